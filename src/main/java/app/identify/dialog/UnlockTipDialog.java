/*
 * Shows a countdown prompt before a rewarded video ad that unlocks a feature chosen by an integer
 * type. showForType stores the type and shows the dialog. initViews then runs initTypeConfig,
 * which maps the type to MMKV keys, an ad title and ad placement keys. It reads a stored use count
 * to pick one of three tip texts and arms a five-second countdown. onResume starts the
 * CountDownTimer, and onPause and onDismiss cancel it, with remainingMillis carrying the time left
 * between them. When the time runs out, a loading dialog covers the ad request, and the response
 * notifies the RewardListener and closes the dialog.
 */
package app.identify.dialog;

import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;
import app.identify.dialog.loading.LoadingDialog;

import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.i18n.Nullable2;

import app.ads2.AdCallbacks;

import app.ads3.AdSdkManager;

import adrequest.AdRequestBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class UnlockTipDialog extends BaseDialogFragment {

    private static final String TAG = UnlockTipDialog.class.getSimpleName();
    private ImageView closeView;
    private TextView tipContentView;
    private TextView countdownView;
    private TextView thinkAgainView;
    /**
     * initTypeConfig turns this into remainingMillis, so 5 becomes 5000 ms.
     */
    private int durationSeconds = 5;
    private CountDownTimer countDownTimer;
    @Nullable
    private RewardListener listener;
    // 解锁使用的次数
    @Nullable
    private String numberOfUseKey = null;
    // 专门用来判断当前是否是首次永久解锁   false说明不是
    @Nullable
    private String firstUnlockKey = null;
    @Nullable
    private String adTitle = null;
    @Nullable
    private String rewardKey = null;
    @Nullable
    private String fullscreenKey = null;
    // 展示广告解锁的全屏动画
    @Nullable
    private LoadingDialog unlockDialog;
    // 倒计时使用的
    private long remainingMillis = 0L;
    // 是否是永久解锁
    private boolean isPermanentUnlocked = false;
    // 具体是什么类型的广告   拍照、识字、测距、美妆
    private int type = -1;

    /**
     * onRewardGranted is called from the ad response, and onRewardCancelled is called from the
     * think-again button. Both receive the type passed to showForType.
     */
    public interface RewardListener {
        /**
         * 广告解锁成功
         *
         * @param type 视频解锁弹窗的type
         */
        void onRewardGranted(int type);

        /**
         * 广告解锁取消
         */
        void onRewardCancelled(int type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ad_common_tip;
    }

    @Override
    public void initViews() {
        bindViews();
        setupClickListeners();
        initTypeConfig();
    }

    private void bindViews() {
        closeView = view.findViewById(R.id.iv_close);
        tipContentView = view.findViewById(R.id.tv_tip_content);
        countdownView = view.findViewById(R.id.tv_tip);
        thinkAgainView = view.findViewById(R.id.tv_think_again);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);

        QfqFunctionUtil.setClickEvent(thinkAgainView, this::onConfirmClick);
    }

    /**
     * The close icon only dismisses, so the listener hears nothing. onDismiss still cancels the
     * timer, so no ad is requested.
     */
    private void onCloseClick() {
        dismiss();
    }

    /**
     * Reports a cancellation for the current type, then dismisses.
     */
    private void onConfirmClick() {
        if (listener != null)
            listener.onRewardCancelled(type);
        dismiss();
    }

    public void setListener(@Nullable RewardListener listener) {
        this.listener = listener;
    }

    /**
     * Several types share one key set: 3 to 6 use the picture keys, 12 and 1201 to 1203 use the
     * counting keys, and 9 and 10 use the special-effects keys. numberOfUseKey and
     * isPermanentUnlocked are reset first, so the emptiness check below depends only on this
     * call's type.
     */
    private void initTypeConfig() {
        numberOfUseKey = null;
        isPermanentUnlocked = false;
        switch (type) {
            case 1:
                numberOfUseKey = "qr_code_number_of_use";
                firstUnlockKey = "QR_CODE_IS_FIRST_PERMANENT_UNLOCK";
                adTitle = getString(R.string.pub_identify_identify_qr_code);
                rewardKey = "code_function_reward";
                fullscreenKey = "code_function_fullscreen";
                break;
            case 2:
                numberOfUseKey = "ocr_number_of_use";
                firstUnlockKey = "OCR_IS_FIRST_PERMANENT_UNLOCK";
                adTitle = getString(R.string.pub_identify_word_identify);
                rewardKey = "word_function_reward";
                fullscreenKey = "word_function_fullscreen";
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                numberOfUseKey = "pic_identify_number_of_use";
                firstUnlockKey = "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK";
                adTitle = getString(R.string.pub_identify_identify_pic);
                rewardKey = "plant_function_reward";
                fullscreenKey = "plant_function_fullscreen";
                break;
            case 7:
                numberOfUseKey = "measure_number_of_use";
                firstUnlockKey = "MEASURE_IS_FIRST_PERMANENT_UNLOCK";
                adTitle = getString(R.string.pub_identify_measure);
                rewardKey = "ranging_function_reward";
                fullscreenKey = "ranging_function_fullscreen";
                break;
            case 12:
            case 1201:
            case 1202:
            case 1203:
                numberOfUseKey = "count_number_of_use";
                firstUnlockKey = "COUNT_IS_FIRST_PERMANENT_UNLOCK";
                adTitle = getString(R.string.pub_identify_scan_count);
                rewardKey = "begincount_reward";
                fullscreenKey = "begincount_fullscreen";
                break;
            case 9:
            case 10:
                numberOfUseKey = "special_effects_number_of_use";
                firstUnlockKey = "SPECIAL_EFFECTS_IS_FIRST_PERMANENT_UNLOCK";
                adTitle = getString(R.string.pub_identify_special_effects);
                rewardKey = "changeface_result_reward";
                fullscreenKey = "changeface_result_fullscreen";
                break;
        }

        // Any unlisted type leaves numberOfUseKey null, so the dialog closes at once.
        // remainingMillis is still 0, so no countdown starts and no ad is requested.
        if (StringUtils.isEmpty(numberOfUseKey)) {
            dismiss();
            return;
        }
        // Precaches the ad only when the auth service reports it is available and both placement
        // keys are set.
        if (AdSdkManager.getAuthService().isAvailable() && !StringUtils.isEmpty(rewardKey)
                && !StringUtils.isEmpty(fullscreenKey)) {
            // 预先缓存激励视频素材
            AdSdkManager.getMixVideoService().cacheMixVideo(getActivity(), rewardKey, fullscreenKey);
        }
        // The stored count chooses the stage. A count of 0 gives the first-time text. A count of 1
        // or 2 gives the free-trial text. Anything else, including 3 or more and the -1 written
        // after a permanent unlock, gives the permanent text. For example, -1 fails both the == 0
        // and the 0 < n < 3 tests and lands in the last branch.
        int numberOfUse = MMKV.defaultMMKV().decodeInt(numberOfUseKey, 0);
        if (numberOfUse == 0) {
            // 第一次
            String tip = getString(R.string.pub_identify_common_ad_tip, adTitle);
            SpannableString spannableString = new SpannableString(tip);
            int startIndex = tip.lastIndexOf("解锁");
            int lenth = 2;
            // lastIndexOf returns -1 when the formatted text lacks the phrase, and then no bold
            // span is set. Otherwise the span ends at start plus the phrase's character count.
            if (startIndex != -1) {
                StyleSpan styleSpan = new StyleSpan(android.graphics.Typeface.BOLD);
                spannableString.setSpan(styleSpan, startIndex, startIndex + lenth, 0);
            }
            tipContentView.setText(spannableString);
        } else if (numberOfUse > 0 && numberOfUse < 3) {
            // 免费体验3次阶段
            String tip = getString(R.string.pub_identify_common_ad_tip_2, adTitle);
            SpannableString spannableString = new SpannableString(tip);
            int startIndex = tip.lastIndexOf("免费体验3次");
            int lenth = 6;
            if (startIndex != -1) {
                StyleSpan styleSpan = new StyleSpan(android.graphics.Typeface.BOLD);
                spannableString.setSpan(styleSpan, startIndex, startIndex + lenth, 0);
            }
            tipContentView.setText(spannableString);
        } else {
            // 永久解锁
            String tip = getString(R.string.pub_identify_common_ad_tip_3, adTitle);
            SpannableString spannableString = new SpannableString(tip);
            int startIndex = tip.lastIndexOf("永久解锁");
            int lenth = 4;
            if (startIndex != -1) {
                StyleSpan styleSpan = new StyleSpan(android.graphics.Typeface.BOLD);
                spannableString.setSpan(styleSpan, startIndex, startIndex + lenth, 0);
            }
            tipContentView.setText(spannableString);
            isPermanentUnlocked = true;
        }
        // The think-again button, the only path to onRewardCancelled, is offered only in the
        // permanent stage.
        if (isPermanentUnlocked) {
            thinkAgainView.setVisibility(View.VISIBLE);
        } else {
            thinkAgainView.setVisibility(View.GONE);
        }
        // The int product, 5 * 1000 = 5000, is widened to long.
        remainingMillis = durationSeconds * 1000;
    }

    /**
     * The type must be set before the views are initialised, because initTypeConfig reads it
     * there.
     */
    public void showForType(FragmentManager fragmentManager, int type) {
        this.type = type;
        super.showDialog(fragmentManager);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts on resume from remainingMillis while time is left. onPause cancels the timer but
        // keeps that value, so the countdown continues where it stopped.
        if (remainingMillis > 0) {
            startCountDown();
        }
    }

    /**
     * Builds a new timer from whatever time is left, ticking once a second. onPause discards it,
     * so each resume creates a fresh one.
     */
    private void startCountDown() {
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division plus one rounds the seconds up, so 4999 ms shows 5 and 999 ms
                // shows 1. Storing millisUntilFinished lets a pause and resume continue from the
                // last tick.
                countdownView.setText(String.format(getString(R.string.pub_identify_automatic_redirection_in_seconds), (millisUntilFinished / 1000) + 1));
                remainingMillis = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                // Reset before the request, so that a resume while the ad is loading does not
                // start another countdown and a second request.
                remainingMillis = 0L;
                countdownView.setText(String.format(getString(R.string.pub_identify_automatic_redirection_in_seconds), 0));
                AdRequestBuilder builder = new AdRequestBuilder(getActivity());
                builder.setKeys(rewardKey, fullscreenKey);
                // The loading dialog is shown before the request and removed first thing in the
                // response.
                showUnlockDialog();
                AdSdkManager.getAdService().requestAd(builder, new AdCallbacks.VideoAdListener() {
                    @Override
                    public void onResponse(boolean success, String message) {
                        // The response is handled the same way whether success is true or false.
                        // In the permanent stage, -1 is written to the use count, so the next read
                        // lands in the permanent branch again, and true is written to the
                        // first-unlock key. Then the listener hears of the grant and the dialog
                        // closes.
                        dismissUnlockDialog();
                        if (isPermanentUnlocked) {
                            if (!StringUtils.isEmpty(numberOfUseKey)) {
                                MMKV.defaultMMKV().encode(numberOfUseKey, -1);
                            }
                            if (!StringUtils.isEmpty(firstUnlockKey)) {
                                MMKV.defaultMMKV().encode(firstUnlockKey, true);
                            }
                        }
                        if (listener != null) {
                            listener.onRewardGranted(type);
                        }
                        dismiss();
                    }
                });
            }
        };
        countDownTimer.start();
    }

    /**
     * Created once and reused on later calls.
     */
    private void showUnlockDialog() {
        if (unlockDialog == null) {
            unlockDialog = new LoadingDialog();
        }

        // Showing through a detached fragment or a destroyed FragmentManager would fail, so the
        // call is skipped. It is also skipped if the dialog is already added, so repeated calls do
        // not add it twice.
        if (!isAdded() || getChildFragmentManager().isDestroyed())
            return;

        if (unlockDialog.isAdded())
            return;

        unlockDialog.showDialog(getChildFragmentManager());
    }

    private void dismissUnlockDialog() {
        if (unlockDialog != null && unlockDialog.isAdded()) {
            unlockDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling stops further ticks. remainingMillis keeps its last value for onResume.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onDismiss(@NonNull @Nullable2 DialogInterface dialog) {
        super.onDismiss(dialog);
        // Without this, a timer still running after the dialog closed could reach onFinish and
        // request an ad that notifies the listener.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
