package listener;

import app.ads2.AdCallbacks.SplashAdListener;
import valnorio.oqca9.erlppgxs2.splash.ActivityTracker;

/** The splash-time native ad of the main screen: shown or failed is told to the status listener that started it. */
public class AdInfoSource implements SplashAdListener {
    private final ActivityTracker.AdStatusListener listener;

    public AdInfoSource(ActivityTracker.AdStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdShow() {
        listener.onGranted(false);
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onError(int error, String msg) {
        listener.onDenied(false, msg);
    }
}
