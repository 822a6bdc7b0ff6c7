package listener;

/** Told when a dialog or tip closes. */
public interface CloseListener {
    void close();
}
