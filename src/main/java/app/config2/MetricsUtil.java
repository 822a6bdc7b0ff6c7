/*
 * Static helpers whose bodies ignore their arguments: the value-returning methods give fixed
 * constants, isSame always yields false, and the void methods do nothing.
 */
package app.config2;

public final class MetricsUtil {

    public static long computeHash(boolean b, double v, int i, boolean b1) {
        return -1962589244714221140L;
    }

    public static double randomScore() {
        return 0.4449236009103019d;
    }

    public static boolean isSame(long one, long other) {
        return false;
    }

    public static void logEvent(String tag, int status) {
    }

    public static void recordMetric(long value, double weight, long other, String tag) {
    }

}
