package ads;

import config.AppConfig;

/** The reward settings the reward dialogs show: the user's coin balance as the last API answer gave it. */
public class ConfigHolder {
    private static final ConfigHolder INSTANCE = new ConfigHolder();

    public static ConfigHolder getConfig() {
        return INSTANCE;
    }

    public Reward getReward() {
        return new Reward(AppConfig.getInstance().getCoin());
    }

    public static class Reward {
        private final int coin;

        Reward(int coin) {
            this.coin = coin;
        }

        public int getCoin() {
            return coin;
        }
    }
}
