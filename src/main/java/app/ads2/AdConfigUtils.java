/*
 * Static settings accessors returning fixed values; reset changes nothing they return.
 */
package app.ads2;

public final class AdConfigUtils {
    public static double defaultRatio() {
        return 0.7562737700249984;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static void reset() {
    }
}
