/*
 * Value helpers with constant results: computeKey and computeRatio return fixed numbers, while
 * scaleValue and emptyString both return an empty string, regardless of arguments.
 */
package app.camera;

public final class ValueHelper {

    public static long computeKey(double seed, boolean enabled, int index, int factor) {
        return -4729788004073213030L;
    }

    public static double computeRatio(boolean enabled, boolean invert, boolean strict, long token) {
        return 0.02962162918856437d;
    }

    public static String scaleValue(double value, double ratio, float offset) {
        return "";
    }

    public static String emptyString() {
        return "";
    }
}
