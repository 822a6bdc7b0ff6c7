package callback;

import app.ads2.AdCallbacks;
import app.core.newcomer.ui.RewardDialogActivity;

/** Reward-ad outcome without a video listener: the reward dialog loads its reward again. */
public class ResponseValidator implements AdCallbacks.RewardAdListener {
    private final RewardDialogActivity page;

    public ResponseValidator(RewardDialogActivity page) {
        this.page = page;
    }

    @Override
    public void onComplete(boolean success) {
        page.onRetry(success);
    }
}
