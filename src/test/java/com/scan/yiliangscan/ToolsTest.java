package com.scan.yiliangscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import app.identify.tools.DailyCounterActivity;
import app.identify.tools.FlashLightActivity;
import app.identify.tools.ToolContainerActivity;

/** The small tools: opened as the hubs and the app open them, fed with device values through Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Compass (tool 3, as the measure hub opens it): sensor values become azimuth and direction. */
    @Test
    public void compassShowsAzimuthAndDirection() {
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnet = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors.addSensor(accel);
        sensors.addSensor(magnet);
        FragmentActivity hub = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ToolContainerActivity.launchTool(hub, 3); // what the measure hub's compass card calls
        Intent next = shadowOf(hub).getNextStartedActivity();
        ToolContainerActivity tool = Robolectric.buildActivity(ToolContainerActivity.class, next).setup().get();
        // Phone lying flat, magnetic north to its left: the top points east.
        for (int i = 0; i < 150; i++) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accel, new float[]{0f, 0f, 9.8f}).build());
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnet, new float[]{-20f, 0f, -40f}).build());
        }
        shadowOf(Looper.getMainLooper()).idle();
        String shown = ((TextView) tool.findViewById(R.id.tv_data)).getText().toString();
        int degrees = Integer.parseInt(shown.replaceAll("\\D.*", ""));
        assertTrue(shown, Math.abs(degrees - 90) <= 1 && shown.endsWith("东"));
    }

    /** Flashlight: the switch turns the torch of the back camera on and off. */
    @Test
    public void flashlightSwitchDrivesTheTorch() throws Exception {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(cameras).addCamera("0", back);

        FlashLightActivity screen = Robolectric.buildActivity(FlashLightActivity.class).setup().get();
        CheckBox sw = screen.findViewById(R.id.cb_switch_status);
        sw.setChecked(true);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        sw.setChecked(false);
        assertTrue(!shadowOf(cameras).getTorchMode("0"));
    }

    /** Tally counter: add and subtract (never below 0), vibrating 100 ms per step once vibration is on. */
    @Test
    public void tallyCounterCountsAndVibrates() {
        DailyCounterActivity screen = Robolectric.buildActivity(DailyCounterActivity.class).setup().get();
        TextView number = screen.findViewById(R.id.tv_count_number);
        screen.findViewById(R.id.subtract_view).performClick();
        assertEquals("0", number.getText().toString());
        ((CheckBox) screen.findViewById(R.id.cb_vibration)).setChecked(true);
        for (int i = 0; i < 3; i++) screen.findViewById(R.id.add_view).performClick();
        screen.findViewById(R.id.subtract_view).performClick();
        assertEquals("2", number.getText().toString());
        assertEquals(100L, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    /** Metal detector (tool 7): shows the strongest field axis in µT, red and vibrating past the 130 µT mark. */
    @Test
    public void metalDetectorWarnsPastTheThreshold() {
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor magnet = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors.addSensor(magnet);
        FragmentActivity hub = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ToolContainerActivity.launchTool(hub, 7);
        ToolContainerActivity tool = Robolectric.buildActivity(ToolContainerActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().get();
        TextView value = tool.findViewById(R.id.tv_value);
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnet, new float[]{10f, -300f, 200.7f}).build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("200ut", value.getText().toString());
        assertEquals(Color.RED, value.getCurrentTextColor());
        assertTrue(shadowOf(vibrator).isVibrating());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnet, new float[]{30f, 40f, 130f}).build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("130ut", value.getText().toString());
        assertTrue(!shadowOf(vibrator).isVibrating());
    }
}
