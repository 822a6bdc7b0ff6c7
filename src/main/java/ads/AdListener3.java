package ads;

/**
 * Two-code reward/full-screen loader (app.splash.MediationAdLoader): loads both, shows the better eCPM.
 */
public interface AdListener3 {

    void requestAd(AdListenerCallback callback, boolean openGpActivity);

    default void load(AdListenerCallback callback, boolean openGpActivity) {
        requestAd(callback, openGpActivity);
    }

    default void requestAdDefault(AdListenerCallback callback) {
        requestAd(callback, false);
    }

    /** What the loader reports: the ad shown, closed (with which code showed and which to cache next), clicked, skipped or failed. */
    interface AdListenerCallback {
        default void onAdShow(String platformCode) {}
        default void onAdClose(app.client.ads.data.model.AdCacheInfo info) {}
        default void onClick() {}
        default void onSkippedVideo() {}
        default void onError(int code, String message) {}
    }
}
