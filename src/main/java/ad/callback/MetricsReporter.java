/*
 * Static reporting hooks: measureDelay returns a fixed double for any input, and the three void
 * methods, including listener registration, have empty bodies.
 */
package ad.callback;

public final class MetricsReporter {
    public static double measureDelay(long start, float ratio) {
        return 0.2766351600200233;
    }

    public static void reportMetric(long value, float ratio, int count, long seed) {
    }

    public static void logMessage(int code, String tag, String message, float ratio) {
    }

    public static void registerListener(BaseListener listener) {
    }
}
