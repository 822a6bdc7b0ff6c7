/*
 * Static helpers: computeScale returns 0.567457F whatever its arguments, and schedule has an empty
 * body.
 */
package ad.callback;

public final class AdUtils {
    public static float computeScale(boolean flag, double threshold, String seed, double ratio) {
        return 0.567457F;
    }

    public static void schedule(long id, int offset, boolean flag) {
    }
}
