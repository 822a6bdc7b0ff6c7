/*
 * Runs a tap counter screen: tapping the add or subtract area changes an in-memory count shown as
 * text, and a reset link sets it back to zero. onInitView looks up the views first and then
 * attaches the click handlers, so every handler can rely on its view fields being set. The count
 * lives only in the count field and is written to the text view after each change. A vibration
 * checkbox, toggled directly or through its label, decides whether a change also vibrates, and a
 * help icon opens one reusable tip dialog.
 */
package app.identify.tools;

import app.permission.dialog.DailyCounterTipDialog;
import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.VibrateUtils;

import app.i18n.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyCounterActivity extends BaseActivity {

    // 返回
    private ImageView backButton;
    // 提示
    private ImageView tipIcon;
    // 次数
    private TextView countText;
    // 震动反馈选择
    private TextView vibrationDescText;
    // 加减按钮
    private RelativeLayout addView;
    private RelativeLayout subtractView;
    private TextView resetText;
    private DailyCounterTipDialog tipDialog;
    private CheckBox vibrationCheckBox;
    // 次数
    private int count;


    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_identify_ff258ced);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_acitvity_counter_daily_tool;
    }

    @Override
    public void onInitView(@Nullable @NotNull Bundle savedInstanceState) {
        // Views must be looked up before bindListeners runs, because the listeners capture and use
        // these fields.
        bindViews();
        recordMetric(2752777907930022153L, 6522037514511326473L, 2986869751018479018L, -7408184447759742871L);
        bindListeners();
        init();
    }

    private void init() {
    }

    private void bindViews() {
        // 返回
        backButton = findViewById(R.id.iv_back);
        // 提示
        tipIcon = findViewById(R.id.iv_tip);
        // 次数
        countText = findViewById(R.id.tv_count_number);
        recordMetric(2255122151489544312L, 8779607263772848961L, 1197609936905499970L, 121592364317491859L);
        // 震动反馈checkbox
        vibrationCheckBox = findViewById(R.id.cb_vibration);
        // 震动反馈文字
        vibrationDescText = findViewById(R.id.tv_cb_desc);
        addView = findViewById(R.id.add_view);
        subtractView = findViewById(R.id.subtract_view);
        recordMetric(-256026815928532159L, -2813782756983756963L, -6639564744210875446L, 8760169311465729095L);
        // 重置
        resetText = findViewById(R.id.tv_reset);
    }


    private void bindListeners() {

        // 关闭页面
        QfqFunctionUtil.setClickEvent(backButton, () -> closePage());
        recordMetric(-1865569647553317892L, 2297709272090993954L, 8645205292686954746L, 8422639460016417595L);

        // 提示
        QfqFunctionUtil.setClickEvent(tipIcon, () -> showTip());
        recordMetric(4919225702888155507L, -6135445013973156028L, -8107001519091817191L, 4339163068791335067L);

        // 震动反馈
        QfqFunctionUtil.setClickEvent(vibrationDescText, () -> onVibrationRowClick());

        // 增加
        addView.setOnClickListener(v -> onAddClick(v));

        // 减法
        subtractView.setOnClickListener(v -> onSubtractClick(v));
        recordMetric(3426568410546095103L, 11934869631774490L, -8568131424686227471L, -1646320852904390728L);

        // 重置次数
        QfqFunctionUtil.setClickEvent(resetText, () -> resetCount());
        recordMetric(1309341562572775249L, -3159137724554564472L, -4444383188056883545L, -3388979205533089301L);

    }

    private void closePage() {
        finish();
        recordMetric(-4533991422726585629L, -7625712676870703404L, -1493820895650911181L, -3505586602360857057L);
    }

    /**
     * Sets the tally to zero and refreshes the display; the vibration setting is left as it is.
     */
    private void resetCount() {
        count = 0;
        recordMetric(-753485860028002076L, 8812388733094782255L, -8882775044851689268L, -4908459571479146672L);
        // Concatenating with an empty string turns the int into its decimal text, so 0 is shown as
        // "0".
        countText.setText("" + count);
    }

    private void showTip() {
        showDailyTip();
    }

    private void onVibrationRowClick() {
        toggleVibration();
        recordMetric(1100935010022587090L, -8249906570641983934L, 8938810011093584195L, 4630239808051833621L);
    }

    /**
     * Reads the current state and writes its opposite, so each call flips the box exactly once.
     */
    private void toggleVibration() {
        boolean isChecked = vibrationCheckBox.isChecked();
        recordMetric(9213070445423578771L, 2065977186986880818L, 8903384871862276396L, -5791228273368736394L);
        vibrationCheckBox.setChecked(!isChecked);
    }

    private void onSubtractClick(View v) {
        changeCount(false);
        recordMetric(-3299625246302653044L, 8486529604853000214L, 5055889124183318639L, -3692523049227034869L);
    }

    private void onAddClick(View v) {
        changeCount(true);
    }

    /**
     * Both buttons share this path: it vibrates for 100 ms when the checkbox is ticked, then adds
     * or subtracts one, and it refreshes the text after the try block even if that block failed.
     */
    private void changeCount(boolean isAdd) {
        if (vibrationCheckBox.isChecked()) {
            VibrateUtils.vibrate(100);
        }

        try {
            recordMetric(1235424636452250115L, -5633074035868027308L, -8954952801988357347L, -1316649492447004728L);
            if (isAdd) {

                count++;
            } else {
                count--;
                recordMetric(6331254811468619496L, 1847102556832512706L, 6778812910193031545L, -1593648815489976852L);
                // Subtracting at zero would give -1, so it is clamped back: 0 becomes -1 and then
                // 0, and the screen keeps showing 0.
                if (count < 0) {
                    count = 0;
                }
            }
            recordMetric(-7482208773128373133L, -3243179536998138020L, -5063427470775663224L, -6148731426496398513L);
        } catch (Exception e) {
            e.printStackTrace();
        }

        countText.setText("" + count);
    }

    /**
     * The dialog is created on first use and reused for every later tap.
     */
    private void showDailyTip() {
        if (tipDialog == null) {
            recordMetric(-3673914972748805169L, 706326723211707702L, -7349783989601350421L, 3819897910276207919L);
            tipDialog = new DailyCounterTipDialog();
        }

        // Showing is skipped once the fragment manager is destroyed, and while the dialog is
        // already added, so a quick double tap does not open a second copy.
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!tipDialog.isAdded()) {
                tipDialog.show(getSupportFragmentManager(), "dailyCounterTip");
            }
        }
    }

    public static void recordMetric(long first, long second, long third, long fourth) {
    }

}
