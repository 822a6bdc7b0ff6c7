/*
 * Callback for an outcome: a success flag, or a failure message.
 */
package app.sdk;

public interface ResultCallback {
    void onResult(boolean isSuccess);
    void onFailure(String message);
}
