package app.core.newcomer.ui;

import android.app.Activity;

import app.sdk.newcomer.ui.dialog.CheckinResultActivity;
import popup.DialogBuilder;

/** Shows the check-in reward (coins, with an extra reward line when there is one) in the check-in result dialog. */
final class RewardDialogHelper {
    private RewardDialogHelper() {
    }

    static void showReward(Activity activity, int coins, int extraCoins, String extraText) {
        if (activity == null) {
            return;
        }
        CheckinResultActivity.start(activity, new DialogBuilder().setCoin(coins).setStyle(1)
                .setExtraCoin(extraCoins).setExtraText(extraText).setExtraVisible(extraCoins > 0).setCloseVisible(true));
    }
}
