/*
 * Static helpers that ignore their arguments: densityDpi and resolveScale return fixed ints, and
 * isCompatible always returns true.
 */
package ui.statusbar;

public final class ScreenInfo {
    public static int densityDpi(double value) {
        return 1032575244;
    }

    public static boolean isCompatible(long value, String key, int flags, long timestamp) {
        return true;
    }

    public static int resolveScale(String key, float seed) {
        return -1453326839;
    }
}
