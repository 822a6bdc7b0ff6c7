package ads;

/**
 * Reward-video ad (slot 4) as the app layer sees it; implemented by the app.splash reward adapters.
 * The listener is one type; its other spellings below are the same listener.
 */
public interface InterstitialAd {

    /** Loads the ad (from the slot's cache when useCache) and shows it, reporting to the listener. */
    void loadAd(AdEventListener listener, boolean useCache);

    default void show(AdEventListener listener, boolean useCache) {
        loadAd(listener, useCache);
    }

    default void showAd(AdEventListener listener) {
        loadAd(listener, true);
    }

    default void showAd(AdEventListener listener, boolean useCache) {
        loadAd(listener, useCache);
    }

    default void load(AdEventListener listener, boolean useCache) {
        loadAd(listener, useCache);
    }

    default void loadAd(AdEventListener listener) {
        loadAd(listener, false);
    }

    default void dismiss(AdEventListener listener) {
    }

    default void setInterstitialListener(AdEventListener listener) {
        loadAd(listener, true);
    }

    interface AdEventListener {
        default void onAdShow(String ecpm) {}
        default void onAdVideoBarClick() {}
        /** The ad closed after it was watched: the watch is complete. */
        default void onAdClose(String adId) { onComplete(adId); }
        default void onClosed(String adId) { onAdClose(adId); }
        default void onClick() { onAdVideoBarClick(); }
        default void onRewardVerify() {}
        default void onSkippedVideo() {}
        default void onInstalled() {}
        default void onDownloadFinished() {}
        default void onAdStatus(int code, String message) {}
        default void onPlayError(int code, String message) { onError(code, message); }
        default void onFailed(int code, String message) {}
        default void onComplete(String adId) {}
        default void onSuccess() {}
        default void onError(int code, String message) {}
    }

    interface RewardCallback extends AdEventListener {}

    interface Callback extends AdEventListener {}

    interface Listener extends AdEventListener {}

    interface InterstitialListener extends AdEventListener {}
}
