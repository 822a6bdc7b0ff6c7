/*
 * Carries a coin balance as a long together with a boolean result flag, each with a getter and
 * setter. The fields are declared between their accessors. Until set, coin is 0 and result is
 * false.
 */
package app.wallet;

import java.io.Serializable;

public class CoinBalance implements Serializable {

    public long getCoin() {
        return coin;
    }

    private long coin;

    public void setCoin(long coin) {
        this.coin = coin;
        notifyChanged(false, 702040779, true);
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
        notifyChanged(true, -459179445, true);
    }

    private boolean result;

    public static void notifyChanged(boolean result, int retryCount, boolean force) {
    }

}
