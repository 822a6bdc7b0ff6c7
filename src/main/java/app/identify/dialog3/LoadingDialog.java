/*
 * Shows an untitled, transparent loading dialog that cannot be left with the back key and
 * dismisses itself after about two seconds. The timer runs only while the fragment is resumed.
 * onPause cancels it, and each tick saves the remaining time in delayMillis, so onResume continues
 * from what was left. onDismiss calls the callback on every dismissal, including the one the timer
 * triggers. onDestroy restores the full two seconds.
 */
package app.identify.dialog3;

import com.scan.yiliangscan.R;

import app.dialog.BaseDialogFragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.i18n.NotNull;
import app.i18n.Nullable2;

import listener.CloseListener;

//// 稀有检测 - 加载弹窗
public class LoadingDialog extends BaseDialogFragment {
    private static final String TAG = LoadingDialog.class.getSimpleName();//定义TAG

    //相关
    private long delayMillis = 2000;//延迟时间
    /**
     * Non-null only while a countdown is active.
     */
    private CountDownTimer countDownTimer;//倒计时类
    private CloseListener callback;//回调

    public LoadingDialog() {
    }

    @Override
    public void onCreate(@Nullable @Nullable2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.pub_identify_transparent_style);
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    private void findViews() {
    }

    private void bindClickEvents() {
    }

    //取消计时
    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    //重置计时
    private void resetTimer() {
        // Restores the full duration for the next time the dialog is shown.
        delayMillis = 2000;
        cancelTimer();
    }

    //开启计时
    private void startTimer() {
        // Cancels any running timer first so that two timers never dismiss the dialog.
        if (countDownTimer != null) {
            cancelTimer();
        }
        countDownTimer = new CountDownTimer(delayMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For example, if the dialog is paused with 1000 ms left, the next onResume starts
                // a new 1000 ms timer.
                delayMillis = millisUntilFinished;
            }

            //完成之后
            @Override
            public void onFinish() {
                dismiss();
            }
        };
        countDownTimer.start();
    }

    //设置回调
    public void setCallback(CloseListener callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_search_loading;
    }

    @Override
    public void initViews() {
        findViews();
        bindClickEvents();
    }

    @Override
    public void onResume() {
        startTimer();
        super.onResume();
    }

    @Override
    public void onPause() {
        cancelTimer();
        super.onPause();
    }

    //关闭窗体的时候
    @Override
    public void onDismiss(@NonNull @NotNull DialogInterface dialog) {
        // Runs on every dismissal, whether from the timer finishing or from anything else.
        if (callback != null) {
            callback.close();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroy() {
        resetTimer();
        super.onDestroy();
    }
}
