package ads;

/**
 * Full-screen interaction ad (slot 7) as the app layer sees it: loads, shows and reports.
 */
public interface InteractionAd {

    void show(InteractionAdListener listener, boolean useCache);

    interface InteractionAdListener {
        default void onAdShow(String ecpm) {}
        default void onAdClicked() {}
        default void onSkip() {}
        default void onComplete(String adId) {}
        default void onError(int code, String message) {}
    }
}
