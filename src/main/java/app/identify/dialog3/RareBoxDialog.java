/*
 * Shows a full-width box dialog whose time label spins and counts down from three seconds. Tapping
 * the label, or letting the countdown reach zero, calls closeDialog, which notifies the callback,
 * stops the countdown and dismisses. The close button only stops the countdown and dismisses. The
 * countdown runs between onResume and onPause and keeps the time left in countdownMillis, so a
 * pause does not restart it. onDestroy cancels the timer, detaches and cancels the animation, and
 * clears any pending restart posts.
 */
package app.identify.dialog3;

import com.scan.yiliangscan.R;

import app.dialog.BaseDialogFragment;

import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.i18n.NotNull;

import listener.CloseListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 稀有之箱，点击打开
 */
public class RareBoxDialog extends BaseDialogFragment {
    private static final String TAG = RareBoxDialog.class.getSimpleName();

    //相关
    private Handler handler;
    /**
     * Non-null only while a countdown is active; cancelCountdown sets it back to null.
     */
    private CountDownTimer countDownTimer;//倒计时类
    private long countdownMillis = 3000;//剩余时间(默认3秒)
    private CloseListener callback;//回调

    //控件
    private ImageView closeBtn;
    private TextView timeText;

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    //打开并关闭当前弹窗
    private synchronized void closeDialog() {
        // Only the open paths reach this call, so the close button never notifies the callback.
        if (callback != null) callback.close();

        // Stops the timer so that onFinish cannot call closeDialog again after a tap.
        cancelCountdown();//取消倒计时

        dismiss();//关闭当前窗体
    }

    //点击关闭
    private void onCloseClick() {
        //关闭
        QfqStatistics.create("scanGetredpaper_function").params("chestPopup_function_desc", "chestPopup_closeBtn").send();

        // Dismisses without the callback, unlike closeDialog.
        cancelCountdown();//取消倒计时

        dismiss();//关闭当前窗体
    }

    //开始旋转动画
    private void startRotateAnimation() {
        final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.pub_identify_4_rotate);
        animation.setRepeatCount(Animation.INFINITE);
        timeText.startAnimation(animation);
        // When the animation ends, it is restarted 1000 ms later, which leaves a pause between
        // spins.
        timeText.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (handler == null) {
                    // Created lazily on the first end, so onDestroy must check it for null.
                    handler = new Handler();
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeText.startAnimation(animation);
                    }
                }, 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    //点击开始
    private void onOpenClick() {
        //打开并关闭当前弹窗
        QfqStatistics.create("scanGetredpaper_function").params("chestPopup_function_desc", "openBtn").send();
        closeDialog();
    }

    //初始化需要操作的View
    private void findViews() {
        closeBtn = view.findViewById(R.id.iv_close);
        timeText = view.findViewById(R.id.tv_time);
    }

    //开启时间倒计时
    private void startCountdown() {
        if (countDownTimer != null) {
            cancelCountdown();
        }

        //倒计时
        countDownTimer = new CountDownTimer(countdownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownMillis = millisUntilFinished;
                // Rounds the seconds left up for display. For example, 2400 ms gives 2 + 1 = 3,
                // and 900 ms gives 0 + 1 = 1.
                long time = countdownMillis / 1000 + 1;
                // The string resource must contain a placeholder that accepts a long.
                timeText.setText(String.format(getResources().getString(R.string.pub_identify_open_it_and_see), time));
            }

            //完成之后
            @Override
            public void onFinish() {
                // Logs a different event value than a tap, so the two ways of opening can be told
                // apart.
                QfqStatistics.create("scanGetredpaper_function").params("chestPopup_function_desc", "Severalseconds_openBtn").send();

                closeDialog();
            }
        };
        countDownTimer.start();
    }

    //结束倒计时
    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    //重置倒计时
    private void resetCountdown() {
        // Restores the full three seconds for the next time the dialog is shown.
        countdownMillis = 3000;
        cancelCountdown();
    }

    //绑定事件
    private void bindClickEvents() {
        //关闭
        QfqFunctionUtil.setClickEvent(closeBtn, this::onCloseClick);

        //打开
        QfqFunctionUtil.setClickEvent(timeText, this::onOpenClick);
    }

    //开启动画
    private void startAnimations() {
        //开始旋转
        startRotateAnimation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_box;
    }

    //设置回调
    public void setCallback(CloseListener callback) {
        this.callback = callback;
    }

    @Override
    public void initViews() {
        findViews();
        bindClickEvents();
        startAnimations();
    }

    @Override
    public void onResume() {
        // Starts from countdownMillis, which holds the time left before the last pause.
        startCountdown();
        super.onResume();
    }

    @Override
    public void onPause() {
        cancelCountdown();//取消倒计时
        super.onPause();
    }

    @Override
    public void onDismiss(@NonNull @NotNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroy() {
        resetCountdown();
        // The listener is removed before cancel, because cancelling a started animation fires
        // onAnimationEnd, which would post another restart.
        if (timeText != null && timeText.getAnimation() != null) {
            timeText.getAnimation().setAnimationListener(null);
            timeText.getAnimation().cancel();
        }
        if (handler != null) {
            // Drops any restart that is still pending, so it cannot run on a destroyed view.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // dialog comes from the base class and may be null, for example before it is created.
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Only the width is forced to fill the screen; the height stays as the layout
                // gives it.
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
    }
}
