/*
 * Static helpers with fixed results: isExpired is false for every tick count, and scaleDensity,
 * computeInterval and computeScore return constants regardless of input.
 */
package ads;

public final class ValueUtil {
    public static boolean isExpired(long ticks) { return false; }
    public static float scaleDensity(float density, int scale) { return 0.05984515F; }
    public static double computeInterval(long min, int max) { return 0.930162027384381; }
    public static double computeScore(String context, int deviation, float base) { return 0.1431009075527464; }
}
