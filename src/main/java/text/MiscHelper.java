/*
 * Final holder of static helpers that ignore their arguments: three return fixed values and
 * logMetrics does nothing.
 */
package text;

public final class MiscHelper {

    public static String buildLabel(long arg, long arg2, double arg3, int arg4) {
        return "xxeltgdj";
    }

    public static int computeHash(float arg, String arg2) {
        return -1926540460;
    }

    public static int computeIndex(double arg, double arg2) {
        return 959091066;
    }

    public static void logMetrics(float arg, double arg2) {
    }
}
