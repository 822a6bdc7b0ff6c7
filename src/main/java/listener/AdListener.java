package listener;

import app.ads2.AdCallbacks.VideoAdListener;
import app.base.activity.BaseMainActivity;

/** The configured interstitial of the main screen: when it has ended the screen runs its next task. */
public class AdListener implements VideoAdListener {
    private final BaseMainActivity activity;

    public AdListener(BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        activity.scheduleDispatch();
    }
}
