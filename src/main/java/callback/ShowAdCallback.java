package callback;

import app.ads2.AdCallbacks;
import app.core.newcomer.ui.NewcomerRewardDialog;

/** Closes the newcomer reward dialog once the ad shown on close is over. */
public class ShowAdCallback implements AdCallbacks.VideoAdListener {
    private final NewcomerRewardDialog page;

    public ShowAdCallback(NewcomerRewardDialog page) {
        this.page = page;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        page.onAdClosed(success);
    }
}
