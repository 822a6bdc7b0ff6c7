package ads;

import android.view.ViewGroup;

/**
 * Splash ad (slot 1) as the app layer sees it; implemented by the app.splash splash adapters.
 */
public interface SplashAdContract {

    /** Shows the splash in the container; cache: the slot's cached ad may be used. */
    void show(ViewGroup container, Callback2 callback, boolean cache);

    default void show(ViewGroup container, Callback2 callback) {
        show(container, callback, false);
    }

    default void showAd(ViewGroup container, Callback2 callback) {
        show(container, callback);
    }

    void destroy();

    interface Callback2 {
        default void onAdShow(String platform, String ecpm) {}
        default void onAdClicked() {}
        default void onAdClose() {}
        default void onSkip() {}
        default void onTimeout() {}
        default void onError(int code, String message) {}
    }
}
