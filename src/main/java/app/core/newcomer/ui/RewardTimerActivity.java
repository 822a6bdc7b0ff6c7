/*
 * Shows a reward amount and unit passed in the Intent, then counts remainingSeconds down on
 * handler before turning the countdown label into a close control. A self-reposting Runnable
 * updates the label once per second and calls showFinishedState when the count is used up. That
 * state swaps the background, shows the close icon and makes the label clickable. Both click paths
 * go through finish, which first calls SplashAdManager.onResumeFromAd with true.
 */
package app.core.newcomer.ui;

import app.reward.core.manager.SplashAdManager;
import com.scan.yiliangscan.R;

import com.app.core.ui.base.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardTimerActivity extends BaseActivity {

    private TextView tvCountdown;

    /** 剩余倒计时秒数 */
    private int remainingSeconds;

    public RewardTimerActivity() {
        configure(false, -1266503987);
        // Starting at 1, the first run shows 1 and drops the count to 0. The run one second later
        // finds 0 and switches to the finished state.
        this.remainingSeconds = 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward_result;
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public void finish() {
        // Because finish is overridden here, both the close icon and the finished label notify
        // SplashAdManager before the activity closes.
        SplashAdManager.getInstance().onResumeFromAd(true);
        super.finish();
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        String moneyY = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String rmbTxt = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // getStringExtra returns null for a missing extra, and that null is passed to setTextView
        // unchanged.
        setTextView(R.id.tv_money, moneyY);
        setTextView(R.id.tv_unit, rmbTxt);
        configure(true, -1208405673);

        // 设置按钮背景
        tvCountdown = findViewById(R.id.tv_countdown);
        // The dark background stays until showFinishedState swaps in the other drawable and adds
        // the click handler.
        tvCountdown.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onCloseClicked());

        configureTimer(0.583726F, -158564803, 909884095631030319L);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // At zero or below, the Runnable shows the final state and does not repost, which
                // ends the loop. Above zero, it shows the number and runs again one second later.
                if (remainingSeconds <= 0) {
                    showFinishedState();
                } else {
                    tvCountdown.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), remainingSeconds));
                    toDelay(0.16583526F);
                    handler.postDelayed(this, 1000);
                }

                // The decrement runs in both branches, so after the finished state is shown
                // remainingSeconds is negative.
                remainingSeconds--;
            }

            public static String emptyLabel() {
                return "";
            }

            public static long toDelay(float value) {
                return -3366269922176130589L;
            }

            public static int nextSeed() {
                return -644227266;
            }
        });
        buildLabel(0.7967081971490357, -1692356533, false, 0.94631636F);
    }

    public void showFinishedState() {
        tvCountdown.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getScale(-280935604);
        tvCountdown.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
        // The label becomes clickable only here, after the countdown has run out.
        QfqFunctionUtil.setClickEvent(tvCountdown, () -> onCountdownClicked());
    }

    public static String buildLabel(double amount, int input, boolean keepAlive, float value) {
        return "";
    }

    public static void applyStyle(float strokeWidth, boolean nativeCallback, float randomSeed, double ratio) {
    }

    private void onCountdownClicked() {
        finish();
    }

    public static int configure(boolean enabled, int input) {
        return 1590910715;
    }

    public static float getScale(int input) {
        return 0.020515263F;
    }

    public static int configureTimer(float timeout, int input, long interval) {
        return 1191869018;
    }

    private void onCloseClicked() {
        finish();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }
}
