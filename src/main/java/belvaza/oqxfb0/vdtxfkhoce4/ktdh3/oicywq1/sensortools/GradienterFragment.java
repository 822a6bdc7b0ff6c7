/*
 * Drives a bubble-level screen from the accelerometer and magnetometer. Listeners are registered
 * in onResume and removed in onPause. Each reading is stored, then an update is posted to the UI
 * thread, which does nothing until both vectors have arrived. The update builds a rotation matrix
 * and then pitch and roll, and maps them onto the indicator's offset inside PointerView, clamped
 * at maxAngle degrees. It also refreshes the two angle labels only when the angle has moved by
 * more than 2 degrees.
 */
package belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools;

import app.ui.dial.PointerView;
import com.scan.yiliangscan.R;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.toolkit.DisplayUtils;

import app.i18n.NotNull;

public class GradienterFragment extends BaseSensorFragment implements SensorEventListener {

    private PointerView gradienterView;
    // 角度
    private TextView verticalDegreesView;
    private TextView horizontalDegreesView;

    // 角度
    private float lastVertical;
    /**
     * Both start at 0, so a label is first written only once its angle differs from 0 by more than
     * 2 degrees.
     */
    private float lastHorizontal;

    /**
     * Tilt in degrees at which the indicator touches the rim; larger tilts are clamped there.
     */
    private final int maxAngle = 30;

    public static GradienterFragment newInstance(boolean backVisible) {
        Bundle args = new Bundle();
        GradienterFragment fragment = new GradienterFragment();
        // The arguments bundle stays empty; only the back-button visibility flag is passed on,
        // through the base class.
        fragment.setBackVisible(backVisible);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_gradienter;
    }

    @Override
    public void onCreateView(@Nullable @NotNull Bundle savedInstanceState) {
        bindViews();

        initSensor();
    }

    private void bindViews() {
        gradienterView = findViewById(R.id.gradienter_view);
        verticalDegreesView = findViewById(R.id.tv_vertical_degrees);
        horizontalDegreesView = findViewById(R.id.tv_horizontal_degrees);
    }


    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_gradienter);
    }

    // ==================== 释义 ====================

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_gradienter_instruction_content);
    }

    // ==================== 传感器 ====================

    private SensorManager sensorManager;

    /**
     * Each array stays null until the first event of its sensor type, which keeps
     * updateOrientation from computing with half the data.
     */
    private float[] gravity = null;
    private float[] geomagnetic = null;
    /**
     * 3x3 row-major matrix for getRotationMatrix; orientation receives azimuth, pitch and roll in
     * radians from getOrientation.
     */
    public float[] rotationMatrix = new float[9];
    public float[] orientation = new float[3];

    private void initSensor() {
        // A missing sensor only triggers a toast here; the manager is still fetched, and onResume
        // repeats the check to skip registration.
        if (!checkSensors()) {
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_sensor_unable_toast));
        }
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both sensors must exist; otherwise nothing is registered and the view never moves.
        if (!checkSensors()) {
            return;
        }
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Guards against a pause before initSensor has set the manager.
        if (sensorManager != null)
            sensorManager.unregisterListener(this);
    }

    private boolean checkSensors() {
        if (!isSensorAvailable(Sensor.TYPE_ACCELEROMETER) || !isSensorAvailable(Sensor.TYPE_MAGNETIC_FIELD)) {
            return false;
        }
        return true;
    }

    // ==================== SensorListener ====================

    @Override
    public void onSensorChanged(SensorEvent event) {
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                // The values are copied because the framework may reuse the event's array after
                // this callback returns.
                gravity = event.values.clone();
                postUpdate();
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                geomagnetic = event.values.clone();
                postUpdate();
                break;
            default:
                break;
        }
    }

    private void postUpdate() {
        // Every event from either sensor posts an update, and it runs on the UI thread because it
        // writes to views.
        ThreadUtils.runOnUiThread(() -> updateOrientation());
    }

    private void updateOrientation() {
        if (gravity != null && geomagnetic != null) {
            // getRotationMatrix returns false when no reliable matrix can be formed, for example
            // in free fall; that reading is then skipped.
            if (SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)) {
                // orientation[1] (pitch) drives the vertical axis below and orientation[2] (roll)
                // the horizontal axis.
                SensorManager.getOrientation(rotationMatrix, orientation);

                // 垂直翘角
                float vDegree = (float) Math.toDegrees(orientation[1]);
                // 水平翘角
                float hDegree = (float) Math.toDegrees(orientation[2]);

                // 调节距离边界
                float deltaX = 0;
                // Travel is radius minus indicator radius. For example, with 100 and 20 the travel
                // is 80: 15 degrees gives 80 * 15 / 30 = 40, 45 degrees gives 80, and -45 gives
                // -80.
                float deltaY = 0;

                if (Math.abs(hDegree) <= maxAngle) {
                    deltaX = (gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius()) * hDegree / maxAngle;
                } else if (hDegree > maxAngle) {
                    deltaX = gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius();
                } else {
                    deltaX = -gradienterView.getRadius() + gradienterView.getIndicatorCircleRadius();
                }

                if (Math.abs(vDegree) <= maxAngle) {
                    deltaY = (gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius()) * vDegree / maxAngle;
                } else if (vDegree > maxAngle) {
                    deltaY = gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius();
                } else {
                    deltaY = -gradienterView.getRadius() + gradienterView.getIndicatorCircleRadius();
                }

                // The labels below show the absolute angle, so a tilt of -10 and a tilt of 10 read
                // the same.
                gradienterView.setXY(deltaX, deltaY);

                // 更新实际收到的值
                if (Math.abs(lastVertical - vDegree) > 2) {
                    lastVertical = vDegree;
                    verticalDegreesView.setText(DisplayUtils.formatDecimal(Math.abs(vDegree)) + getString(R.string.pub_identify_angle));
                }
                if (Math.abs(lastHorizontal - hDegree) > 2) {
                    lastHorizontal = hDegree;
                    horizontalDegreesView.setText(DisplayUtils.formatDecimal(Math.abs(hDegree)) + getString(R.string.pub_identify_angle));
                }

            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

}
