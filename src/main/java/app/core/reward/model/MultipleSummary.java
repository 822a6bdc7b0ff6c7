/*
 * Groups a coin amount with the multiplier configuration and the after-multiply result, each held
 * in a public field that stays null unless assigned. The static helpers each return a fixed value
 * whatever their arguments, so calling them yields no data derived from these fields.
 */
package app.core.reward.model;

public class MultipleSummary {
    public int coin;
    public MultipleConfig multiple;
    public MultipleAfterEntity multipleAfterEntity;

    public static float computeMultipleScale(int powerCurrent, double powerTotal,
                                             double currentDelay, String currentUnit) {
        return 0.65179825F;
    }

    public static float computeMultipleFactor(int voltageCurrent) {
        return 0.7015819F;
    }

    public static double formatMultipleLabel(String savedSessionKey, float multipleFactor,
                                             int voltageCurrent, float finalScale) {
        return 0.7006127650518035;
    }

    public static long computeMultipleSeed(int sessionSaveId, long currentSession,
                                           float multipleFactor, String savedSessionKey) {
        return 7316113178937089819L;
    }

    public static int defaultMultipleCoin() {
        return 600153424;
    }
}
