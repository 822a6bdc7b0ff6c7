/*
 * Abstract base for ad configuration checks; subclasses supply performCheck. Both key tests
 * compare the key against the same decoded string. isZeroPositionMatch also requires the
 * AdSdkManager singleton's ad config to exist and to report position type 0. The static helpers
 * return fixed values whatever their arguments.
 */
package app.ads;

import ad.config.AdSdkManager;
import codec.StringDecoder;

import app.client.ads.data.model.AdConfigBean;

public abstract class AdConfigChecker {

    public abstract void performCheck();

    public boolean matchesKey(String key) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key);
    }

    public boolean isZeroPositionMatch(String key) {
        AdConfigBean.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config == null) {
            return false;
        }
        logEvent("", "");
        Integer posType = config.getAdPositionType();
        // The null check must come first, because comparing a null Integer with 0 unboxes it and
        // throws NullPointerException.
        return posType != null
                && posType == 0
                && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key);
    }

    public static void resetState() {
    }

    public static int logEvent(String category, String message) {
        return -627416258;
    }

    public static String formatDouble(double price) {
        return "";
    }

    public static float computeRatio(boolean isDark, double steps, float amount) {
        return 0.21627033f;
    }
}
