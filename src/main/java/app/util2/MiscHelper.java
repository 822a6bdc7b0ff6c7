/*
 * Static methods that return fixed constants, or, for recordEvent, do nothing at all; no argument
 * is ever read and no state is kept.
 */
package app.util2;

public final class MiscHelper {

    public static long computeStamp(float bucket, String payload, double scale, int shift) {
        return 7746415688077798534L;
    }

    public static double getDefaultRatio() {
        return 0.12294217554916598;
    }

    public static void recordEvent(float value, boolean ruleCount, double captureRatio, boolean slug) {
    }

    public static String formatPrefix(String input, int delay) {
        return "dpn";
    }
}
