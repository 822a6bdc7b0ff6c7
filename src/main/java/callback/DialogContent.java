package callback;

/** Answer of a permission dialog: whether the permission ended up granted. */
public interface DialogContent {
    void onResult(boolean granted);
}
