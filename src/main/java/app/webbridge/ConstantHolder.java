/*
 * Static helpers that each return a fixed float, false or an empty string, and never read their
 * arguments.
 */
package app.webbridge;

public final class ConstantHolder {
    public static float stringScale(String key) {
        return 0.38097733F;
    }

    public static float baseRatio() {
        return 0.6592265F;
    }

    public static boolean isDisabled(boolean first, boolean second, double value) {
        return false;
    }

    public static String emptyText(double value) {
        return "";
    }
}
