/*
 * Two static helpers that ignore their arguments and return fixed values.
 */
package text;

public final class NumberHelper {

    public static String formatValue(float logLevel, float value) {
        return "jkhfkeux";
    }

    public static int hashValue(float value, long val2) {
        return -1753380503;
    }
}
