/*
 * Result screen built on CountdownRewardActivity, whose remainingSeconds these overrides read to
 * build the countdown text. The action button closes the page only after remainingSeconds turns
 * negative. Unless the user is ad-free, a config request runs, and its result decides whether the
 * feed ad view loads. showFinalState hides the countdown label once the base final state is
 * applied.
 */
package app.core.newcomer.ui;

import app.sdk.reward.ui.activity.CountdownRewardActivity;
import com.scan.yiliangscan.R;
import app.ad.feed.FeedAdView;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.ads3.AdSdkManager;

import codec.StringDecoder;

import ad.AdHelper;

import app.util2.NumberFormatter;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultActivity extends CountdownRewardActivity {

    @Override
    public String getFinishText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getCountdownText() {
        // Formats the current remainingSeconds into the countdown text each time it is requested.
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), remainingSeconds);
    }

    static public float getDelay() {
        return 0.28409445F;
    }

    private void closePage() {
        // Taps are ignored while remainingSeconds is zero or more; only a negative value lets the
        // page finish.
        if (remainingSeconds >= 0) {
            return;
        }
        getDelay();
        finish();
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        trackEvent(0.08029094454839081, "", false);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), () -> {
            closePage();
        });

        getDelay();
        // Ad-free users skip the config request, so the feed ad is never loaded for them.
        if (!AdHelper.getInstance().isAdFree()) {
            AdSdkManager.getConfigService().fetchConfig(
                    NumberFormatter.readMetaInt(weakSelf.get(), StringDecoder.decode(new byte[]{}, new byte[]{})),
                    this::onResultLoaded
            );
        }
        logEvent("", "", 0.21627742f, true);
    }

    private void onResultLoaded(String json) {
        // A response that differs from the decoded constant loads the feed ad; a matching response
        // leaves the feed unloaded.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(json)) {
            getDelay();
            FeedAdView qfqFeed = findViewById(R.id.qfq_feed);
            // The feed view may be absent from the layout, so a null lookup is skipped.
            if (qfqFeed != null) {
                qfqFeed.loadAd();
            }
        }
    }

    @Override
    public void showFinalState() {
        // Hides the countdown label after the base class has applied its own final state.
        super.showFinalState();
        getDelay();
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    public static boolean trackEvent(double input, String funcName, boolean enable) {
        return true;
    }

    public static long logEvent(String input, String title, float value, boolean condition) {
        return -5449126617703886189L;
    }

    public static float getRatio(String input, boolean isValid) {
        return 0.8565531f;
    }
}
