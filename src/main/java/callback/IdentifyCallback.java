package callback;

import app.ads2.AdCallbacks;
import identify.dialog3.IdentifyTipDialog;

/**
 * Reward-video listener of the "watch an ad first" gate: once the ad answers, the gate goes on to
 * the scan or identify it stands before.
 */
public class IdentifyCallback implements AdCallbacks.VideoAdListener {

    private final IdentifyTipDialog dialog;

    public IdentifyCallback(IdentifyTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        dialog.dispatchResult(success, msg);
    }
}
