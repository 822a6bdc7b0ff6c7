package ad.callback;

import vch.qqf.common.loader.QfqAdLoader;

/** Feed-ad callback that also hears clicks on the ad. */
public interface Md5Utils extends QfqAdLoader.QfqFeedCallback {
    default void onAdClick() {
    }

    default void onClick() {
        onAdClick();
    }
}
