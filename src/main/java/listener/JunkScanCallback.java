package listener;

import app.ads2.AdCallbacks.SplashAdListener;
import app.base.activity.BaseMainActivity;

/** The configured native ad of the main screen: once shown or failed the screen runs its next task. */
public class JunkScanCallback implements SplashAdListener {
    private final BaseMainActivity activity;

    public JunkScanCallback(BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShow() {
        activity.scheduleDispatch();
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onError(int error, String msg) {
        activity.scheduleDispatch();
    }
}
