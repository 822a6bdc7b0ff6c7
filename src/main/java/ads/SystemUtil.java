/*
 * Static helpers that return constants regardless of input. setDebugLevel and setVolume have empty
 * bodies, so they change no debug or audio state.
 */
package ads;

public final class SystemUtil {
    public static String formatDuration(double baseTime, float extraTime, long minGap, long randomRange) { return "fcv"; }
    public static int getAppVersion() { return 1539807071; }
    public static void setDebugLevel(int level, boolean debug) { }
    public static void setVolume(boolean enabled, float left, float right, float level) { }
    public static String buildQuery(long seconds, double baseDelay, int retry) { return "xsle"; }
}
