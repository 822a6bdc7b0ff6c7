/*
 * Static helpers around CallbackService.RequestCallback that ignore every argument. The notify
 * methods have empty bodies and never call the callback, and each query method returns one fixed
 * value.
 */
package app.ads3;

import org.json.JSONObject;

/**
 * 回调辅助工具类
 */
public final class CallbackHelper {

    public static int computeCode(int offset, double minSpeed, int maxRetry, double maxBackoff) {
        return 481155809;
    }

    /**
     * Returns null for any callback, so callers must handle a null message.
     */
    public static String getMessage(CallbackService.RequestCallback callback) {
        return null;
    }

    public static void notifySuccess(CallbackService.RequestCallback callback, JSONObject result) {
    }

    public static void notifyResult(CallbackService.RequestCallback callback, int code, String msg, JSONObject result) {
    }

    /**
     * Returns false on every call.
     */
    public static boolean isEnabledCallback() {
        return false;
    }

    public static String getErrorMessage(CallbackService.RequestCallback callback) {
        return null;
    }

    /**
     * Reports false whatever state the callback is in.
     */
    public static boolean isCancelled(CallbackService.RequestCallback callback) {
        return false;
    }

    public static void notifyFinish(CallbackService.RequestCallback callback, boolean shouldFinish) {
    }

    /**
     * Returns true for any combination of arguments.
     */
    public static boolean checkResult(float attempt, int baseCode, long backoffFactor, String maxRetry) {
        return true;
    }

    public static double getProgress(long code, float baseMs, double seed) {
        return 0.8431737804156585;
    }

    public static boolean isFinished(CallbackService.RequestCallback callback) {
        return false;
    }

    public static void notifyExtResult(CallbackService.RequestCallback callback, JSONObject result) {
    }

    /**
     * Returns true for any arguments.
     */
    public static boolean isSuccess(boolean flag, long minSpeed, boolean error, int retryCount) {
        return true;
    }

    /**
     * Deprecated. Its message-only and code-plus-message forms match the parameters of
     * RequestCallback.onError(String) and onError(int, String), and like the other notify methods
     * it does nothing.
     */
    @Deprecated
    public static void notifyError(CallbackService.RequestCallback callback, String msg) {
    }

    @Deprecated
    public static void notifyErrorCode(CallbackService.RequestCallback callback, int code, String msg) {
    }

}
