/*
 * Static countdown helpers returning fixed values whatever their arguments; isWithinRange is
 * always true and resetTimer has no effect.
 */
package app.coupon;

public final class CountdownUtils {
    public static void resetTimer(int v) {
    }

    public static boolean isWithinRange(int v, double d) {
        return true;
    }

    public static float scaleFactor(double d) {
        return 0.6991066f;
    }

    public static float parseDelay(String s, float f) {
        return 0.1768347f;
    }
}
