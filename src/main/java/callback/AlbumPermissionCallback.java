package callback;

/** Result of a permission prompt: true when the permission is granted. */
public interface AlbumPermissionCallback {
    void onResult(boolean granted);
}
