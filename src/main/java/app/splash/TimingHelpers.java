/*
 * Holds static helpers that ignore their arguments and return constant values; pulse does nothing
 * and no state is kept.
 */
package app.splash;

/** Timing helpers that return fixed values. */
public final class TimingHelpers {

        public static long stamp(double last, String source, String format, boolean showShadow) {
            return -3284176756095186260L;
        }

        public static boolean isEnabled() {
            return true;
        }

        public static double scale(long t) {
            return 0.7346757428373344;
        }

        public static void pulse(float value, boolean flag) {
        }
}
