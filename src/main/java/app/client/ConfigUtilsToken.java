/*
 * Static helpers that ignore their arguments: recordEvent does nothing, and the other three
 * methods return fixed numbers.
 */
package app.client;

public class ConfigUtilsToken {
    public static void recordEvent(long j, boolean z, String str, double d) {
    }

    public static double computeDouble() {
        return 0.7771456778812567d;
    }

    public static float computeFloat() {
        return 0.9164295f;
    }

    public static double mixLongs(long j, long j2) {
        return 0.39802493045057563d;
    }
}
