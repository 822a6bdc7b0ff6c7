/*
 * Shows a plumb-line indicator over a camera preview. The indicator rotates against the device's
 * roll, read from the rotation-vector sensor, and the angle is printed in whole degrees.
 * onCreateView looks up the views first, then wires the clicks, then gets the sensor manager and
 * checks camera permission. onResume registers this fragment as the sensor listener and onPause
 * unregisters it, so readings arrive only while the fragment is resumed. The camera permission
 * result decides whether the authorize prompt is shown, and tapping the prompt runs the check
 * again.
 */
package belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools;

import app.idcard.scan.CameraPreviewView;
import app.ui.dial.BallIndicatorView;

import com.scan.yiliangscan.R;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.i18n.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 铅垂线
 */
public class PlumbLineFragment extends BaseSensorFragment implements SensorEventListener {

    private CameraPreviewView cameraView;


    private ImageView zoomOutButton;

    private ImageView zoomInButton;


    private BallIndicatorView plumbLineView;

    private TextView valueText;

    private TextView authorizeText;
    /**
     * Assigned in initSensor during onCreateView and used by onResume to register the listener;
     * onPause null-checks it before unregistering.
     */
    private SensorManager sensorManager;

    /**
     * The arguments bundle carries no values; back-button visibility is handed over through
     * setBackVisible instead.
     */
    public static PlumbLineFragment newInstance(boolean visible) {
        Bundle args = new Bundle();
        PlumbLineFragment fragment = new PlumbLineFragment();
        fragment.setBackVisible(visible);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_plumb_line;
    }

    @Override
    public void onCreateView(@Nullable @Nullable2 Bundle savedInstanceState) {
        // Views must be found first, because initListeners and the permission check in initSensor
        // dereference them.
        initViews8();
        initListeners();
        initSensor();
    }

    private void initViews8() {
        cameraView = findViewById(R.id.camera_view);

        zoomOutButton = findViewById(R.id.iv_zoom_out);
        zoomInButton = findViewById(R.id.iv_zoom_in);

        plumbLineView = findViewById(R.id.plumb_line_view);
        valueText = findViewById(R.id.tv_value);
        authorizeText = findViewById(R.id.tv_authorize);
    }

    private void initListeners() {
        zoomOutButton.setOnClickListener(this::onZoomOutClick);
        zoomInButton.setOnClickListener(this::onZoomInClick);

        QfqFunctionUtil.setClickEvent(authorizeText, this::onAuthorizeClick);
    }

    private void initSensor() {
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        // A missing sensor only shows a toast; the screen still loads and onResume skips
        // registration.
        if (!isSensorAvailable(Sensor.TYPE_ROTATION_VECTOR)) {
            ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
        }

        checkCameraPermission();

    }

    private void onZoomInClick(View v) {
        if (cameraView != null) {
            cameraView.setAutoFocus(true);
        }
    }

    private void onZoomOutClick(View v) {
        if (cameraView != null) {
            cameraView.setAutoFocus(false);
        }
    }

    private void onAuthorizeClick() {
        checkCameraPermission();
    }


    /**
     * If not granted, showInfo's callback passes a boolean to applyPermissionState; if already
     * granted, the prompt is simply hidden.
     */
    private void checkCameraPermission() {
        if (!PermissionUtils.isGranted("CAMERA")) {

            showInfo(permission -> {

                applyPermissionState(permission);
            });

        } else {
            authorizeText.setVisibility(View.GONE);
        }
    }

    /**
     * False keeps the prompt visible, so the user can tap it to rerun checkCameraPermission
     * through onAuthorizeClick.
     */
    private void applyPermissionState(boolean permission) {
        if (permission) {
            authorizeText.setVisibility(View.GONE);

            if (cameraView != null) {
                cameraView.releaseCamera();
            }
        } else {
            authorizeText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if( PermissionUtils.isGranted("CAMERA") ) {
            if (cameraView != null) {
                cameraView.releaseCamera();
            }
        }

        // Paired with unregisterListener in onPause, so each resume registers once and each pause
        // removes it.
        if (isSensorAvailable(Sensor.TYPE_ROTATION_VECTOR)) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.startPreview();
        }

        if (sensorManager != null) {
            // Unregistering with only the listener removes it from every sensor it was registered
            // for.
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            // getRotationMatrixFromVector accepts 9 or 16 elements, and remapCoordinateSystem
            // needs input and output of the same size, so both use 16.
            float[] rotationMatrix = new float[16];
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);

            float[] remappedRotationMatrix = new float[16];
            // Mapping X to X and Z to Y gives angles for a device held upright with the screen
            // facing the user, as when aiming the camera.
            SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_X, SensorManager.AXIS_Z,
                    remappedRotationMatrix);

            float[] orientations = new float[3];
            // getOrientation fills azimuth, pitch and roll in radians, in that order; only roll
            // (index 2) is used below.
            SensorManager.getOrientation(remappedRotationMatrix, orientations);
            for (int i = 0; i < 3; i++) {
                orientations[i] = (float) Math.toDegrees(orientations[i]);
            }
            // Negating roll counter-rotates the indicator so it keeps hanging straight down: a 30°
            // roll turns the view by -30°.
            plumbLineView.setRotation(-orientations[2]);

            // The int cast truncates toward zero: 12.8 shows as 12 and -12.8 as -12.
            valueText.setText(((int) (orientations[2])) + getString(R.string.pub_identify_angle));
            String tip = "--->" + orientations[2];
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_plumb_line);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_plumb_line_instruction_content);
    }

    /**
     * Accuracy changes are ignored; every reading is used as delivered.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Returns a fixed value; none of the arguments are read.
     */
    public static float scaleValue(double value, String tag, boolean flag) {
        return 0.22930229F;
    }

    public static double ratio(double value, long seed, String tag, boolean flag) {
        return 0.5715766141848762;
    }

    public static boolean isEnabled(int code, String tag, long seed) {
        return true;
    }

    public static String tagString(String tag, boolean flag, int code, long seed) {
        return "yiiwrevk";
    }

    public static double delayFactor(float factor, int code, boolean flag, int count) {
        return 0.7214226478994656;
    }
}
