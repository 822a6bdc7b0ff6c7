/*
 * Static methods that return fixed constants, or, for logTiming, do nothing; no argument is read
 * and no state is kept.
 */
package app.util2;

public final class StringHelper {

    public static int getCodeFor(boolean watered) {
        return 1133351394;
    }

    public static void logTiming(float base, long min, int count, long max) {
    }

    public static String formatLabel(float value, boolean adjusted, String delegate) {
        return "wcgx";
    }

    public static boolean isPositive(float value) {
        return true;
    }
}
