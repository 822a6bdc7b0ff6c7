/*
 * Runs a temperature-measure screen with a camera preview, a looping scan-line animation, a
 * measure button and a GPS tip bar. Tapping measure shows a loading dialog; one second later the
 * dialog is dismissed and the flow either plays a reward video (when the ad SDK reports a
 * logged-in user) or opens TemperatureResultActivity directly, finishing this screen either way.
 * The GPS tip walks the user through the permission request, the app settings screen (request code
 * 5000) or the location source settings (request code 2000), and onActivityResult rechecks state
 * on return. All visibility changes and the scan-line position go through one shared ConstraintSet
 * cloned from the root layout.
 */
package app.main.identify.ui.identify.temperature.measure;

import app.identify.dialog.loading.ScanLoadingDialog;
import app.city.search.TemperatureResultActivity;
import dialogs.LocationPermissionTipDialog;
import app.idcard.scan.CameraPreviewView;
import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.i18n.Nullable2;
import app.i18n.NotNull;

import app.ads2.AdCallbacks;

import app.ads3.AdSdkManager;

import app.client.IdentifyManager;
import app.client.PermissionSettingsHelper;

import adrequest.AdRequestBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 测温界面
 */
public class TemperatureMeasureActivity extends BaseActivity {
    private static final String PAGE_NAME = "TemperatureMeasure";

    /**
     * Warmed up in onResume and released in onStop, so the camera is held only while the activity
     * is started.
     */
    private CameraPreviewView cameraView;
    private ImageView closeView;          // 关闭按钮
    private TextView temperatureTextView; // 测量体温文本
    private ImageView scanView;           // 扫描动画视图
    private TextView watchAdTipView;      // 看广告提示

    // GPS 相关
    private ConstraintSet constraintSet;
    /**
     * Root layout that constraintSet was cloned from; every applyTo in this class targets it.
     */
    private ConstraintLayout parentLayout;
    private LinearLayout locationTipLayout;
    private ImageView locationTipCloseView;
    /**
     * Set in init from the application context; it stays null until then, which is why
     * onLocationTipClick and isGpsEnabled check it.
     */
    private LocationManager locationManager;

    // 扫描动画
    private ValueAnimator scanAnimator;
    /**
     * Created on the first measure tap and reused on later taps.
     */
    private ScanLoadingDialog loadingDialog;

    private LocationPermissionTipDialog locationPermissionDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_temprature_measure;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    /**
     * initViews must run before init, because init reads constraintSet and the views it looks up.
     * The optional "loadInterAd" extra, default false, decides whether an interaction ad is shown
     * on open.
     */
    @Override
    public void onInitView(@Nullable @NotNull Bundle savedInstanceState) {
        initViews();
        setClickListeners();
        init();
        if (getIntent() != null && getIntent().getBooleanExtra("loadInterAd", false)) {
            showInteractionAd();
        }
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        cameraView = findViewById(R.id.camera_view);
        closeView = findViewById(R.id.iv_close);
        temperatureTextView = findViewById(R.id.tv_temprature_measure);
        scanView = findViewById(R.id.iv_scan_view);
        parentLayout = findViewById(R.id.cl_parent);
        watchAdTipView = findViewById(R.id.tv_watch_ad_tip);

        locationTipLayout = findViewById(R.id.ll_location_tip);
        locationTipCloseView = findViewById(R.id.iv_location_tip_close);

        constraintSet = new ConstraintSet();
        // Each later setVisibility or setVerticalBias edits this copy, and applyTo pushes the
        // whole set back, so every apply also re-applies the visibilities and bias stored earlier.
        constraintSet.clone(parentLayout);
    }

    /**
     * 设置点击监听器
     */
    private void setClickListeners() {
        // 关闭按钮
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClick());

        // 测量体温按钮
        QfqFunctionUtil.setClickEvent(temperatureTextView, () -> onMeasureClick());

        // GPS提示点击
        QfqFunctionUtil.setClickEvent(locationTipLayout, () -> onLocationTipClick());

        // GPS提示关闭
        QfqFunctionUtil.setClickEvent(locationTipCloseView, () -> onLocationTipCloseClick());
    }

    /**
     * 初始化 GPS 和 广告提示
     */
    private void init() {
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);

        // 更新看广告提示
        updateWatchAdTip();

        // 根据 GPS 状态显示/隐藏提示
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // The tip is hidden only when fine-location permission is granted and the GPS provider
            // is on. If either is missing, it stays visible.
            constraintSet.setVisibility(locationTipLayout.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(locationTipLayout.getId(), View.VISIBLE);
        }
        constraintSet.applyTo(parentLayout);
    }

    /**
     * 关闭按钮点击
     */
    private void onCloseClick() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnClose")
                .send();
        finish();
    }

    /**
     * 检测体温按钮点击
     */
    private void onMeasureClick() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btn" + "measureTemper")
                .send();
        // 显示 Loading Dialog
        showLoadingDialog();
    }

    /**
     * 显示 Loading Dialog
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ScanLoadingDialog(getResources().getString(R.string.pub_identify_detecting_temperature));
        }
        // The isDestroyed check keeps the dialog off a dead fragment manager, and isAdded stops a
        // second tap from adding the same dialog twice.
        if (!getSupportFragmentManager().isDestroyed() &&!loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
        }

        // 1秒后关闭 Dialog 并检查广告
        if (handler == null) {
            handler = new Handler();
        }
        // Every tap posts its own 1000 ms callback, so the timeout runs once per tap.
        handler.postDelayed(() -> onMeasureTimeout(), 1000);
    }

    /**
     * Loading 超时：检查广告并跳转
     */
    private void onMeasureTimeout() {
        checkAdAndNavigate();
    }

    /**
     * 根据登录状态决定跳转或看广告
     */
    private void checkAdAndNavigate() {
        // Dismissed before any ad or navigation so the dialog does not sit over the video or
        // outlive the activity.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
        // Same login test as updateWatchAdTip, so the watch-ad tip is visible exactly when a video
        // will follow.
        if (AdSdkManager.getAuthService() != null && AdSdkManager.getAuthService().isLoggedIn()) {
            // 已登录 → 看广告
            showRewardVideoAd();
        } else {
            // 未登录 → 直接跳转
            navigateToNextPage();
        }
    }

    /**
     * 显示激励视频广告
     */
    private void showRewardVideoAd() {
        // The callback navigates whatever success says, and the message is not read, so a failed
        // ad never leaves the user stuck here.
        IdentifyManager.getInstance().showIdentifyAd(11, this, new AdCallbacks.VideoAdListener() {
            @Override
            public void onResponse(boolean success, String message) {
                // 广告加载结果，无论成功失败都跳转
                navigateToNextPage();
            }

        });
    }

    /**
     * 跳转到下一页
     */
    private void navigateToNextPage() {
        Intent intent = new Intent(this, TemperatureResultActivity.class);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so Back from the result page does not
        // return here.
        finish();
    }

    /**
     * 更新看广告提示
     */
    private void updateWatchAdTip() {
        if (AdSdkManager.getAuthService() != null && AdSdkManager.getAuthService().isLoggedIn()) {
            constraintSet.setVisibility(watchAdTipView.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTipView.getId(), View.GONE);
        }
        constraintSet.applyTo(parentLayout);
    }

    /**
     * 点击 GPS 提示
     */
    private void onLocationTipClick() {
        if (locationManager == null) return;
        // Nothing to do when permission and GPS are both already in place.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return;
        }

        requestLocationPermission();
    }

    /**
     * 请求定位权限
     */
    private void requestLocationPermission() {
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (isGpsEnabled()) {
                hideLocationTip();
            } else {
                openLocationSettings();
            }
        } else {
            // Read before the request is made. On a first request Android reports false here, so
            // even a plain first denial sends the user to app settings in onDenied. After an
            // earlier denial it reports true, and a repeat denial does nothing.
            boolean shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull @Nullable2 List<String> permissionsGranted) {
                            if (isGpsEnabled()) {
                                hideLocationTip();
                            } else {
                                openLocationSettings();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull @Nullable2 List<String> permissionsDenied, @NonNull @Nullable2 List<String> permissionsDeniedForever) {
                            if (permissionsDenied.size() > 0 && !shouldShowRationale) {
                                // The 5000 request code is matched in onActivityResult, which
                                // rechecks the permission when settings returns.
                                PermissionSettingsHelper.getInstance().openSettings(TemperatureMeasureActivity.this, 5000);
                            }
                        }
                    }).request();
        }
    }

    /**
     * 启动设置页面
     */
    public void openLocationSettings() {
        Intent locationIntent = new Intent();
        locationIntent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The 2000 request code is matched in onActivityResult, which hides the tip only if GPS is
        // now on.
        startActivityForResult(locationIntent, 2000);
    }

    /**
     * 点击 GPS 关闭
     */
    private void onLocationTipCloseClick() {
        // Hides the tip only for this instance; init shows it again on the next launch if
        // permission or GPS is still missing.
        hideLocationTip();
    }

    /**
     * 启动扫描动画
     */
    private void startScanAnimation() {
        if (scanAnimator == null) {
            // Created once but reconfigured on every call, since onResume calls this each time the
            // screen comes back.
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        // One sweep takes 2400 ms. With linear interpolation from 0.3 to 0.6, a frame 1200 ms into
        // a sweep gives a vertical bias of 0.45.
        scanAnimator.setDuration(2400);
        // Clearing first keeps repeated resumes from stacking several listeners that would each
        // re-apply the layout per frame.
        scanAnimator.removeAllUpdateListeners();

        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value is used directly as the scan view's vertical bias, and the
                // full constraint set is re-applied on every frame.
                float val = (float) animation.getAnimatedValue();
                if (constraintSet != null) {
                    int scanViewId = scanView.getId();
                    constraintSet.setVerticalBias(scanViewId, val);
                    constraintSet.applyTo(parentLayout);
                }
            }
        });
        scanAnimator.start();
    }

    /**
     * 暂停扫描动画
     */
    private void pauseScanAnimation() {
        if (scanAnimator != null && scanAnimator.isRunning()) {
            // Pausing keeps the animator object; the next onResume calls start, which runs it
            // again from 0.3.
            scanAnimator.pause();
        }
    }

    /**
     * GPS 是否已开启
     */
    private boolean isGpsEnabled() {
        // False when init has not set locationManager yet, as well as when the GPS provider is
        // off.
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 隐藏 GPS 提示
     */
    private void hideLocationTip() {
        // The null guard covers calls that come in before initViews has built the set.
        if (constraintSet != null) {
            constraintSet.setVisibility(locationTipLayout.getId(), View.GONE);
            constraintSet.applyTo(parentLayout);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NotNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from app settings does nothing unless the permission is now granted. If it
        // is granted, the user is sent on to location settings when GPS is still off.
        if (requestCode == 5000) {
            boolean isGrantedLocationPermission = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            if (isGrantedLocationPermission) {
                if (isGpsEnabled()) {
                    hideLocationTip();
                } else {
                    openLocationSettings();
                }
            }
        } else if (requestCode == 2000) {
            // 从设置返回，检查 GPS 状态
            if (isGpsEnabled()) {
                // Coming back with GPS still off leaves the tip visible.
                hideLocationTip();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling and clearing listeners stops frame callbacks that would touch views of a
        // destroyed activity, and nulling lets a new animator be built if needed.
        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator.removeAllListeners();
            scanAnimator = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops per-frame layout passes while the screen is not in the foreground.
        pauseScanAnimation();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            // The null check covers onResume running before initViews has set the view.
            cameraView.warmUp();
        }
        // Runs on every resume, paired with the pause in onPause.
        startScanAnimation();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            // Releasing in onStop frees the camera while another screen, such as settings or the
            // result page, is in front.
            cameraView.releaseCamera();
        }
    }


    private void showLocationPermissionTip(){
        // The dialog and its callback are built once and reused.
        if(locationPermissionDialog == null){
            locationPermissionDialog = new LocationPermissionTipDialog();
            locationPermissionDialog.setCallback(new LocationPermissionTipDialog.Callback2() {
                @Override
                public void onResult(boolean isOpenPermission) {

                }
            });
        }
        // Same guards as the loading dialog, which avoid a destroyed fragment manager and a double
        // add.
        if (!getSupportFragmentManager().isDestroyed() && !locationPermissionDialog.isAdded()) {
            locationPermissionDialog.show(getSupportFragmentManager(), "locationPermissionTip");
        }

    }

    private void showInteractionAd(){
        // The interaction ad is requested only for a logged-in user and only when an ad service is
        // present. Its completion result is not acted on here.
        if (AdSdkManager.getAuthService() != null && AdSdkManager.getAuthService().isLoggedIn()) {
            if(AdSdkManager.getAdService() != null){
                AdRequestBuilder builder = new AdRequestBuilder(this);
                builder.setTag("clickTab_interaction");
                AdSdkManager.getAdService().showAd(builder, new AdCallbacks.RewardAdListener() {
                    @Override
                    public void onComplete(boolean success) {

                    }
                });

            }
        }
    }

}
