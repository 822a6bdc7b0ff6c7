package callback;

import java.lang.ref.WeakReference;

import app.ads2.AdCallbacks;
import app.sdk.newcomer.ui.dialog.CheckInDialog;

/** Outcome of the sign-in reward video of the newcomer check-in: signs in when the video was watched. */
public class RewardAdCallback implements AdCallbacks.RewardAdListener {
    private final WeakReference<CheckInDialog> page;

    public RewardAdCallback(CheckInDialog page) {
        this.page = new WeakReference<>(page);
    }

    @Override
    public void onComplete(boolean success) {
        CheckInDialog dialog = page.get();
        if (dialog != null) {
            dialog.onSignVideoResult(success);
        }
    }
}
