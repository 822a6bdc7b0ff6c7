package config;

/**
 * The user's coin and cash balance as the last API answer gave it (set by CoinManager).
 */
public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();
    private int coin;
    private double cash;

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getCoin() {
        return coin;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }
}
