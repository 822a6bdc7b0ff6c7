/*
 * logMetric and logMessage do nothing, and isLoggable reports false for every level.
 */
package ads;

public final class LogUtil {
    public static void logMetric(double taskCount, float baseCount, boolean delay) { }
    public static void logMessage(String s) { }
    public static boolean isLoggable(int i) { return false; }
}
