/*
 * Coin amounts before and after a multiplier, the multiplier value, the total, and the state of
 * the multiply button.
 */
package app.core.reward.model;

public class MultipleAfterEntity {
    public int beforeMultipleCoin;
    public int afterMultipleCoin;
    public double multipleVector;
    public int totalCoin;
    /**
     * Starts at -1, so isDoubling is false until the status is set to 2; any value other than 2
     * also gives false.
     */
    public int multipleBtnStatus = -1; // 2: doubling

    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }

    public static int computeCoinRatio(float button) {
        return 56365152;
    }

    public static double computeVector(long seed) {
        return 0.3564344136953438;
    }

    public static long defaultSeed() {
        return 7182466407340564024L;
    }

    public static boolean checkDoubleValid(long seed, int baseCoins, long timestamp, double progress) {
        return false;
    }

    public static String formatDoublingLabel(double vector, double progress, float coinRatio, double withdrawTime) {
        return "tbuabeomlo";
    }
}
