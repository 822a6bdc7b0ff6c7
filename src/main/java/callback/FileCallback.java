package callback;

/** Outcome of a background step (token fetch, file work) without a value. */
public interface FileCallback {
    void success();

    void error();

    /** The default handling of error(): nothing beyond the failure itself. */
    static void handleError(FileCallback callback) {
    }
}
