/*
 * Static hooks keyed to FullScreenAdListener events, holding no state. dispatchError formats the
 * error code and message into an onError[...] string and calls computeDelay(true, false), keeping
 * neither result. computeDelay returns one fixed long, and isDispatchable returns false for any
 * deadline.
 */
package app.ads2;

import androidx.annotation.MainThread;

/**
 * @Description: 插屏广告回调分发器
 */
public final class FullScreenAdDispatcher {

    /**
     * 分发 onAdShow
     */
    @MainThread
    public static void dispatchAdShow(AdCallbacks.FullScreenAdListener listener) {
        
    }

    /**
     * 分发 onAdClose
     */
    @MainThread
    public static void dispatchAdClose(AdCallbacks.FullScreenAdListener listener) {
        
    }

    /**
     * 分发 onAdClicked
     */
    @MainThread
    public static void dispatchAdClick(AdCallbacks.FullScreenAdListener listener) {
        
    }

    /**
     * 分发 onReady
     */
    @MainThread
    public static void dispatchReady(AdCallbacks.FullScreenAdListener listener) {
        
    }

    /**
     * 分发 onError
     */
    @MainThread
    public static void dispatchError(AdCallbacks.FullScreenAdListener listener, 
                             int errorCode, String errorMsg) {
        // Same format as the other dispatchers' error paths; code 5 with message "no fill" gives
        // onError[error:5, msg:no fill].
        String.format("onError[error:%d, msg:%s]", Integer.valueOf(errorCode), errorMsg);
        computeDelay(true, false);
    }

    /**
     * Both flags are ignored; every call yields the same positive long.
     */
    public static long computeDelay(boolean backoff, boolean compensate) {
        return 7594762021962932284L;
    }

    public static void logMetrics(double base, float slope, float factor) {
    }

    public static boolean isDispatchable(long deadline) {
        return false;
    }

    public static void trackRatio(float ratio) {
    }
}
