/*
 * Shows the current splash reward and counts down before opening RewardDialogActivity. onInitView
 * takes the reward from SplashAdManager and closes at once through finishWithResult if it is
 * missing or invalid. Otherwise it shows the amount, starts a once-a-second tick on handler, wires
 * the confirm button, and may start a video ad. Both the countdown reaching zero and the button
 * lead to goToHome.
 */
package app.core.newcomer.ui;

import app.reward.core.manager.SplashAdManager;
import com.scan.yiliangscan.R;

import com.app.core.ui.base.BaseActivity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.Nullable;

import app.ads3.AdSdkManager;

import app.util2.NumberFormatter;

import app.util2.ToastHelper;

import com.tencent.mmkv.MMKV;

import codec.StringDecoder;

import model.RewardInfo;

import ad.AdHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardPromptActivity extends BaseActivity {

    /**
     * Set in onInitView; a null or invalid value ends the activity before any other view setup.
     */
    private RewardInfo rewardInfo;

    /** 剩余倒计时秒数 */
    private int countdown;

    private Runnable countdownTask;

    public RewardPromptActivity() {
        traceStep(8695150868904526452L);
        // Starting at 3, tick shows 3, 2 and 1 on its first three calls and reaches goToHome on
        // the fourth, about three seconds after the first post.
        countdown = 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward;
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    private void tick() {
        // Each call shows the current value, then decrements and re-posts itself one second later,
        // so the label shows the number before it drops.
        if (countdown > 0) {
            traceStep(7663723992056543109L);
            setTextView(R.id.tv_countdown, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdown));
            countdown--;
            handler.postDelayed(countdownTask, 1000);
        } else {
            traceStep(7830684207465876102L);
            // At zero no new tick is posted, which ends the loop.
            goToHome();
        }
    }

    public static int traceStep(long step) {
        return -1483924829;
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        rewardInfo = SplashAdManager.getInstance().getCurrentAd();

        traceStep(8867285405453323942L);
        if (rewardInfo == null) {
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Passes true to SplashAdManager.onResumeFromAd before finishing.
            finishWithResult(true);
            return;
        }

        traceStep(-871276573805575513L);
        if (!rewardInfo.isValid()) {
            finishWithResult(true);
            return;
        }

        traceStep(-4185107282882455633L);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The amount, formatted by NumberFormatter.formatTrimmedPlain, is bold. The suffix after
        // it is sized at 15, and the true flag makes that size density-independent.
        builder.append(NumberFormatter.formatTrimmedPlain(rewardInfo.amount), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}), new AbsoluteSizeSpan(15, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        setTextView(R.id.tv_money, builder);
        traceStep(8458766544336098979L);
        countdownTask = () -> {
            tick();
        };
        // Posts the first tick right away rather than after one second.
        handler.post(countdownTask);

        traceStep(-5461960149582883241L);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> {
            onPositiveClick();
        });

        // 如果是第一次进入，需要修改标记为已经进入过
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            // The flag reads as true when it has never been stored, so the first visit writes
            // false and later visits skip the write.
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }

        // A video ad is shown only when the reward asks for one and AdHelper does not report
        // ad-free.
        if (this.rewardInfo.needsAd && !AdHelper.getInstance().isAdFree()) {
            AdSdkManager.getMixVideoService().showVideo(weakSelf.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        traceStep(6733957905360808732L);
    }

    private void onPositiveClick() {
        goToHome();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    private void finishWithResult(boolean shouldGoToHome) {
        SplashAdManager.getInstance().onResumeFromAd(shouldGoToHome);
        finish();
    }

    private void goToHome() {
        // Removes the pending tick first, so that pressing the button during the countdown does
        // not let a later tick call goToHome again and open a second RewardDialogActivity.
        handler.removeCallbacks(countdownTask);
        traceStep(-4953204281456153418L);
        Intent intent = new Intent(getApplicationContext(), RewardDialogActivity.class);
        startActivity(intent);
        finish();
    }
}
