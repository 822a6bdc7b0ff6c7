package callback;

import app.ads2.AdCallbacks;
import identify.dialog3.IdentifyResultDialog;

/** Reward-video listener of the save/copy dialog: once the ad answers, the dialog finishes. */
public class SaveCallback implements AdCallbacks.VideoAdListener {

    private final IdentifyResultDialog dialog;

    public SaveCallback(IdentifyResultDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        dialog.dispatchResult(success, msg);
    }
}
