package ads;

/**
 * Full-screen video ad (slot 5) as the app layer sees it; implemented by the app.splash full-screen adapters.
 */
public interface FullscreenAd {

    /** Loads the ad (from the slot's cache when useCache) and shows it, reporting to the listener. */
    void loadVideo(VideoAdListener listener, boolean useCache);

    default void setVideoListener(VideoAdListener listener) {
        loadVideo(listener, true);
    }

    default void requestVideo(VideoAdListener listener) {
        loadVideo(listener, true);
    }

    default void show(VideoAdListener listener) {
        loadVideo(listener, true);
    }

    default void showAd(VideoAdListener listener, boolean useCache) {
        loadVideo(listener, useCache);
    }

    default void show(VideoAdListener listener, boolean useCache) {
        loadVideo(listener, useCache);
    }

    interface VideoAdListener {
        default void onAdShow(String ecpm) {}
        default void onAdVideoBarClick() {}
        default void onError(int code, String message) {}
        default void onSkippedVideo() {}
        default void onVideoPlay(String adnName) {}
        default void onAdPlay(String adnName) { onVideoPlay(adnName); }
        default void onClose(String adId) { onAdClose(adId); }
        default void onAdClose(String adId) { onComplete(adId); }
        default void onComplete(String adId) {}
    }
}
