/*
 * Shows a newcomer reward dialog whose button label counts down from three seconds. When the
 * countdown ends or the button is tapped, it loads a full-screen video ad. Once the ad callback
 * responds, it notifies the close listener, shows a success toast and dismisses itself. The timer
 * runs only between onResume and onPause, and remainingMillis carries the time left across pauses.
 * awardRequested lets the tap path and the timer path start the ad request only once between them.
 */
package app.pub.identify.ui.identify.fragment.newcomer;

import app.identify.dialog.loading.LoadingDialog;
import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import app.ads2.AdCallbacks;

import app.ads3.AdSdkManager;

import app.client.ScanConfig;

import app.util2.ToastHelper;

import listener.CloseListener;

import adrequest.AdRequestBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerWelfareDialog extends BaseDialogFragment {
    private TextView contentText;

    private TextView getAwardButton;

    private CloseListener closeListener;

    private CountDownTimer countDownTimer;

    private LoadingDialog loadingDialog;

    private long totalMillis;

    /**
     * Set before the ad load starts, so a tap and a timer finish cannot both issue a request.
     */
    private boolean awardRequested;

    /**
     * Updated on every tick, so a timer recreated in onResume continues from the time left instead
     * of restarting at three seconds.
     */
    private long remainingMillis;


    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_newcomer;
    }

    public void setCloseListener(CloseListener listener) {
        this.closeListener = listener;
    }

    public NewcomerWelfareDialog() {
        this.totalMillis = 3000L;
        // Starting equal to totalMillis means the first startCountdown runs the full 3000 ms.
        this.remainingMillis = totalMillis;
        this.awardRequested = false;
    }

    @Override
    public void initViews() {
        // findViews must run first, because bindClicks and bindWelfareText dereference the fields
        // it fills.
        findViews();
        bindClicks();
        bindWelfareText();
    }

    private void findViews() {
        contentText = view.findViewById(R.id.tv_content);
        getAwardButton = view.findViewById(R.id.tv_get_award);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(getAwardButton, this::onAwardClick);
    }

    private void onAwardClick() {
        // Cancelling first stops the timer from reaching onFinish and re-entering
        // requestVideoAward while the ad is loading.
        stopCountdown();
        ToastHelper.showToast(getString(R.string.pub_identify_watch_video_to_get_award));
        requestVideoAward();
    }

    private void bindWelfareText() {
        // A zero coupon amount selects the second string, which has no amount to format or
        // highlight.
        if (ScanConfig.getInstance().getCouponAmount() != 0) {
            String format = getString(R.string.pub_identify_newcomer_welfare_content);
            String money = ScanConfig.getInstance().formatCouponAmount();
            String content = String.format(
                    format, money);
            SpannableString spannable = new SpannableString(content);
            // highlight the amount, which starts at index 7 of the formatted text
            spannable.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.pub_identify_fff94428)), 7,
                    money.length() + 7 + 1, 0);
            contentText.setText(spannable);
        }else {
            String content = getString(R.string.pub_identify_newcomer_welfare_content_2);
            contentText.setText(content);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startCountdown();
    }

    @Override
    public void onPause() {
        super.onPause();

        stopCountdown();
    }

    private void startCountdown() {
        // A timer that is still live is kept, so repeated resumes do not stack timers.
        if (countDownTimer != null) {

            return;
        }

        countDownTimer = new CountDownTimer(remainingMillis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;

                if (getAwardButton != null) {
                    // Integer division truncates, so a tick at 2999 ms shows 2 and one at 999 ms
                    // shows 0.
                    getAwardButton.setText(String.format(getString(R.string.pub_identify_get_immediately_for_seconds), remainingMillis / 1000));
                }
            }

            @Override
            public void onFinish() {
                // Runs once the time left reaches zero, requesting the ad without a tap.
                requestVideoAward();
            }
        };
        countDownTimer.start();
    }

    private void stopCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Nulling the field lets the guard in startCountdown build a fresh timer on the next
            // resume.
            countDownTimer = null;
        }
    }

    private void requestVideoAward() {
        if (awardRequested) {
            return;
        }
        showLoading();
        awardRequested = true;

        AdRequestBuilder builder = new AdRequestBuilder(getActivity(), "newpeoplegift_fullscreen");
        AdSdkManager.getAdService().loadAd(builder, new AdCallbacks.VideoAdListener() {
            @Override
            public void onResponse(boolean result, String message) {
                // The success toast and dismissal run for every response, whatever the result flag
                // or message holds.
                dismissLoading();

                if (closeListener != null) {
                    closeListener.close();
                }

                ToastHelper.showToast(getString(R.string.pub_identify_get_the_success));
                dismiss();
            }
        });
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // Skips showing when this fragment is detached, its child manager is destroyed, or the
        // loader is already added, so the loader is never added twice.
        if (!isAdded() || getChildFragmentManager().isDestroyed() || loadingDialog.isAdded()) {
            return;
        }
        loadingDialog.showDialog(getChildFragmentManager());
    }

    private void dismissLoading() {
        // The isAdded check makes this a no-op when showLoading returned early or the loader has
        // already gone.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }
}
