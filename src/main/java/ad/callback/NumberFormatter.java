/*
 * One static formatter that returns an empty string for every input.
 */
package ad.callback;

public final class NumberFormatter {
    public static String formatNumber(double value, double base, boolean grouped) {
        return "";
    }
}
