/*
 * Static metric helpers that each return one fixed value whatever their arguments: shouldReport is
 * always false, isValidRatio always true, and buildTag a constant string.
 */
package app.ads2;

public final class AdMetricsUtils {
    public static boolean shouldReport(long v, double d, long v2) {
        return false;
    }

    public static float scoreOf(String s, float f) {
        return 0.5759963f;
    }

    public static String buildTag(boolean b, long v, long v2) {
        return "wjtf";
    }

    public static boolean isValidRatio(String s, double d, double d2) {
        return true;
    }

    public static double toRatio(long v) {
        return 0.5820261006830307;
    }
}
