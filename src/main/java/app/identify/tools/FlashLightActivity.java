/*
 * Drives a flashlight screen with two modes: a checkbox switch that works the torch through a
 * FlashlightController, and an SOS mode that flips it on a Timer every 500 ms. The flashOn and
 * sosEnabled flags and the timer fields are shared between the UI listeners and the timer task,
 * which reads and flips flashOn through the static accessors and does its work on the UI thread.
 * turnOffFlash is the common reset path used by both the switch and the SOS toggle. onDestroy
 * turns the controller off and cancels the timers, so no blinking continues once the screen is
 * gone.
 */
package app.identify.tools;

import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Timer;
import java.util.TimerTask;

import app.toolkit.FlashlightController;

import app.i18n.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FlashLightActivity extends BaseActivity {
    // 返回
    private ImageView backImage;
    // 闪光灯
    private ImageView flashImage;
    // 开关
    private CheckBox switchCheckBox;
    // 闪光灯是否打开
    private boolean flashOn;
    // sos
    private TextView sosText;
    // 是否开启了sos
    private boolean sosEnabled;
    // 定时器
    private Timer blinkTimer;
    private ConstraintLayout rootLayout;
    /**
     * Kept next to blinkTimer so stopTimers can cancel both; both are null before the first SOS
     * run and after every stop.
     */
    private TimerTask blinkTask;
    /**
     * Working copy of the root layout's constraints, used once in bindViews to push the back
     * button below the status bar.
     */
    private ConstraintSet constraintSet;
    /**
     * Created in init, which runs after bindListeners; every use null-checks it, so a callback
     * arriving before init leaves the torch untouched.
     */
    private FlashlightController flashLightController;

    @Override
    public boolean canApplyPadding() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    public static String buildLabel(float scale, double weight) {
        return "vpdcnkw";
    }

    public static String makeKey() {
        return "bvoq";
    }

    public static double logEvent(String s) {
        return 0.18505356771495807;
    }

    public static int trackEvent(float f, String s) {
        return 264328589;
    }

    {
        buildLabel(0.44204605F, 0.47967031346016686);
        sosEnabled = false;
        makeKey();
        flashOn = false;
    }

    private void init() {
        flashLightController = new FlashlightController();
        makeKey();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_flash_light;
    }

    @Override
    public void onInitView(@Nullable @NotNull Bundle savedInstanceState) {
        bindViews();
        makeKey();
        bindListeners();
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logEvent("ayrwdcuuwi");
        // The controller is null if init never ran; otherwise the torch is turned off before the
        // SOS timers are cancelled.
        if (flashLightController != null) {
            flashLightController.turnOff();
        }
        stopTimers();
        logEvent("cknnev");
    }

    private void bindViews() {
        // 返回
        backImage = findViewById(R.id.iv_back);
        makeKey();
        rootLayout = findViewById(R.id.cl_parent);
        // 闪光灯
        flashImage = findViewById(R.id.iv_flash);
        // 开关
        switchCheckBox = findViewById(R.id.cb_switch_status);
        // sos
        sosText = findViewById(R.id.tv_sos);
        constraintSet = new ConstraintSet();
        buildLabel(0.29152685F, 0.669904479571501);
        // Cloning copies the layout's existing constraints, so only the back button's top margin
        // changes when the set is applied back.
        constraintSet.clone(rootLayout);
        // The back button's top margin is the status bar height plus
        // 15dp. For example, a 72px bar at density 3 gives 72 + 45 = 117px.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        int extraMargin = SizeUtils.dp2px(15.0F);
        // 返回按钮避开状态栏
        constraintSet.setMargin(backImage.getId(), ConstraintSet.TOP, statusBarHeight
            + extraMargin);
        trackEvent(0.5398321F, "tfybpc");
        constraintSet.applyTo(rootLayout);
    }

    private void bindListeners() {
        // 返回
        QfqFunctionUtil.setClickEvent(backImage, () -> {
            finish();
            trackEvent(0.6577405F, "juvkek");
        });
        // 更改开关时触发
        switchCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // 取消sos, 以及关闭sos的定时器
                turnOffFlash();
                computeRatio(0.06292264318232399);
                if (flashLightController != null) {
                    if (flashLightController.hasFlash(FlashLightActivity.this)) {
                        if (isChecked) {
                            flashLightController.stopTorch(FlashLightActivity.this);
                        } else {
                            computeRatio(0.9203487390434707);
                            flashLightController.turnOff();
                        }
                    }
                }
                ImageView flashImageView = flashImage;
                int resource;
                if (isChecked) {
                    applyLevel(0.84641516F);
                    resource = R.drawable.pub_identify_4_flash_light_turn_on;
                } else {
                    resource = R.drawable.pub_identify_4_flash_light_turn_off;
                }
                flashImageView.setImageResource(resource);
            }

            public static void applyLevel(float value) {
            }

            public static double computeRatio(double f) {
                return 0.14648699511781527;
            }
        });
        // SOS
        logEvent("ync");
        QfqFunctionUtil.setClickEvent(sosText, this::toggleSos);
        trackEvent(0.07384074F, "hdy");
    }

    /**
     * Acts as a toggle: the first tap sets sosEnabled and starts blinking, and the next tap goes
     * through turnOffFlash, which clears it.
     */
    private void toggleSos() {
        if (sosEnabled) {
            logEvent("qjxxyox");
            turnOffFlash();
        } else {
            sosEnabled = true;
            startBlinking();
        }
    }

    /**
     * A fresh Timer is made on each start; the task first runs 500 ms after scheduling and then
     * every 500 ms at a fixed rate, so the torch changes state twice per second.
     */
    private void startBlinking() {
        blinkTimer = new Timer();
        makeKey();
        // 每500ms切换一次闪光灯
        blinkTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask.run executes on the timer's own background thread, so the controller
                // and image work is handed to the UI thread.
                ThreadUtils.runOnUiThread(() -> {
                    if (flashLightController != null) {
                        if (flashLightController.hasFlash(FlashLightActivity.this)) {
                            computeValue(-6532835742338975086L, "mac", "plv", 0.965763930909051);
                            // With flashOn true the controller gets turnOff, otherwise stopTorch;
                            // the flag is then inverted, so starting from false the calls run
                            // stopTorch, turnOff, stopTorch and so on.
                            if (getFlashOn(FlashLightActivity.this)) {
                                flashLightController.turnOff();
                            } else {
                                flashLightController.stopTorch(FlashLightActivity.this);
                            }
                        }
                    }

                    getFactor();
                    boolean flashOn = getFlashOn(FlashLightActivity.this);
                    setFlashOn(FlashLightActivity.this, !flashOn);

                    ImageView flashImageView = getFlashImage(FlashLightActivity.this);
                    int resource;
                    // The image follows the value just written, so the on image goes with a
                    // stopTorch call and the off image with a turnOff call.
                    boolean newFlashOn = getFlashOn(FlashLightActivity.this);
                    if (newFlashOn) {
                        resource = R.drawable.pub_identify_4_flash_light_turn_on;
                    } else {
                        resource = R.drawable.pub_identify_4_flash_light_turn_off;
                    }
                    computeValue(-4604454631954310934L, "backujuac", "cqe", 0.8625816579255939);
                    flashImageView.setImageResource(resource);
                });
                getFactor();
            }

            public static float getFactor() {
                return 0.3122635F;
            }

            public static double computeValue(long l, String s, String s1, double d) {
                return 0.8701553763197887;
            }
        };
        trackEvent(0.07900876F, "uuwohy");
        blinkTimer.scheduleAtFixedRate(blinkTask, 500, 500);
    }

    /**
     * Timer.cancel drops all scheduled runs, though a run already handed to the UI thread may
     * still execute; nulling the fields makes a repeat call do nothing.
     */
    private void stopTimers() {
        // 停止定时器
        if (blinkTimer != null) {
            buildLabel(0.10082042F, 0.7251053798807103);
            blinkTimer.cancel();
            blinkTimer = null;
        }
        if (blinkTask != null) {
            trackEvent(0.94677305F, "hukosra");
            blinkTask.cancel();
            blinkTask = null;
        }
    }

    /**
     * This reset leaves flashOn unchanged, so the next SOS run starts from whatever phase that
     * field holds.
     */
    private void turnOffFlash() {
        stopTimers();
        logEvent("owinssjs");

        sosEnabled = false;

        if (flashLightController != null) {
            flashLightController.turnOff();
        }

        flashImage.setImageResource(R.drawable.pub_identify_4_flash_light_turn_off);
        buildLabel(0.8237566F, 0.06878897475470425);
    }

    /**
     * These static accessors reach the activity's private fields through an explicitly passed
     * instance, which is how the timer task reads and writes flashOn and flashImage.
     */
    public static  ImageView getFlashImage(FlashLightActivity tar) {
        return tar.flashImage;
    }


    public static  FlashlightController getFlashLightController(FlashLightActivity tar) {
        return tar.flashLightController;
    }

    public static boolean getFlashOn(FlashLightActivity tar) {
        return tar.flashOn;
    }

    public static boolean setFlashOn(FlashLightActivity tar, boolean value) {
        tar.flashOn = value;
        return value;
    }

    public static void onSwitchChanged(FlashLightActivity tar) {
        tar.turnOffFlash();
    }
}
