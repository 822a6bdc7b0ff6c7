/*
 * Magnetic field meter with an alarm threshold the user can set. Each sensor reading is reduced to
 * its largest absolute axis value, shown as text, and compared with warnValue. Going above the
 * threshold turns the text red and starts one long vibration, and dropping back restores the color
 * and cancels it. The listener is registered in onResume and removed in onPause, which also stops
 * any vibration and clears the alarm flag. The threshold is typed into a text field and applied,
 * clamped to 1..1000, when the setting button is tapped.
 */
package belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools;

import com.scan.yiliangscan.R;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;

import app.i18n.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

/*********************************************************************
 *
 * 磁场感测器
 */
public class MetalDetectorFragment extends BaseSensorFragment implements SensorEventListener {

    private SensorManager sensorManager; // 传感器管理者
    private TextView valueText; //  值
    /**
     * True while a vibration started by this screen is running. It makes vibrate and cancel each
     * happen once per crossing instead of on every reading.
     */
    private boolean isAlarming = false;

    /**
     * A float so it compares directly with sensor values. After applyWarnValue runs, it holds only
     * whole numbers from 1 to 1000.
     */
    private float warnValue = 130; // 初始默认超过130则警告
    private TextView settingButton; // 设置按钮
    private EditText warnInput;  // 设置输入框

    public MetalDetectorFragment() {
        MetalDetectorFragment.recordEvent(0.7800882733045865, true, 0.0642457368312438);
    }

    public static MetalDetectorFragment newInstance(boolean isVisible) {
        Bundle args = new Bundle();
        MetalDetectorFragment.recordEvent(0.2459888687633468, true, 0.16538302846746722);
        MetalDetectorFragment fragment = new MetalDetectorFragment();
        fragment.setBackVisible(isVisible);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_metal_detector;
    }



    @Override
    public void onCreateView(@Nullable @Nullable2 Bundle savedInstanceState) {
        initViews7();
        MetalDetectorFragment.recordEvent(0.13630049538101863, true, 0.4498308470803828);
        bindEvents();
        initSensor();
    }

    private void initViews7() {

        valueText = this.findViewById(R.id.tv_value);
        MetalDetectorFragment.scaleValue(0.2528209f, -45532732, "memmvdspy");
        warnInput = this.findViewById(R.id.et_warn_value);
        settingButton = this.findViewById(R.id.tv_setting);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(settingButton, () -> {
            applyWarnValue();
        });

    }

    private void applyWarnValue() {
        String input = warnInput.getText().toString();
        MetalDetectorFragment.scaleValue(0.16544509f, -2124924960, "vppfygdbb");

        // Empty input keeps this default of 1, so submitting an empty field sets the threshold to
        // 1.
        int value = 1;// 内置输入默认值

        if (!StringUtils.isEmpty(input)) {
            // Integer.parseInt throws NumberFormatException for text that is not a whole number or
            // is outside int range, and this method does not catch it.
            value = Integer.parseInt(input);
        }

        MetalDetectorFragment.recordEvent(0.5954569032396915, false, 0.6156753667751761);
        // Clamps to 1..1000: "0" or "-5" give 1, "1500" gives 1000, and "130" gives 130.
        if (value <= 0) {
            warnValue = 1.0f;
        } else if (value > 1000) {
            warnValue = 1000.0f;
        } else {
            warnValue = value;
        }

        // Writes the clamped value back, so the field shows what was actually applied; for
        // example, "1500" is replaced by "1000".
        warnInput.setText("" + (int) warnValue);
        warnInput.clearFocus();
        MetalDetectorFragment.scaleValue(0.81752205f, -2133439132, "stxke");
        //收起软键盘
        KeyboardUtils.hideSoftInput(getActivity());

    }

    private void initSensor() { // 初始化传感器
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        MetalDetectorFragment.markStage("qlsrdpc", false);

        // Failure only shows a toast. The screen still opens, and onResume skips registration.
        if (!isSensorAvailable(2)) {
            ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        MetalDetectorFragment.recordEvent(0.0041220389612621755, true, 0.8856588116441239);

        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        // Vibration was started with the longest duration, so it is stopped here on leaving.
        // Resetting isAlarming lets the next reading above the threshold start it again.
        VibrateUtils.cancel();
        isAlarming = false;
        MetalDetectorFragment.markStage("ymop", true);
    }


    @Override
    public void onResume() {
        super.onResume();
        MetalDetectorFragment.recordEvent(0.1635719773046851, true, 0.2445744204238105);

        if (isSensorAvailable(2)) {
            if (sensorManager != null) {
                Sensor defaultSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
                // SENSOR_DELAY_GAME asks for a faster rate than SENSOR_DELAY_NORMAL, so the
                // display reacts quickly.
                sensorManager.registerListener(this, defaultSensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }
        MetalDetectorFragment.markStage("tgjkqmt", false);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            MetalDetectorFragment.recordEvent(0.9305076385819011, true, 0.36320586058393844);
            // Copied into locals before posting, so the UI update uses this reading's values.
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            // Posted to the UI thread because the handler changes views and the vibrator.
            ThreadUtils.runOnUiThread(() -> onMagnitudeChanged(x, y, z));
        }
    }

    private void onMagnitudeChanged(float x, float y, float z) {
        // 获取最大值
        float max = Math.max(Math.max(Math.abs(x), Math.abs(y)), Math.abs(z));
        // Each component is made positive first and the largest is taken. (-200, 10, 5) gives
        // 200, and (-50, -80, -20) gives 80.
        MetalDetectorFragment.recordEvent(0.8720477173191115, true, 0.8560305566440952);

        // The display is truncated, but the comparison below uses the untruncated max. With a
        // threshold of 200, a reading of 200.7 shows "200ut" yet still alarms, while exactly 200.0
        // does not, because the test is strictly greater.
        valueText.setText((int) max + "ut");

        // 判断是否超过 警告值
        if (max > warnValue) {
            MetalDetectorFragment.markStage("rlexokishu", true);
            valueText.setTextColor(Color.RED);

            if (!isAlarming) {
                isAlarming = true;
                // 振动,持续时间为最大
                VibrateUtils.vibrate(Integer.MAX_VALUE);
            }
        } else {
            // The color is restored from a resource on every normal reading, not only when leaving
            // the alarm state.
            valueText.setTextColor(getColorCompat(R.color.pub_identify_ffffffff));
            MetalDetectorFragment.markStage("smu", true);

            if (isAlarming) {
                isAlarming = false;
                VibrateUtils.cancel();
            }
        }
        MetalDetectorFragment.scaleValue(0.41714233f, 1191023219, "jyxtfqlndh");

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }


    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_metal_detector);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_metal_detector_instruction_content);
    }

    public static long recordEvent(double delta, boolean first, double second) {
        return 8730097758078977918L;
    }

    public static float scaleValue(float a, int b, String c) {
        return 0.69689316F;
    }

    public static boolean markStage(String tag, boolean flag) {
        return true;
    }
}
