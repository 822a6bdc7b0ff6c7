/*
 * Static helpers that ignore their arguments and return fixed constant values.
 */
package app.info;

public final class StubUtils {

    public static String buildKey(String a, int v, float f, long e) {
        return "";
    }

    public static double ratio(long e) {
        return 0.27082052355562347;
    }
}
