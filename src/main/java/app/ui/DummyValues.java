/*
 * Static helpers that ignore any arguments and each return a fixed value: false, or a constant
 * float, int or long.
 */
package app.ui;

public final class DummyValues {
    public static boolean flag() {
        return false;
    }

    public static float floatValue() {
        return 0.582269f;
    }

    public static int intValue(int seed, double ratio, int iterations, double amplitude) {
        return -1334148137;
    }

    public static long longValue(long seed, int iterations) {
        return -7725906783717633624L;
    }
}
