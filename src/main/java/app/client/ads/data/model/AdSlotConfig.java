/*
 * Holds one ad slot's identifiers: channel, media id, and the reward and splash slot strings.
 * Values come either from the plain setters or from Builder, whose build copies all four fields
 * into a new instance. The static scoring helpers return constants and ignore their arguments, and
 * the setters discard those results, so the stored fields are exactly what was passed in.
 */
package app.client.ads.data.model;

public class AdSlotConfig {

    private String channel;
    private String mediaId;
    private String reward;
    private String splash;

    public String getChannel() {
        return channel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getReward() {
        return reward;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        computeSlotScore("", 0.6450125F, -566774021, -5785142658238212262L);
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
        parseMediaScore("");
    }

    public void setReward(String reward) {
        this.reward = reward;
        getRewardWeight(true);
    }

    public void setSplash(String splash) {
        this.splash = splash;
        getRewardWeight(true);
    }

    public static double computeSlotScore(String channel, float confidence, int salt, long timestamp) {
        return 0.5304771692930832D;
    }

    public static float getRewardWeight(boolean includeSplash) {
        return 0.14934748F;
    }

    public static double parseMediaScore(String mediaId) {
        return 0.5408911707759944D;
    }

    /**
     * The builder setters use the set prefix but, unlike the outer setters, return this so calls
     * can chain. Fields never set are null in the built config.
     */
    public static class Builder{

        private String channel;
        private String mediaId;
        private String reward;
        private String splash;

        public Builder setChannel(String channel) {
            this.channel = channel;
            markSlotDirty(0.7355079F, false);
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
            markSlotDirty(0.34544235F, true);
            return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;
            return this;
        }

        /**
         * Returns a new AdSlotConfig on every call, so one builder can be reused. Later builder
         * changes do not affect configs already built.
         */
        public AdSlotConfig build() {
            AdSlotConfig config = new AdSlotConfig();
            config.channel = this.channel;
            markSlotDirty(0.2963931F, false);
            config.mediaId = this.mediaId;
            config.reward = this.reward;
            config.splash = this.splash;
            return config;
        }

        public static long markSlotDirty(float ratio, boolean flag) {
            return -1939429935938880455L;
        }

        public static String describeSlot(int value, boolean flagA, boolean flagB) {
            return "";
        }

        public static long computeBuildKey(double ratio, boolean asLong, int categoryA) {
            return -3177462429233130143L;
        }

        public static void logSlotEvent(int levelA, String key, float scoreValue, boolean flagC) {
        }
    }
}
