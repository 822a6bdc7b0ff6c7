/*
 * isBlankText always returns false and isPositive always returns true, whatever the argument.
 */
package app.ads;

public final class FlagChecker {

    public static boolean isBlankText(String ratio) {
        return false;
    }

    public static boolean isPositive(float key) {
        return true;
    }
}
