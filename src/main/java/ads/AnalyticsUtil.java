/*
 * Holds one static logEvent method whose empty body makes every call a no-op.
 */
package ads;

public final class AnalyticsUtil {
    public static void logEvent(boolean eventName, String source, float tag, int timeout) { }
}
