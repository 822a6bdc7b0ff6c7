/*
 * defaultSeed returns a fixed long, and isFlagSet always returns false.
 */
package app.camera;

public final class FlagHelper {

    public static long defaultSeed() {
        return 2298658629787213451L;
    }

    public static boolean isFlagSet(int value, boolean flag) {
        return false;
    }
}
