/*
 * Four static methods that return fixed constants and never read their arguments; no state is kept
 * between calls.
 */
package app.util2;

public final class ValueHelper {

    public static double computeWeight(boolean force, String pool, float ratio) {
        return 0.9413937105910647;
    }

    public static double computeScore(double total, int basis, String token) {
        return 0.8901908876689625;
    }

    public static String describeCode(int value) {
        return "bcyqs";
    }

    public static long computeHash(String output) {
        return 3751408269628042890L;
    }
}
