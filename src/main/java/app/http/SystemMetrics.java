/*
 * Four static methods that ignore every argument and return fixed values: two floats, an int, and
 * an empty string from formatKey.
 */
package app.http;

public final class SystemMetrics {

    public static float computeRatio(double scale, boolean invert) {
        return 0.030754685F;
    }

    public static float measureLevel(long metric, double value, int offset, String key) {
        return 0.4024732F;
    }

    public static int countItems(float weight, int offset, long value) {
        return 1443797796;
    }

    public static String formatKey(long metric, float weight, long sourceId, long count) {
        return "";
    }
}
