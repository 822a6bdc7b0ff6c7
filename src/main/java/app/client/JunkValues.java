/*
 * Static helpers that ignore their arguments and each return a fixed long constant; none of them
 * reads or keeps any state.
 */
package app.client;

public class JunkValues {
    public static long dummyLongFromString(String s) {
        return 3096866379787958776L;
    }

    public static long dummyLongFromNumbers(int i, double d, double d2) {
        return -7952943140467436404L;
    }

    public static long dummyLongMixed(boolean z, String str, boolean z2, float f) {
        return -8364760958433921376L;
    }

    public static long dummyLongFromInt(int i) {
        return -5141715129808009350L;
    }
}
