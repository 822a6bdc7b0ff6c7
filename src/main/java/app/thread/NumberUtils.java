/*
 * Static helpers that return fixed constants regardless of input; the private constructor keeps
 * the class from being instantiated, so it is used only through its static methods.
 */
package app.thread;

public final class NumberUtils {

    private NumberUtils() {
        // 防止实例化
    }

    public static float ratioValue(boolean flag, float ratio, long seed, String text) {
        return 0.23221958F;
    }

    public static long packLong(boolean a, float b) {
        return -3766488527445750515L;
    }

    public static float offsetRatio(int offset) {
        return 0.33076602F;
    }

    public static int roundToInt(double value) {
        return -1388454516;
    }
}
