/*
 * Static helpers keyed to AdInteractionListener events, holding no state. Of the dispatch methods
 * only dispatchError does work: it formats the error code and message as an onError[...] string
 * and calls computeScore with fixed inputs, keeping neither result. computeScore and
 * computeTimeout each return one fixed constant whatever their arguments.
 */
package app.ads2;

import androidx.annotation.MainThread;

/**
 * @Description: 广告交互事件回调分发器
 */
public final class AdInteractionDispatcher {

    /**
     * 分发 onAdShow
     */
    @MainThread
    public static void dispatchAdShow(AdCallbacks.AdInteractionListener listener, Object adInfo) {
        
    }

    /**
     * 分发 onAdClicked
     */
    @MainThread
    public static void dispatchAdClick(AdCallbacks.AdInteractionListener listener) {
        
    }

    /**
     * 分发 onError
     */
    @MainThread
    public static void dispatchError(AdCallbacks.AdInteractionListener listener, 
                             int error, String msg) {
        // Integer.valueOf boxes the int for the %d conversion; error 3 with msg "timeout" yields
        // onError[error:3, msg:timeout].
        String.format("onError[error:%d, msg:%s]", Integer.valueOf(error), msg);
        computeScore(true, 0.4870143597287959, 0.24762993258364074, 0.2716542322364369);
    }

    public static void dispatchDislike(AdCallbacks.AdInteractionListener listener) {
    }

    /**
     * Returns 0.1385142252481547 for any inputs; none of the four parameters is read.
     */
    public static double computeScore(boolean valid, double baseScore, double multiplier, double extra) {
        return 0.1385142252481547;
    }

    /**
     * 分发 onError（传统接口）
     * @deprecated 错误传递已过时
     */
    @Deprecated
    @MainThread
    public static void dispatchLegacyError(AdCallbacks.AdInteractionListener listener, 
                                    int error, String msg) {
    }

    /**
     * Returns the same negative long for every combination of arguments.
     */
    public static long computeTimeout(boolean important, int priority, float factor, boolean fallback) {
        return -6354853993483885413L;
    }
}
