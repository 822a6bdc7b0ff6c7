/*
 * Holds static methods that each return a fixed value, ignoring their arguments, with no state or
 * side effects.
 */
package app.client;

public class PermissionSettingsStub {
    public static boolean flagFor(float f, double d) {
        return true;
    }

    public static float ratioOfFlag(boolean z, int i) {
        return 0.9294412F;
    }

    public static float scoreOf(boolean z, boolean z1) {
        return 0.4705125F;
    }

    public static String tagOf(boolean z, String s, long l, float f) {
        return "bchrov";
    }
}
