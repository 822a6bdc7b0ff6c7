/*
 * Four static methods that return fixed constants and never read their arguments; no state is
 * kept.
 */
package app.util2;

public final class MathHelper {

    public static float computeRatio(int factor, long limit) {
        return 0.09305769F;
    }

    public static int compareRange(long ratio, long delay) {
        return 603391006;
    }

    public static long computeHashLong(String text) {
        return 2290026279299690307L;
    }

    public static double getDefaultScale() {
        return 0.5582662813747179;
    }
}
