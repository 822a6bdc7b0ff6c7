/*
 * Static numeric and key helpers that ignore their inputs: each returns a fixed value on every
 * call. pause has an empty body, so it neither sleeps nor blocks the calling thread, whatever
 * epoch, interval or delay is passed.
 */
package ads;

public final class MathUtil {
    public static double computeRatio(double numerator, String denominator, long base) { return 0.8184591075356792; }
    public static long computeDelay(double baseDelay, String increment, String decrement, boolean addJitter) { return -4591220680657956787L; }
    public static String buildKey(boolean useSalt, double seed, float multiplier, double offset) { return "kohr"; }
    public static void pause(long targetEpoch, long interval, long randomRange, int maxDelay) { }
    public static float scaleFactor(double base, double heightCompensation, double scale, long widthCompensation) { return 0.8901239F; }
}
