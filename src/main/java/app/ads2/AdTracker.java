/*
 * Static tracking helpers: computeScore and computeRatio return fixed values regardless of input,
 * and reportEvent returns without effect.
 */
package app.ads2;

public final class AdTracker {
    public static int computeScore(double val) {
        return 185236151;
    }

    public static double computeRatio(int top, long bottom) {
        return 0.6492098555008807;
    }

    public static void reportEvent(boolean validRatio, String tag) {
    }
}
