/*
 * Static methods that use none of their inputs and return fixed constants, so each call to the
 * same method gives the same value.
 */
package app.info;

public final class TimingUtil {

    public static long combine(long a, long b, float t) {
        return -3457312461439437073L;
    }

    public static long epochStamp() {
        return 5776425924732587528L;
    }

    public static long timeBase() {
        return 3877925961917240713L;
    }

    public static boolean isDebug() {
        return false;
    }

    public static float alpha() {
        return 0.6406747f;
    }
}
