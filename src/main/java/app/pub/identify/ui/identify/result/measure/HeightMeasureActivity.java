/*
 * Guides the user through measuring an object's height from the phone's tilt: each confirm tap
 * after the first arms a capture, and the next accelerometer or magnetometer event records the
 * pitch angle. Ground mode takes two angles (bottom, top); the other mode takes three (ground,
 * bottom, top). The first angle and the stored body height give a horizontal distance, the later
 * angles give heights by trigonometry, and their difference goes to MeasureResultActivity. The
 * flags firstStep, bottomMeasured, middleMeasured and topMeasured hold the step state shared by
 * click handlers, the sensor callback, dialogs and resetMeasure. Sensors are registered in
 * onResume and unregistered in onPause.
 */
package app.pub.identify.ui.identify.result.measure;

import app.pub.identify.ui.widget.measure.MeasureStepView;
import app.pub.identify.measure.identify.ui.dialog.SwitchModeDialog;
import app.pub.identify.measure.identify.ui.dialog.BodyHeightDialog;
import app.identify.dialog.CommonAdTipDialog;
import app.idcard.scan.CameraPreviewView;
import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;

import app.ads2.AdCallbacks;
import app.ads2.AdLoadHelper;
import app.ads2.VideoAdHelper;

import app.ads3.AdSdkManager;

import app.client.IdentifyManager;
import app.client.PromptCounter;

import adrequest.AdRequestBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 物体测高
 */
public class HeightMeasureActivity extends BaseActivity {
    private ConstraintLayout rootLayout;
    /**
     * Cloned from rootLayout in initViews; visibility and margin edits on it take effect only
     * after applyTo(rootLayout).
     */
    private ConstraintSet constraintSet;
    private CameraPreviewView cameraView;
    private RelativeLayout topLayout;
    private ImageView backButton, confirmButton, aimIcon;
    private LinearLayout heightLayout, modeSwitch;
    private TextView heightText, partText, modeText;
    private Group lineGroup;
    private MeasureStepView stepView;
    private CommonAdTipDialog exitTipDialog;
    private SwitchModeDialog changeModeDialog;
    private BodyHeightDialog heightDialog;

    /**
     * Obtained in registerSensors; stays null until the first onResume, which is why
     * unregisterSensors checks it.
     */
    private SensorManager sensorManager;
    // 是否是地面模式
    private boolean groundMode = true, bottomMeasured, topMeasured, middleMeasured, vibrated, firstStep = true;
    // 身高
    private int bodyHeight = 160;

    /**
     * Pitch angles in degrees, rounded to two decimals by recordAngle; openResult replaces them
     * with their absolute values before use.
     */
    private float bottomAngle, topAngle, middleAngle;
    /**
     * Latest raw readings from each sensor; computeAngles needs both non-null before it can build
     * a rotation matrix.
     */
    private float[] accelerometerValues, magneticValues;
    private boolean rewardGranted = false;
    private boolean needStepRefresh = false;

    private void init() {
        // Shows an ad for this scene only when the prompt counter allows it for this feature's use
        // count.
        if (PromptCounter.getInstance().shouldShowPrompt("measure_number_of_use", "MEASURE_IS_FIRST_PERMANENT_UNLOCK")) {
            AdRequestBuilder builder = new AdRequestBuilder(this);
            builder.setScene("ranging_result_interaction");
            AdSdkManager.getAdService().show(builder,null);
        }
        // Pushes the top bar down by the status bar height, since canApplyPadding returns false.
        constraintSet.setMargin(topLayout.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(rootLayout);

        // 获取身高
        bodyHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 160);
        if (heightText != null) {
            heightText.setText(String.format(getResources().getString(R.string.pub_identify_height), bodyHeight));
        }
        // groundMode was already read from the intent by readIntentExtras, so the step view and
        // mode label match the entry mode.
        stepView.loadSteps(groundMode);
        modeText.setText(groundMode ? getString(R.string.pub_identify_on_the_ground)
            : getString(R.string.pub_identify_not_on_the_ground));
    }

    //根据传感器数据计算俯仰角
    private void computeAngles() {
        // Each event from either sensor lands here; until both sensors have reported once, nothing
        // is computed.
        if (accelerometerValues != null && magneticValues != null) {
            float[] values = new float[3];
            float[] R = new float[9];
            SensorManager.getRotationMatrix(R, null, accelerometerValues, magneticValues);
            SensorManager.getOrientation(R, values);
            // Index 1 of the orientation output is the pitch, converted here from radians to
            // degrees.
            values[1] = (float) Math.toDegrees(values[1]);

            //倾斜角度和震动
            if (vibrated) {
                recordAngle(values[1]);
                vibrated = false;
            }
        }
    }

    //确认测量
    private void handleConfirm() {

        // The first tap only switches from the aim icon to the guide lines and marks step 0; no
        // angle is recorded until the next tap.
        if (firstStep) {
            firstStep = false;
            constraintSet.setVisibility(aimIcon.getId(), ConstraintSet.INVISIBLE);
            constraintSet.setVisibility(lineGroup.getId(), ConstraintSet.VISIBLE);
            constraintSet.applyTo(rootLayout);
            // 更新步骤
            updatePartText();
            if (stepView != null) {
                stepView.setFinishStep(0);
            }
        } else {
            measureStep();
        }
    }

    /**
     * Public and final so the same listener instance is passed to both register and unregister
     * calls.
     */
    public final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                accelerometerValues = event.values;
            }
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magneticValues = event.values;
            }
            computeAngles();
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    //注册传感器
    private void registerSensors() {
        // Called on every onResume; each call registers both sensors again at normal delay.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
            SensorManager.SENSOR_DELAY_NORMAL);
    }

    private void initViews() {
        rootLayout = findViewById(R.id.cl_parent);
        cameraView = findViewById(R.id.camera_view);
        topLayout = findViewById(R.id.rl_top);
        backButton = findViewById(R.id.iv_back);
        heightLayout = findViewById(R.id.ll_body_height);
        heightText = findViewById(R.id.tv_height);
        confirmButton = findViewById(R.id.iv_confirm);
        aimIcon = findViewById(R.id.iv_aim_icon);
        modeSwitch = findViewById(R.id.ll_switch_mode);
        lineGroup = findViewById(R.id.line_group);
        partText = findViewById(R.id.tv_part);
        stepView = findViewById(R.id.measure_step_view);
        modeText = findViewById(R.id.tv_measure_mode);

        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    //点击跳转结果页面
    private void openResult() {
        // Absolute values make the trigonometry independent of the pitch sign the device reports.
        bottomAngle = Math.abs(bottomAngle);
        topAngle = Math.abs(topAngle);
        middleAngle = Math.abs(middleAngle);

        //返回测距结果页面并显示高度
        float distance = computeDistance(bodyHeight, bottomAngle);
        // In ground mode the object stands on the floor, so its base height is 0; otherwise the
        // middle angle gives the height of the object's base.
        float baseHeight = !groundMode ? computeHeight(distance, middleAngle) : 0;
        float topHeight = computeHeight(distance, topAngle);
        // Example with distance 1.60 and top angle 60: computeHeightBelow gives 1.60 − tan 30° ×
        // 1.60 = 0.68, and with base 0 the result is 0.68.
        BigDecimal bigDecimal = new BigDecimal(topHeight).subtract(new BigDecimal(baseHeight)).setScale(2, BigDecimal.ROUND_HALF_UP);
        float measureHeight = bigDecimal.floatValue();

        Intent intent = new Intent(HeightMeasureActivity.this, MeasureResultActivity.class);
        // Height is sent as a plain number string, while distance, body height and angles carry
        // unit strings appended.
        intent.putExtra("measureHeight", measureHeight + "");
        intent.putExtra("measureDistance",
            distance + getResources().getString(R.string.pub_identify_meter_unit));
        intent.putExtra("bodyHeight", bodyHeight + getResources().getString(R.string.pub_identify_centimeter_unit));
        intent.putExtra("lookUpAngle", topAngle + getResources().getString(R.string.pub_identify_angle));
        intent.putExtra("lookDownAngle", bottomAngle + getResources().getString(R.string.pub_identify_angle));
        // resetMeasure runs right after launching the result screen, so returning here starts a
        // fresh measurement.
        startActivityForResult(intent, 7001);
        //返回测高页面后,初始化数据
        resetMeasure();
        // 返回后刷新步骤图
        needStepRefresh = true;
    }

    private void handleBack() {
        // Once at least one angle is recorded, leaving asks for confirmation so the progress is
        // not lost silently.
        if (bottomMeasured) {
            showExitTip();
        } else {
            finish();
        }
    }

    private void readIntentExtras() {
        //获取相应的tab切换
        if (getIntent() != null) {
            // Defaults to ground mode when the extra is absent.
            groundMode = getIntent().getBooleanExtra("isGroundMode", true);
            String intentFrom = getIntent().getStringExtra("source");//入口 // 分两种 1.desktopShortcuts,2.widget
            if (!StringUtils.isEmpty(intentFrom)) {
                switch (intentFrom) {
                    case "shortcut":
                        break;
                    // Only the widget entry sends a statistics event; the shortcut entry does
                    // nothing extra.
                    case "appWidget":
                        //用户点击桌面插件功能事件
                        QfqStatistics.create("touchWidgets_function")
                            .params("touchWidgets_function_type", getResources().getString(R.string.pub_identify_measure))
                            .send();
                        break;
                }
            }
        }

    }

    @Override
    public void onInitView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Read first so that init later loads the steps for the requested mode.
        readIntentExtras();
        // Without the required sensors the screen closes before any view is bound; the return
        // skips initViews, bindClicks and init.
        if (!IdentifyManager.getInstance().hasSensors(this)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_senor_error_message));
            finish();
            return;
        }
        initViews();
        bindClicks();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_measure;
    }

    @Override
    public boolean canApplyPadding() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    public void onPause() {
        unregisterSensors();
        super.onPause();
    }

    private void unregisterSensors() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 800 is the camera permission request code; on grant the camera view is told to release
        // its camera.
        if (requestCode == 800) {//相机权限
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (cameraView != null) {
                    cameraView.releaseCamera();
                }
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }

    //重新进入到页面刷新相机
    @Override
    public void onResume() {
        registerSensors();
        // 从step页返回后刷新stepView
        if (needStepRefresh) {
            needStepRefresh = false;
            if (stepView != null) stepView.loadSteps(groundMode);
        }
        super.onResume();
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    private void showExitTip() {
        // The dialog and its listener are built once and reused on later back presses.
        if (exitTipDialog == null) {
            exitTipDialog = new CommonAdTipDialog();
            exitTipDialog.setListener(new CommonAdTipDialog.ConfirmListener() {
                @Override
                public void confirm() {

                }

                @Override
                public void close() {
                    //用户点击测距操作事件
                    QfqStatistics.create("measure_function").params("measure_function", "back").send();
                    // Only the close button leaves the screen; confirm keeps the user measuring.
                    finish();
                }
            });
        }
        // Skips showing when the fragment manager is gone or the dialog is already on screen,
        // which avoids adding the same fragment twice.
        if (getSupportFragmentManager().isDestroyed() || exitTipDialog.isAdded()) {
            return;
        }
        String top;
        // Names the part still to be aimed at: in ground mode that is always the top once this
        // dialog can appear; otherwise bottom until the middle angle exists, then top.
        if (groundMode) {
            top = getString(R.string.pub_identify_top);
        } else {
            top = middleMeasured ? getString(R.string.pub_identify_top) : getString(R.string.pub_identify_bottom);
        }
        String format = String.format(getString(R.string.pub_identify_not_shoot_exit_tip), top);
        CharSequence tips = format;
        if (!StringUtils.isEmpty(format) && !StringUtils.isEmpty(top)) {
            // Colours the part name inside the formatted message; if the name is not found the
            // plain text is shown.
            int start = format.indexOf(top);
            if (start != -1) {
                SpannableString spannableString = new SpannableString(format);
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912)), start, start + top.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tips = spannableString;
            }
        }

        exitTipDialog.showWithTexts(getSupportFragmentManager(), "stepTip", tips, getString(R.string.pub_identify_continue_operate), getString(R.string.pub_identify_exit));
    }

    //测量步骤
    private void measureStep() {

        // After the top angle is stored, a further tap opens the result directly.
        if (topMeasured) {
            openResult();
        } else {
            // A capture is already pending, so repeated taps before the next sensor event do
            // nothing.
            if (vibrated) {
                return;
            }
            try {
                // Vibration failure is caught so that the capture is still armed.
                VibrateUtils.vibrate(100);
            } catch (Exception e) {
                e.printStackTrace();
            }
            vibrated = true;
        }
    }

    private void requestRewardAd() {

        // Uses the same type id 7 that the statistics calls pass to getIdentifyTypeName.
        IdentifyManager.getInstance().showIdentifyAd(7, this, new AdCallbacks.VideoAdListener() {
            @Override
            public void onVideoShow(String e) {

            }

            @Override
            public void onAdVideoBarClick() {
                VideoAdHelper.dispatchBarClick(this);
            }

            @Override
            public void onVideoSkip() {
                VideoAdHelper.dispatchVideoSkip(this);
            }

            @Override
            public void onResponse(boolean isSuccess, String error) {
                rewardGranted = true;
            }

            @Override
            public void onRewardVerify() {
                VideoAdHelper.dispatchRewardVerify(this);
            }


        });
    }

    //根据倾斜角度和人体身高计算距离
    private float computeDistance(int bodyHeight, float angle) {
        // Gives metres: tan of the angle times body height in centimetres, divided by 100 and
        // rounded to two decimals.
        BigDecimal tan = new BigDecimal(Math.tan(Math.toRadians(angle)));
        BigDecimal b = new BigDecimal(bodyHeight);
        // Dividing by ten always gives an exact decimal, so these unscaled divide calls cannot
        // throw for a non-terminating result.
        BigDecimal distanceDecimal = tan.multiply(b).divide(BigDecimal.TEN)
            .divide(BigDecimal.TEN)
            .setScale(2, BigDecimal.ROUND_HALF_UP);
        return distanceDecimal.floatValue();
    }

    //根据测量得到的距离和角度计算高度
    private float computeHeight(float distance, float angle) {
        // Angles above 90 are handled as looking up, the rest as looking down from eye level.
        return angle > 90 ? computeHeightAbove(distance, angle) : computeHeightBelow(distance, angle);
    }

    //根据测量人与高物距离与仰视角度计算高物高度
    private float computeHeightAbove(float distance, float angle) {
        // Height above eye level is tan(angle − 90°) × distance; example angle 120 and distance
        // 1.60 give 0.92.
        BigDecimal tan = new BigDecimal(Math.tan(Math.toRadians(angle - 90)));
        BigDecimal b = new BigDecimal(distance);
        BigDecimal h1Decimal = tan.multiply(b).setScale(2, BigDecimal.ROUND_HALF_UP);
        float h1 = h1Decimal.floatValue();


        // Adds eye height in metres, body height divided by 100; with 160 cm and 0.92 this yields
        // 2.52.
        BigDecimal heightDecimal = new BigDecimal(bodyHeight).divide(BigDecimal.TEN)
            .divide(BigDecimal.TEN)
            .add(new BigDecimal(h1))
            .setScale(2, BigDecimal.ROUND_HALF_UP);
        return heightDecimal.floatValue();
    }

    //根据测量人与低物距离与俯视角度计算低物高度
    private float computeHeightBelow(float distance, float angle) {
        // Drop below eye level is tan(90° − angle) × distance; example angle 60 and distance 1.60
        // give 0.92.
        BigDecimal tan = new BigDecimal(Math.tan(Math.toRadians(90 - angle)));
        BigDecimal b = new BigDecimal(distance);
        BigDecimal h1Decimal = tan.multiply(b).setScale(2, BigDecimal.ROUND_HALF_UP);
        float h1 = h1Decimal.floatValue();


        // Subtracts the drop from eye height: 1.60 − 0.92 = 0.68; a drop larger than the eye
        // height gives a negative value.
        BigDecimal heightDecimal = new BigDecimal(bodyHeight).divide(BigDecimal.TEN)
            .divide(BigDecimal.TEN)
            .subtract(new BigDecimal(h1))
            .setScale(2, BigDecimal.ROUND_HALF_UP);
        return heightDecimal.floatValue();
    }

    //用户测量睛角度之后 记录角度
    private void recordAngle(float angle) {
        float mAngle = new BigDecimal(angle).setScale(2, BigDecimal.ROUND_HALF_UP)
            .floatValue();  //记录 仰视或俯视角度 保留两位小数
        // The first recorded angle is always the one used for distance, in both modes.
        if (!bottomMeasured) {//记录底部角度
            bottomAngle = mAngle;
            bottomMeasured = true;
            // In the non-ground mode the first angle is the ground point, so the events and toast
            // differ from ground mode.
            reportMeasureDesc(!groundMode ? "place2" : "place1");
            showToast(groundMode ? getString(R.string.pub_identify_aiming_at_the_bottom_complete) : getString(R.string.pub_identify_aiming_at_the_ground_complete));
            if (stepView != null) stepView.setFinishStep(1);

        } else {//记录顶部角度
            if (groundMode) {
                topAngle = mAngle;
                topMeasured = true;
                // In ground mode the second angle finishes the measurement; when no ad is shown
                // openResult runs here at once and resets the flags before the toast and step
                // update below.
                showAdThenResult();
                reportMeasureDesc("place3");
                showToast(getString(R.string.pub_identify_aiming_at_the_top_complete));
                if (stepView != null) stepView.setFinishStep(2);
            } else {
                // The non-ground mode needs a middle angle, the object's base, before the top
                // angle.
                if (!middleMeasured) {
                    middleAngle = mAngle;
                    middleMeasured = true;
                    reportMeasureDesc("place1");
                    showToast(getString(R.string.pub_identify_aiming_at_the_bottom_complete));
                    if (stepView != null) stepView.setFinishStep(2);
                } else {
                    topAngle = mAngle;
                    topMeasured = true;
                    showAdThenResult();
                    reportMeasureDesc("place3");
                    showToast(getString(R.string.pub_identify_aiming_at_the_top_complete));
                    if (stepView != null) stepView.setFinishStep(3);
                }
            }
        }
        // Runs after every capture so the label names the next part to aim at.
        updatePartText();
    }

    private void showToast(CharSequence msg) {
        // Empty messages are skipped rather than showing an empty toast.
        if (!StringUtils.isEmpty(msg)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(msg);
        }
    }

    private void showAdThenResult() {
        // Logged-in users see an ad first and the result opens from onComplete whatever its
        // success flag; otherwise the result opens immediately.
        if (AdSdkManager.getAuthService() != null && AdSdkManager.getAuthService().isLoggedIn()) { //先看视频广告后展示结果
            AdRequestBuilder builder = new AdRequestBuilder(this, "phototop_interaction");
            AdSdkManager.getAdService().showAd(builder, new AdCallbacks.RewardAdListener() {

                @Override
                public void onComplete(boolean success) {
                    openResult();
                }

                @Override
                public void onAdShow() {
                    AdLoadHelper.dispatchAdShow(this);
                }

                @Override
                public void onAdClicked() {
                    AdLoadHelper.dispatchAdClick(this);
                }

                @Override
                public void onSkip() {
                    AdLoadHelper.dispatchSkip(this);
                }

                @Override
                public void onError(int code, String message) {
                    AdLoadHelper.dispatchError(this, code, message);
                }

                @Override
                public void onResponse(boolean success, String message) {
                    AdLoadHelper.dispatchResponse(this, success, message);
                }
            });
        } else {
            openResult();
        }
    }

    private void updatePartText() {
        String textStr;
        if (groundMode) {
            // The label follows the same order as recordAngle: ground, then bottom, then top.
            textStr = bottomMeasured ? getString(R.string.pub_identify_top) : getString(R.string.pub_identify_bottom);
        } else {
            if (middleMeasured) {
                textStr = getString(R.string.pub_identify_top);
            } else if (bottomMeasured) {
                textStr = getString(R.string.pub_identify_bottom);
            } else {
                textStr = getString(R.string.pub_identify_ground);
            }
        }
        partText.setText(textStr);
    }

    private void resetMeasure() {
        // Returns every flag and angle to its start state and restores the aim icon, so the next
        // confirm tap is again a first step.
        rewardGranted = false;
        bottomAngle = 0f;
        topAngle = 0f;
        middleAngle = 0f;
        bottomMeasured = false;
        middleMeasured = false;
        topMeasured = false;
        firstStep = true;
        constraintSet.setVisibility(aimIcon.getId(), View.VISIBLE);
        constraintSet.setVisibility(lineGroup.getId(), View.INVISIBLE);
        constraintSet.applyTo(rootLayout);
    }


    /**
     * Switching mode discards any recorded angles, since the step count and meaning differ between
     * modes.
     */
    private void toggleGroundMode() {
        groundMode = !groundMode;
        String tips = String.format(getString(R.string.pub_identify_measure_change_mode_success_tip),groundMode ? getString(R.string.pub_identify_on_the_ground) : getString(R.string.pub_identify_not_on_the_ground));
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(false).show(tips);
        resetMeasure();
        if (stepView != null) stepView.loadSteps(groundMode);
        modeText.setText(groundMode ? getString(R.string.pub_identify_on_the_ground)
            : getString(R.string.pub_identify_not_on_the_ground));
        //用户切换测量方式
        String typeName = IdentifyManager.getInstance().getIdentifyTypeName(this, 7);
        if (!StringUtils.isEmpty(typeName)) {
            // state1 marks ground mode and state2 the other mode.
            QfqStatistics.create("scan_use_function")
                .params("use_function_category", typeName)
                .params("measure_desc", groundMode ? "state1" : "state2")
                .send();
        }
    }

    private void reportMeasureDesc(String desc) {
        //用户测量过程事件
        String typeName = IdentifyManager.getInstance().getIdentifyTypeName(this, 7);
        // Events are sent only when a type name and description both exist.
        if (!StringUtils.isEmpty(typeName) && !StringUtils.isEmpty(desc)) {
            QfqStatistics.create("scan_use_function")
                .params("use_function_category", typeName)
                .params("measure_desc", desc)
                .send();
        }
    }

    private void showChangeModeDialog() {
        if (changeModeDialog == null) {
            changeModeDialog = new SwitchModeDialog();
            // Created once; the switch callback toggles the mode, which also resets the
            // measurement.
            changeModeDialog.setSwitchListener(new SwitchModeDialog.SwitchListener() {
                @Override
                public void onSwitch() {
                    toggleGroundMode();
                }
            });
        }
        // Guards against showing twice or after the fragment manager is destroyed.
        if (getSupportFragmentManager().isDestroyed() || changeModeDialog.isAdded()) {
            return;
        }
        changeModeDialog.showWithGround(getSupportFragmentManager(), "changeMode", groundMode);
    }

    private void bindClicks() {

        QfqFunctionUtil.setClickEvent(modeSwitch, this::onModeSwitchClick);

        QfqFunctionUtil.setClickEvent(confirmButton, this::onConfirmClick);

        QfqFunctionUtil.setClickEvent(backButton, this::onBackButtonClick);

        QfqFunctionUtil.setClickEvent(heightLayout, this::onHeightClick);

    }

    private void onModeSwitchClick() {
        // Confirmation is asked only when switching would discard a recorded angle.
        if (bottomMeasured) {
            showChangeModeDialog();
        } else {
            toggleGroundMode();
        }
    }

    private void onConfirmClick() {
        handleConfirm();
    }

    private void onBackButtonClick() {
        String typeName = IdentifyManager.getInstance().getIdentifyTypeName(this, 7);
        if (!StringUtils.isEmpty(typeName)) {
            QfqStatistics.create("scan_use_function")
                .params("use_function_category", typeName)
                .params("measure_desc", "clickback3")
                .send();
        }
        handleBack();
    }

    private void onHeightClick() {
        String typeName = IdentifyManager.getInstance().getIdentifyTypeName(this, 7);
        if (!StringUtils.isEmpty(typeName)) {
            QfqStatistics.create("scan_use_function")
                .params("use_function_category", typeName)
                .params("measure_desc", "setheight")
                .send();
        }
        showHeightDialog();
    }

    private void showHeightDialog() {
        if (heightDialog == null) {
            heightDialog = new BodyHeightDialog();
            heightDialog.setHeightListener(new BodyHeightDialog.HeightListener() {
                @Override
                public void setHeight(int height) {
                    // An unchanged height causes no update, save or toast.
                    if (bodyHeight == height) return;
                    bodyHeight = height;
                    if (heightText != null) {
                        heightText.setText(String.format(getResources().getString(R.string.pub_identify_height), bodyHeight));
                    }
                    // Saved under the same key that init reads, so the height persists across
                    // visits.
                    MMKV.defaultMMKV().encode("BODY_HEIGHT_KEY", bodyHeight);
                    showToast(getResources().getString(R.string.pub_identify_successfully_set));
                }
            });
        }
        // Same guard as the other dialogs against a duplicate or late show.
        if (getSupportFragmentManager().isDestroyed() || heightDialog.isAdded()) {
            return;
        }
        heightDialog.show(getSupportFragmentManager(), "bodyHeight");
    }

}
