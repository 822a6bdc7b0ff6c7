package ads;

import ad.config.AdSdkManager;
import app.client.ads.data.model.AdConfigBean;

/**
 * Server-side limits on ad creation, read from the remote ad config that AdSdkManager holds.
 */
public class AdRestrictions {

    private static final AdRestrictions INSTANCE = new AdRestrictions();

    public static AdRestrictions getInstance() {
        return INSTANCE;
    }

    private AdConfigBean.AdConfigModel config() {
        return AdSdkManager.getInstance().getAdConfig();
    }

    /** Restricted while the remote ad config has not arrived (when the caller needs it). */
    public boolean isRestricted(boolean needsConfig) {
        return needsConfig && config() == null;
    }

    /** The config's off switch suspends all ads. */
    public boolean isSuspended() {
        AdConfigBean.AdConfigModel c = config();
        return c != null && c.getOff() == 1;
    }

    public boolean isSplashBlocked() {
        AdConfigBean.AdConfigModel c = config();
        return c != null && c.getCsj_unEnable() != null && c.getCsj_unEnable().getSplashEnable() == 1;
    }

    public boolean isFeedBlocked() {
        AdConfigBean.AdConfigModel c = config();
        return c != null && c.getCsj_unEnable() != null && c.getCsj_unEnable().getFeedEnable() == 1;
    }
}
