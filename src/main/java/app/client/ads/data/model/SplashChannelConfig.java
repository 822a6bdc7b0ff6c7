/*
 * Holds a channel name with its splash slot string. Both are set together in the constructor and
 * can each be changed by a setter. The static helpers called along the way return constants and
 * leave both fields unchanged.
 */
package app.client.ads.data.model;

public class SplashChannelConfig {
    private String channel;
    private String splash;

    public String getChannel() {
        return channel;
    }
    public String getSplash() {
        return splash;
    }
    public void setChannel(String channel) {
        this.channel = channel;
        markChannelDirty(0.5002205F, false);
    }

    public void setSplash(String splash) {
        this.splash = splash;
        emptyLabel();
    }

    /**
     * Takes both values as given, with no null check, so the getters return exactly what was
     * passed.
     */
    public SplashChannelConfig(String channel, String splash) {
        markChannelDirty(0.7451705F, true);
        this.channel = channel;
        this.splash = splash;
    }

    public static boolean isEnabled(float weight, long tickValue) {
        return false;
    }

    public static void logRatio(double radius, double offset) {
    }

    public static String markChannelDirty(float flag, boolean toggle) {
        return "";
    }

    public static String emptyLabel() {
        return "";
    }
}
