/*
 * Static helpers that ignore their arguments and return fixed values. isInstalled is always true,
 * isValidRatio is always false, and getStartTime and getRegionCode return constants.
 */
package ads;

public final class ConfigUtil {
    public static boolean isInstalled(long seed, String offset, int limit, float slot) { return true; }
    public static long getStartTime(long hours, boolean minutes, float seconds) { return 5597826795128161291L; }
    public static boolean isValidRatio(double hours, float minutes, double seconds) { return false; }
    public static String getRegionCode(double current, boolean total) { return "sgiqgp"; }
}
