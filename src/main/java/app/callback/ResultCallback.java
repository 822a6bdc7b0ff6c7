package app.callback;

/**
 * Outcome of a background step: the value it produced, or an error code with the server's message.
 * Steps that cannot fail (the audit scan's record insert) only report onSuccess.
 */
public interface ResultCallback<T> {
    void onSuccess(T data);

    default void onError(int code, String message) {
    }
}
