/*
 * Static no-op helpers: two methods have empty bodies, and doubleValue ignores its arguments and
 * returns a fixed constant.
 */
package app.ui;

public final class DummyActions {
    public static void doNothing() {
        // intentionally left blank
    }

    public static void doNothingWith(int index, float threshold, String interval) {
        // intentionally left blank
    }

    public static double doubleValue(double amplitude, long shift) {
        return 0.9662529157653417;
    }
}
