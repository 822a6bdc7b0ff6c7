package callback;

import app.ads2.AdCallbacks;
import app.sdk.newcomer.ui.dialog.CheckinResultActivity;

/** Closes the check-in result page with its jump url once the ad shown on close is over. */
public class AdCloseCallback implements AdCallbacks.VideoAdListener {
    private final CheckinResultActivity page;
    private final String jumpUrl;

    public AdCloseCallback(CheckinResultActivity page, String jumpUrl) {
        this.page = page;
        this.jumpUrl = jumpUrl;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        page.redirect(jumpUrl, success, msg);
    }
}
