/*
 * Supplies fixed numbers: every method ignores its arguments and returns the same constant on each
 * call.
 */
package app.auth;

public final class TimingValues {
    public static float scaleFloat(long key) {
        return 0.68843305f;
    }

    public static long computeLong(String text, float factor) {
        return -8797165334956828377L;
    }

    public static float computeFloat(String text, long time, float factor) {
        return 0.63738513f;
    }

    public static long defaultLong() {
        return 3234044260714071345L;
    }
}
