package ads;

/**
 * Two-code reward/full-screen loader (app.splash.MediationAdLoader): loads both, shows the better eCPM.
 */
public interface AdListener3 {

    void requestAd(AdListenerCallback callback, boolean openGpActivity);

    default void load(AdListenerCallback callback, boolean openGpActivity) {
        requestAd(callback, openGpActivity);
    }

    interface AdListenerCallback extends InterstitialAd.AdEventListener {}
}
