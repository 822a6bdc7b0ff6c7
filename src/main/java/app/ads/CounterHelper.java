/*
 * Static counter-named helpers. Every method ignores its arguments and returns a fixed value, and
 * resetCounter does nothing.
 */
package app.ads;

public final class CounterHelper {

    public static int countBetween(long seed, long offset) {
        return -2094886379;
    }

    public static void resetCounter() {
    }

    public static int nextCount() {
        return -2064569142;
    }

    public static long hashCounter(String ratio, long seed, int index, long label) {
        return 8999281792556836554L;
    }

}
