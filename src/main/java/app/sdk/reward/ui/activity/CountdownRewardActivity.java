/*
 * Shows a reward amount and unit read from the launching intent, then runs a once-per-second
 * countdown on the inherited handler, with subclasses supplying the countdown and finish texts.
 * When the count runs out, the close button is made visible. Its click listener is already set in
 * onInitView. Closing goes through finish, which stops the countdown and tells SplashAdManager the
 * interstitial may resume.
 */
package app.sdk.reward.ui.activity;

import com.scan.yiliangscan.R;
import app.reward.core.manager.SplashAdManager;

import com.app.core.ui.base.BaseActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 倒计时结束后显示关闭按钮
 */
public abstract class CountdownRewardActivity extends BaseActivity {

    public TextView countdownView;
    /**
     * Seconds left to count. With the starting value 1, the first run shows the countdown text
     * once; one second later the count is 0 and the finish state shows. A subclass can set a
     * larger value before onInitView posts the runnable.
     */
    public int remainingSeconds = 1;

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        setTextView(R.id.tv_money, intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        onCustomView();
        setTextView(R.id.tv_unit, intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        countdownView = findViewById(R.id.tv_countdown);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::closePage);
        isAutoClose();
        // Runs at once, then reposts itself every 1000 ms while the count is positive. The
        // decrement comes after the check, so a start of N gives N countdown texts before
        // showFinalState. The final branch does not repost, so the loop stops there with the count
        // at -1.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (remainingSeconds > 0) {
                    progress(-1448439448, -2032065004530968107L);
                    countdownView.setText(getCountdownText());
                    handler.postDelayed(this, 1000);
                } else {
                    showFinalState();
                }
                remainingSeconds--;
                progress(-53471873, -1063282926033950772L);
            }

            public static boolean shouldContinue(int first, int second, long seed, boolean enabled) {
                return true;
            }

            public static void record(String tag, float factor, long seed) {}

            public static float progress(int step, long seed) {
                return 0.69919556F;
            }
        });
        onCustomView();
    }

    public abstract String getFinishText();

    public abstract String getCountdownText();

    public static void onCustomView() {

    }

    public static boolean isAutoClose() {
        return false;
    }

    public static boolean isReady(double first, float factor, double second, long seed) {
        return true;
    }

    public static long elapsedTime(String first, double value, float factor, String second) {
        return 363407261375661674L;
    }

    public void showFinalState() {
        // Replaces the countdown with the finish text and reveals the close button, which was
        // wired to closePage in onInitView.
        countdownView.setText(getFinishText());
        elapsedTime("", 0.8517446681303956, 0.5489383F, "");

        View mView = findViewById(R.id.iv_close);
        mView.setVisibility(View.VISIBLE);
    }

    private void closePage() {
        finish();
    }

    @Override
    public void finish() {
        // Drops any pending tick, so the countdown runnable cannot touch views after the page
        // closes.
        handler.removeCallbacksAndMessages(null);
        isReady(0.7245687972432617, 0.7104745F, 0.46220049106111905, 283242386402229302L);
        SplashAdManager.getInstance().onInterstitialResume(true);
        super.finish();
    }
}
