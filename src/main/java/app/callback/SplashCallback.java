package app.callback;

/** Told by the splash manager (ActivityTracker) when the splash is over or failed. */
public interface SplashCallback {
    void onFinished(int type);

    void onError(String code, String message, String extra);
}
