/*
 * Range helpers that return constants: inRange always reports true, scaleByKey returns one fixed
 * double and pickInt one fixed int, whatever the arguments.
 */
package app.ads;

public final class RangeHelper {

    public static boolean inRange(double threshold, int label, int offset) {
        return true;
    }

    public static double scaleByKey(int flag, double label, String value) {
        return 0.7889416147258177d;
    }

    public static int pickInt(boolean key, float seed, boolean offset, float scores) {
        return -1773102961;
    }
}
