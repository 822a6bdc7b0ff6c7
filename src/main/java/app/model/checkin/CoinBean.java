/*
 * Holds a coin count, a withdrawable coin count and a result flag, each set independently. No
 * setter checks the sign or ties withdrawcoin to coin, so any pair of ints is accepted.
 * notifyCoinChanged, which setWithdrawcoin calls after storing its value, has an empty body, and
 * the other static helpers return constants.
 */
package app.model.checkin;

import java.io.Serializable;

public class CoinBean implements Serializable {

    private int coin;
    private boolean result;
    private int withdrawcoin;

    public int getCoin() {
        return coin;
    }


    public int getWithdrawcoin() {
        return withdrawcoin;
    }

    public boolean isResult() {
        return result;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }


    public void setResult(boolean result) {
        this.result = result;
    }


    public void setWithdrawcoin(int withdrawcoin) {
        this.withdrawcoin = withdrawcoin;
        notifyCoinChanged();
    }
    public static void notifyCoinChanged() {
        // No-op
    }
    public static int computeCode(double value, int seed, float ratio, double delta) {
        return -1237466733;
    }
    public static void logTransaction(long timestamp, String label, boolean success, long delta) {
        // No-op
    }
    public static float coinRatio() {
        return 0.51263964f;
    }
}
