/*
 * Result page built on CountdownRewardActivity; it supplies the layout and the countdown and
 * finish texts. countdownView gets a dark background while seconds remain and the normal one once
 * showFinalState runs, and tapping it finishes the page. Unless the user is ad-free, a feed config
 * is loaded and refreshFeed reloads the feed view for a returned code.
 */
package app.sdk.newcomer.ui.dialog;

import app.sdk.reward.ui.activity.CountdownRewardActivity;
import com.scan.yiliangscan.R;

import app.ad.feed.FeedAdView;

import app.ads3.AdSdkManager;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.util2.NumberFormatter;

import codec.StringDecoder;

import ad.AdHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 奖励领取结果页面
 */
public class RewardResultActivity extends CountdownRewardActivity {

    @Override
    public String getFinishText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getCountdownText() {
        // Formats the base class's remainingSeconds into the countdown label.
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), remainingSeconds);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }
    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);

        // Darkens the button only if the countdown is still running when the page opens.
        if (remainingSeconds > 0) {
            countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        // This click is set whatever the remaining seconds, so it can close the page
        // mid-countdown.
        QfqFunctionUtil.setClickEvent(countdownView, () -> closePage());

        if (!AdHelper.getInstance().isAdFree()) {
            AdSdkManager.getConfigService().loadFeed(NumberFormatter.readMetaInt(weakSelf.get(), StringDecoder.decode(new byte[]{}, new byte[]{})),
                adCode -> refreshFeed(adCode));
        }
    }

    /**
     * 关闭页面
     */
    private void closePage() {
        finish();
    }

    @Override
    public void showFinalState() {
        super.showFinalState();
        // Restores the normal button background after the base class switches to its final state.
        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    /**
     * 刷新Feed广告
     *
     * @param adCode 广告id
     */
    private void refreshFeed(String adCode) {
        // Reloads only when the code differs from the decoded value and the feed view exists in
        // the layout.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adCode)) {
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            if (feedAdView != null) {
                feedAdView.loadAd();
            }
        }
    }

}
