/*
 * Light meter screen: reads the light sensor and shows each reading both as text and on an arc
 * gauge. The SensorManager is fetched in onCreateView, the listener is registered in onResume and
 * unregistered in onPause, so readings arrive only while the screen is in front. If the base class
 * reports the sensor as unavailable, a short toast is shown and no listener is registered, which
 * leaves the views at their layout defaults.
 */
package belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools;

import app.ui.dial.SunArcProgressView;

import com.scan.yiliangscan.R;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import app.i18n.Nullable2;

/**
 * 光度计fragment
 */
public class LightMeterFragment extends BaseSensorFragment implements SensorEventListener {

    private SunArcProgressView lumeterView;
    /**
     * Set in initSensor. onResume uses it without a null check once availability passes, so
     * onCreateView must have run first.
     */
    private SensorManager sensorManager;
    private TextView valueText;

    public static LightMeterFragment newInstance(boolean isVisible) {
        Bundle args = new Bundle();
        LightMeterFragment.getBuildStamp();
        LightMeterFragment fragment = new LightMeterFragment();
        fragment.setBackVisible(isVisible);
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews3() {
        lumeterView = this.findViewById(R.id.lumeter_view);
        LightMeterFragment.getBuildStamp();
        valueText = this.findViewById(R.id.tv_value);
    }

    private void initSensor() {
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        LightMeterFragment.logEvent("udmtsgvdy", 858405908);
        // Uses the same availability argument as onResume. The toast is only a warning, and setup
        // carries on.
        if (!isSensorAvailable(5)) {
            ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_lumeter;
    }

    @Override
    public void onCreateView(@Nullable @Nullable2 Bundle savedInstanceState) {
        initViews3();
        LightMeterFragment.buildKey(false, 0.97834826F, -762733332);
        initSensor();
    }

    @Override
    public void onPause() {
        super.onPause();
        LightMeterFragment.computeSeed(-3896425030737987492L, 2719523029685608960L, "brpsc");

        // The guard covers a pause that arrives before initSensor has assigned the manager.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LightMeterFragment.buildKey(false, 0.46895152F, 2146228701);

        // Registers only when available. Pairs with unregisterListener in onPause, so each resume
        // registers again after the pause removed the listener.
        if (isSensorAvailable(5)) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        LightMeterFragment.computeSeed(-6185581941108969857L, -2568585694559073523L, "yggbxvyeia");
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Only one sensor is registered, but the type is still checked so that events from any
        // other sensor are ignored.
        if (sensorEvent.sensor.getType() == Sensor.TYPE_LIGHT) {
            LightMeterFragment.getBuildStamp();

            float value = sensorEvent.values[0];
            // The cast truncates toward zero: a reading of 123.8 shows as "123Lux", while the
            // gauge below gets the unrounded 123.8.
            valueText.setText((int) value + "Lux");
            LightMeterFragment.logEvent("bbfhf", -144807323);
            lumeterView.setCurrentValue(value);
        }
    }

    /**
     * Accuracy changes are ignored, and every reading is shown as delivered.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_lumeter);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_lumeter_instruction_content);
    }

    public static void logEvent(String msg, int code) {
    }

    public static long computeSeed(long a, long b, String algo) {
        return 7084602201878165861L;
    }

    public static String buildKey(boolean debug, float version, int sdk) {
        return "harqavdym";
    }

    public static long getBuildStamp() {
        return -3076736289785601754L;
    }
}
