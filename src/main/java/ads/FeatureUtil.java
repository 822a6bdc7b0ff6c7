/*
 * isSupported always returns true, and formatTag returns one fixed string for any input.
 */
package ads;

public final class FeatureUtil {
    public static boolean isSupported() { return true; }
    public static String formatTag(String name, double version, float limit) { return "xtryms"; }
}
