/*
 * Full-screen video ad contract whose default show() turns showing into a load. It passes useCache
 * through and bridges each load-callback event to the InteractionAd listener, so implementations
 * only need to provide the two loadAd methods.
 */
package ads;

/**
 * Full-screen video ad of slot 7 (app.splash.FullScreenVideoAdapter and its subclasses). Shown through
 * the app layer as an InteractionAd.
 */
public interface FullScreenContract extends InteractionAd {

    void loadAd(Callback callback);

    void loadAd(Callback callback, boolean useCache);

    @Override
    default void show(InteractionAdListener listener, boolean useCache) {
        loadAd(new Callback() {
            @Override
            public void onAdShow(String ecpm) {
                listener.onAdShow(ecpm);
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onAdClose(String adId) {
                // A close is reported to the listener as completion and carries the ad id.
                listener.onComplete(adId);
            }

            @Override
            public void onSkip() {
                listener.onSkip();
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }
        }, useCache);
    }

    interface Callback {
        default void onAdShow(String ecpm) {}
        default void onAdPlay(String logType) {}
        default void onAdClicked() {}
        /**
         * By default a close is forwarded to onDismiss, so an implementation that overrides only
         * onDismiss still hears closes; show() does not bridge onAdPlay.
         */
        default void onAdClose(String adId) { onDismiss(adId); }
        default void onDismiss(String adId) {}
        default void onSkip() {}
        default void onError(int code, String message) {}
    }
}
