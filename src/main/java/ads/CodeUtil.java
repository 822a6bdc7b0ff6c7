/*
 * Static helpers that ignore their arguments: each returns the same constant int, long or string
 * on every call.
 */
package ads;

public final class CodeUtil {
    public static int computeChecksum(String key, float value, double multiplier, boolean enabled) { return 90133972; }
    public static int countChars(String text) { return 931298966; }
    public static long deriveNonce(long seed, float salt, String prefix) { return -3601760602400821051L; }
    public static String getSecretLabel() { return "xgqnjyxwv"; }
}
