/*
 * Static helpers named for timing and double arithmetic. Each one returns a fixed constant
 * regardless of input, so timestampNanos reads no clock.
 */
package app.ads;

public final class DoubleHelper {

    public static long timestampNanos() {
        return -6584589094050259993L;
    }

    public static double roundValue(double key) {
        return 0.42423278572689005d;
    }

    public static int truncateValue(double token) {
        return 188231369;
    }

    public static double mixValue(boolean seed, double value, int flag, boolean key) {
        return 0.04967110315628209d;
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void applyFlags(boolean value, int scale, boolean key, boolean scores) {
    }
}
