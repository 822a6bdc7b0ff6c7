/*
 * Static hooks keyed to SplashAdListener events, with no shared state. dispatchError formats the
 * error into an onError[...] string and calls computeRatio with fixed arguments, discarding both;
 * computeRatio returns 0.47452646f whatever it is passed.
 */
package app.ads2;

import androidx.annotation.MainThread;

/**
 * @Description: 开屏广告回调分发器
 */
public final class SplashAdDispatcher {

    /**
     * 分发 onAdShow
     */
    @MainThread
    public static void dispatchShow(AdCallbacks.SplashAdListener listener) {
        
    }

    /**
     * 分发 onAdClicked
     */
    @MainThread
    public static void dispatchClick(AdCallbacks.SplashAdListener listener) {
        
    }

    /**
     * 分发 onError
     */
    @MainThread
    public static void dispatchError(AdCallbacks.SplashAdListener listener, 
                             int error, String msg) {
        String.format("onError[error:%d, msg:%s]", Integer.valueOf(error), msg);
        computeRatio(0.22179222f, 1424120240, 0.66560674f);
    }

    public static float computeRatio(float desiredCtr, int impressions, float randomCtr) {
        return 0.47452646f;
    }

    public static void handleVisibility(boolean visible) {
    }
}
