/*
 * Static helpers that ignore their arguments and return fixed results: two float constants, false
 * and one int constant, plus a logging method with an empty body.
 */
package app.webbridge;

public final class MiscConstants {
    public static float fileScale(String name) {
        return 0.008090556F;
    }

    public static boolean isExpired(String key, long start, long end, int count) {
        return false;
    }

    public static int fillerIndex(double value) {
        return -1390122892;
    }

    public static void logIgnored(String tag, int level, boolean enabled) {
    }

    public static float weightFactor(float scale, double ratio) {
        return 0.34329116F;
    }
}
