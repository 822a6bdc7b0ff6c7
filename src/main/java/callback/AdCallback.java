package callback;

import java.lang.ref.WeakReference;

import app.ads2.AdCallbacks;
import app.sdk.newcomer.ui.dialog.CheckInDialog;

/** Outcome of the red-packet reward video of the newcomer check-in: hands it to the page with the voucher id. */
public class AdCallback implements AdCallbacks.RewardAdListener {
    private final WeakReference<CheckInDialog> page;
    private final String vouchId;

    public AdCallback(CheckInDialog page, String vouchId) {
        this.page = new WeakReference<>(page);
        this.vouchId = vouchId;
    }

    @Override
    public void onComplete(boolean success) {
        CheckInDialog dialog = page.get();
        if (dialog != null) {
            dialog.onVideoResult(vouchId, success);
        }
    }
}
