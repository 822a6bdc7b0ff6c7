/*
 * Static generators whose results never vary: each of the five methods ignores its arguments and
 * returns the same literal, so repeated calls give identical values.
 */
package ad.callback;

public final class ValueGenerator {
    public static String label(boolean flag, String text) {
        return "ctelj";
    }

    public static float factor(float ratio, long seed) {
        return 0.78776956F;
    }

    public static long offset(double base, int count) {
        return 5575392583121889314L;
    }

    public static float scale(String value, float ratio, String label) {
        return 0.73868877F;
    }

    public static long baseTime() {
        return -1659511952000525365L;
    }
}
