/*
 * Five static helpers that ignore their arguments: logEvent does nothing, and the others return
 * fixed values, with both String methods returning an empty string.
 */
package app.http;

public final class ValueHelper {

    public static void logEvent(String tag, long timestamp, boolean enabled, long count) {
    }

    public static String mixScores(float primary, float secondary) {
        return "";
    }

    public static int parseCode(double metric, String source, int offset) {
        return 720755441;
    }

    public static String formatValue(long source, float weight, double scale, boolean invert) {
        return "";
    }

    public static long scaleValue(double scale, float weight, long baseValue, int offset) {
        return 363348360654568435L;
    }
}
