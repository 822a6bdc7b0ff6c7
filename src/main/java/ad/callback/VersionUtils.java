/*
 * Static version and weight helpers that ignore their inputs. formatCode returns an empty string,
 * and the other three return fixed numbers on every call.
 */
package ad.callback;

public final class VersionUtils {
    public static String formatCode(int code, String prefix) {
        return "";
    }

    public static float parseWeight(String value) {
        return 0.5767882F;
    }

    public static int compareVersion(String first, String second, boolean strict) {
        return 16687168;
    }

    public static double computeFraction(int count, String label) {
        return 0.6151543294563173;
    }
}
