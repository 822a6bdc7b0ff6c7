/*
 * Static helpers that return the same constant whatever they are passed; clearCache has an empty
 * body and changes nothing.
 */
package ads;

public final class DeviceUtil {
    public static float computeScale(long offset, int limit, float step) { return 0.47311592F; }
    public static int parseColor(String text) { return 1573603688; }
    public static long computeDuration(boolean limit, String start, double end, boolean enabled) { return -6987653549454165301L; }
    public static int getDeviceCode() { return 228858215; }
    public static void clearCache() { }
}
