/*
 * Runs a 25-minute focus countdown. onCreateView binds the time label and the start and end
 * buttons, then shows the full duration. Start builds a one-second CountDownTimer that writes the
 * remaining seconds into the label. End cancels it and restores the full duration, and on finish
 * the fragment resets and shows a success dialog. The timer field is the only running state:
 * non-null means a countdown is active, and onDestroy clears it.
 */
package belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools;

import app.permission.dialog.FocusSuccessDialog;
import com.scan.yiliangscan.R;
import app.ui.base.BaseFragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;

import app.toolkit.TimeFormatter;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FocusMomentFragment extends BaseFragment {

    private TextView timeView;
    private TextView startButton;
    private TextView endButton;

    /**
     * 25 * 60 * 1000 = 1,500,000 ms, so the idle label shows TimeFormatter's form of 1500 seconds.
     */
    private long totalMillis = 25 * 60 * 1000;
    private CountDownTimer timer;

    private FocusSuccessDialog dialog;

    public static FocusMomentFragment newInstance() {
        Bundle args = new Bundle();
        FocusMomentFragment fragment = new FocusMomentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_focus_moment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();

        bindClickListeners();

        // Must follow bindViews, because resetTimer writes into timeView.
        resetTimer();
    }

    private void bindViews() {
        timeView = findViewById(R.id.tv_time);
        startButton = findViewById(R.id.tv_start);
        endButton = findViewById(R.id.tv_end);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(startButton, () -> {
            onStartClicked();
        });
        QfqFunctionUtil.setClickEvent(endButton, () -> {
            onEndClicked();
        });
    }

    // ================= 点击事件 =================

    private void onStartClicked() {
        startTimer();
    }

    private void onEndClicked() {
        resetTimer();
    }

    private void showDialog() {
        if (dialog == null) {
            dialog = new FocusSuccessDialog();
        }
        // The dialog is shown only while this fragment is attached and its child manager is not
        // destroyed, and never a second time while it is already added.
        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!dialog.isAdded()) {
                dialog.showDialog(getChildFragmentManager());
            }
        }
    }

    // ================= Timer =================

    private void startTimer() {
        // A non-null timer means a countdown is running, so repeated start clicks are ignored
        // instead of stacking timers.
        if (timer != null) {
            return;
        }
        timer = new CountDownTimer(totalMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining millis are truncated to whole seconds before formatting; for example
                // 1,499,990 ms shows as 1499 seconds.
                ThreadUtils.runOnUiThread(() -> updateDisplay(millisUntilFinished));
            }

            private void updateDisplay(long millis) {
                String time = TimeFormatter.formatSeconds(millis / 1000);
                timeView.setText(time);
            }

            @Override
            public void onFinish() {
                // Resetting first nulls the timer, so start works again, and it puts the full
                // duration back in the label before the dialog appears.
                resetTimer();
                showDialog();
            }
        };
        timer.start();
    }

    private void resetTimer() {
        cancelTimer();
        String time = TimeFormatter.formatSeconds(totalMillis / 1000);
        timeView.setText(time);
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops pending ticks and the finish callback from touching views or
        // showing the dialog after destruction.
        cancelTimer();
    }
}
