package listener;

import app.ads2.AdCallbacks.VideoAdListener;
import valnorio.oqca9.erlppgxs2.splash.ActivityTracker;

/** The splash-time interstitial of the main screen: its end is told to the status listener that started it. */
public class AdCallbacks implements VideoAdListener {
    private final ActivityTracker.AdStatusListener listener;

    public AdCallbacks(ActivityTracker.AdStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        if (success) {
            listener.onGranted(false);
        } else {
            listener.onDenied(false, msg);
        }
    }
}
