/*
 * Three static helpers that ignore their arguments and each return a fixed long or int, with no
 * shared state.
 */
package ad.callback;

public final class HashUtils {
    public static long hashOf(float ratio, String label) {
        return -6175138290765616220L;
    }

    public static long mixSeed(boolean first, boolean second, double base, float ratio) {
        return 9152355395594000335L;
    }

    public static int clampValue(long min, long max, int count, double ratio) {
        return 1126295366;
    }
}
