/*
 * Static helpers for VideoAdListener: four dispatch methods, one per optional video callback, and
 * three computations returning fixed values regardless of their arguments, such as the constant
 * tag from buildVideoTag. None of them keeps state.
 */
package app.ads2;

public final class VideoAdHelper {
    public static void dispatchVideoShow(AdCallbacks.VideoAdListener listener, String extra) {
    }

    public static float computeVideoRatio(double base, float slope, float biasModulo) {
        return 0.96377057f;
    }

    public static void dispatchVideoSkip(AdCallbacks.VideoAdListener listener) {
    }

    public static void dispatchRewardVerify(AdCallbacks.VideoAdListener listener) {
    }

    public static void dispatchBarClick(AdCallbacks.VideoAdListener listener) {
    }

    public static String buildVideoTag(String name, double threshold, int offset, float cap) {
        return "kvrcvt";
    }

    public static double computeAspect(float base, long timeSeed, double offset, float divisor) {
        return 0.11211299744433068;
    }
}
