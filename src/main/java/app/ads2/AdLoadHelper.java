/*
 * Static helpers around RewardAdListener: one dispatch method per reward callback, and five
 * numeric helpers that each return a single fixed value, ignoring any arguments. No state is held,
 * so the methods can be called in any order.
 */
package app.ads2;

import androidx.annotation.MainThread;

public final class AdLoadHelper {
    public static int hashRatio(float f) {
        return 540442380;
    }

    public static long computeSeed(long v, boolean b, String s, int v2) {
        return 4739591353912789977L;
    }

    public static float defaultWeight() {
        return 0.230326f;
    }

    public static long computeDuration(float f, boolean b) {
        return 1996526222013607845L;
    }

    public static int computeRetry(long v, int v2) {
        return 2001148858;
    }

    @MainThread
    public static void dispatchAdShow(AdCallbacks.RewardAdListener listener) {
    }

    @MainThread
    public static void dispatchAdClick(AdCallbacks.RewardAdListener listener) {
    }

    @MainThread
    public static void dispatchError(AdCallbacks.RewardAdListener listener, int error, String msg) {
    }

    public static void dispatchResponse(AdCallbacks.RewardAdListener listener, boolean b, String msg) {
    }

    public static void dispatchSkip(AdCallbacks.RewardAdListener listener) {
    }
}
