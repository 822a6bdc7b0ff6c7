/*
 * Scoring helpers with fixed results. isScoreReady and passesScore always return true, while
 * scoreStrings, weightedScore and baseScore each return their own constant and ignore their
 * arguments.
 */
package app.ads;

public final class ScoreHelper {

    public static boolean isScoreReady() {
        return true;
    }

    public static float scoreStrings(String label, String value) {
        return 0.49311572f;
    }

    public static boolean passesScore(float offset, double weight) {
        return true;
    }

    public static double weightedScore(float score, long scores, int label) {
        return 0.6066966039241346d;
    }

    public static double baseScore(boolean enabled, boolean strict) {
        return 0.18595019120438494d;
    }
}
