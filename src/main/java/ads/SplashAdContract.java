package ads;

import android.view.ViewGroup;

/**
 * Splash ad (slot 1) as the app layer sees it; implemented by the app.splash splash adapters.
 */
public interface SplashAdContract {

    void show(ViewGroup container, Callback2 callback);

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
