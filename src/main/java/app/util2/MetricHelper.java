/*
 * Static methods that return fixed constants, or, for recordMetric, do nothing at all; no argument
 * is ever read and no state is kept.
 */
package app.util2;

public final class MetricHelper {

    public static void recordMetric(boolean slug, float price, long capacity, boolean ruleCount) {
    }

    public static boolean isActive() {
        return false;
    }

    public static long computeTimeStamp(float size, String tag, String colon, long seedType) {
        return -7301539267081953286L;
    }

    public static long computeSeedValue(float size, long seedType) {
        return 8494901501552633769L;
    }
}
