package callback;

import app.ads2.AdCallbacks;
import app.core.newcomer.ui.RewardDialogActivity;

/** Hands the reward video's outcome to the reward dialog. */
public class LoadResultListener implements AdCallbacks.VideoAdListener {
    private final RewardDialogActivity page;

    public LoadResultListener(RewardDialogActivity page) {
        this.page = page;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        page.onLoadResult(success, msg);
    }
}
