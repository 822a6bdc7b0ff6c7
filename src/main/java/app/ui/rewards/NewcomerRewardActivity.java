/*
 * Shows a newcomer reward dialog and reports back to the starting screen whether the reward was
 * claimed or the dialog was closed. onCreate reads the reward config from CoinManager, records
 * whether this is the first launch, and sends a statistics event. It then shows a banner ad,
 * displays the amount and unit, and wires the action and close views; it can also start an
 * automatic countdown and play or preload a full-screen ad. The claim and close paths each set
 * RESULT_OK with different extras and finish the activity. The Handler is shared with the
 * countdown and cleared in onDestroy.
 */
package app.ui.rewards;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import com.scan.yiliangscan.R;
import app.ad.manager.AdManager2;
import app.core.reward.model.CheckinConfig;
import ad.callback.AdCallback;
import codec.StringDecoder;
import app.checkin.CoinManager;
import app.common.ActivityInitializer;
import app.common.AdHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends AppCompatActivity {


    /**
     * Preference key whose stored boolean defaults to true and is cleared on the first onCreate,
     * so firstLaunch is true only on the first display.
     */
    private static final String prefKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Drives the one-second countdown ticks; all of its pending callbacks are removed in
     * onDestroy.
     */
    private final Handler handler;
    private ViewGroup adContainer;
    private boolean firstLaunch;
    private TextView actionView;
    /**
     * Read from CoinManager's live data in onCreate. Every later method assumes it is non-null,
     * which holds because onCreate returns early when it is missing.
     */
    private CheckinConfig rewardConfig;

    public NewcomerRewardActivity() {
        placeholderLong(2000393943918463203L, "");
        handler = new Handler();
    }

    /**
     * Sends the reward statistics, then returns the displayed amount and unit to the caller with
     * RESULT_OK and closes without a transition animation. When forceDecode is true, as on the
     * countdown path, the statistics identifier is replaced by the Base64-decoded form of another
     * string. Manual and automatic claims therefore report different identifiers.
     */
    private void finishWithResult(boolean forceDecode, float value, String unit) {
        String scid = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (forceDecode) {
            placeholderFlag(true);
            String obfuscated = StringDecoder.decode(new byte[]{}, new byte[]{});
            scid = new String(Base64Utils.decode(obfuscated), StandardCharsets.UTF_8);
        }
        // Reports getFirstReward as an int, not the scaled value passed in.
        sendRewardStatistics(rewardConfig.getFirstReward(), scid);
        placeholderFlag(false);

        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), unit);
        setResult(RESULT_OK, intent);
        placeholderInt(false, 1362364262);
        finish();
        overridePendingTransition(0, 0);
    }

    private void onActionClick(float reward, String unit) {
        finishWithResult(false, reward, unit);
    }

    /**
     * Builds one statistics event carrying the reward, the firstLaunch flag and the given
     * identifier, and sends it at once. onCreate calls it once, and each finishWithResult call
     * sends one more.
     */
    private void sendRewardStatistics(int reward, String unit) {
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), reward);
        placeholderInt(true, 1609933927);
        statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), firstLaunch)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), unit).send();
    }

    private void decrementCountdown(float reward, String unit, int value) {
        startCountdown(reward, unit, value - 1);
    }

    /**
     * Counts down in one-second steps: each call shows value in the action text and schedules
     * decrementCountdown, which calls back here with value - 1. Starting at 3 shows 3, 2 and 1,
     * and after about three seconds the zero branch claims the reward automatically. A start of 0
     * claims it at once.
     */
    private void startCountdown(float reward, String unit, int value) {
        if (value == 0) {
            placeholderInt(true, 805335710);
            actionView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishWithResult(true, reward, unit);
            return;
        }
        placeholderFlag(false);
        String desc = StringDecoder.decode(new byte[]{}, new byte[]{});
        String s = String.format(Locale.getDefault(), desc, value);
        actionView.setText(s);
        handler.postDelayed(() -> decrementCountdown(reward, unit, value), 1000);
    }

    /**
     * Returns RESULT_OK with only a boolean extra set to true and no amount or unit, so the caller
     * can tell a close apart from a claim.
     */
    private void closeDialog() {
        Intent intent = new Intent();
        placeholderInt(true, -1188161086);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Left empty so the system back action does not close the dialog; onKeyDown also consumes the
     * back key.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Lets the anonymous ad callback reach adContainer so it can give the container a white
     * background once the banner is shown.
     */
    public static ViewGroup getContainer(NewcomerRewardActivity newcomerRewardActivity) {
        return newcomerRewardActivity.adContainer;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityInitializer.init(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);

        placeholderLong(2466899869842052201L, "");
        // Uses whatever value the live data holds at this moment, so the config has to be loaded
        // before this activity starts.
        rewardConfig = (CheckinConfig) CoinManager.getInstance().getResultLiveData().getValue();
        if (rewardConfig == null) {
            this.finish();
            overridePendingTransition(0, 0);
            placeholderLong(2233148000454153143L, "");
            return;
        }

        // Read before the preference is cleared, so the value stays true for this whole instance
        // on the first launch.
        firstLaunch = QfqPreferencesUtil.getBoolean(this, prefKey, true);
        placeholderLong(-1048882579953502223L, "");
        if (firstLaunch) {
            QfqPreferencesUtil.putBoolean(this, prefKey, false);
        }

        placeholderFlag(true);
        sendRewardStatistics(rewardConfig.getFirstReward(), StringDecoder.decode(new byte[]{}, new byte[]{}));


        adContainer = findViewById(R.id.ad_container);
        AdManager2.showBannerInGroup(this, adContainer,StringDecoder.decode(new byte[]{}, new byte[]{}), new AdCallback() {
            @Override
            public void onAdShow() {
                getContainer(NewcomerRewardActivity.this).setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
            }

            public static void placeholderLog(String message) {
            }
        });
        placeholderFlag(false);

        TextView tvContent = findViewById(R.id.tv_content);
        int reward = rewardConfig.getFirstReward();
        placeholderFlag(false);
        float value;
        String unit;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Amounts above 10000 are shown divided by 10000 and formatted with Locale.ENGLISH, e.g.
        // 25000 becomes 2.5; 10000 and below keep the plain integer. In both branches the unit is
        // appended at half size.
        if (reward > 10000) {
            value = reward / 10000f;
            unit = StringDecoder.decode(new byte[]{}, new byte[]{});
            placeholderInt(false, 936220241);
            builder.append(String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}), value)).append(unit, new RelativeSizeSpan(.5f), 17);
        } else {
            value = reward;
            unit = StringDecoder.decode(new byte[]{}, new byte[]{});
            placeholderInt(false, -1744012986);
            builder.append(String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), reward)).append(unit, new RelativeSizeSpan(.5f), 17);
        }
        tvContent.setText(builder);

        TextView tvTips = findViewById(R.id.tv_tips);
        tvTips.setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_tips)));

        placeholderFlag(true);
        TextView tvDesc = findViewById(R.id.tv_desc);
        tvDesc.setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_desc)));

        actionView = findViewById(R.id.tv_action);
        actionView.setText(Base64Utils.decodeStr(getString(R.string.component_4_np_reward_btn)));
        View llAction = findViewById(R.id.ll_action);
        placeholderFlag(true);
        // The lambda captures value and unit here, so a click claims the same amount that is
        // displayed.
        QfqFunctionUtil.setClickEvent(llAction, () -> onActionClick(value, unit));

        // Scales the action area between 100% and 110% around its centre, 500 ms each way,
        // reversing forever as a pulse.
        ScaleAnimation animation = new ScaleAnimation(1, 1.1f, 1, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        placeholderFlag(true);
        animation.setFillAfter(true);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        llAction.startAnimation(animation);

        placeholderLong(-6221826735336020466L, "");
        if (rewardConfig.isAutoGetVideo()) {   //是否开启自动看视频领取
            startCountdown(value, unit, rewardConfig.getCountdown());
        }

        // Exactly one of the two ad branches below can run. It plays the full-screen ad if one is
        // not already pending; otherwise it starts a request if one is not already loading.
        boolean showFullVideo = rewardConfig != null && rewardConfig.isShowFullScreenVideo();
        placeholderInt(false, 163092500);

        if (showFullVideo && !AdHelper.isAdPending(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdHelper.playAd(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (!showFullVideo && !AdHelper.isLoadingAd(this, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdHelper.requestAd(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        placeholderInt(false, 1974478207);

        View ivClose = findViewById(R.id.iv_close);
        ivClose.setVisibility(rewardConfig.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(ivClose, () -> closeDialog());
        placeholderInt(false, 225576032);
    }

    @Override
    public void onDestroy() {
        // Removes pending countdown ticks so none can call finishWithResult after the activity is
        // gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }


    /**
     * Returning true for the back key swallows it; other keys go to the default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        placeholderInt(false, 2043830399);
        return super.onKeyDown(keyCode, event);
    }

    public static int placeholderInt(boolean detonate, int countTarget) {
        return -685515122;
    }

    public static int placeholderFlag(boolean active) {
        return 428496823;
    }

    public static long placeholderLong(long threadId, String dependency) {
        return -2489175774602816466L;
    }
}
