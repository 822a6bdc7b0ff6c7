/*
 * Shows a live camera preview, turns each captured frame into a filtered still, and offers to save
 * that still to the photo album. onInitView reads the intent flag, then runs initViews,
 * bindListeners and init in that order. initViews fetches cameraProxy from the preview and clones
 * the layout into constraintSet. bindListeners registers the photo callback on that proxy.
 * Captured bytes are decoded, rotated and passed through ShaderFilter on an IO thread, and the
 * result is kept in bitmap. A scan image sweeps down the screen by changing its vertical bias;
 * onResume starts the sweep and onPause pauses it.
 */
package identify.thermal;

import app.identify.dialog4.SavePictureDialog;
import app.identify.dialog4.ThermalInfoDialog;
import app.modules.identify.ui.view.CameraSurfaceView;
import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;

import filter.ActionType;
import filter.BitmapDecoder;
import app.filter.ShaderFilter;

import app.ads2.AdCallbacks;
import app.ads2.AdLoadHelper;

import app.ads3.AdSdkManager;

import app.util2.ToastHelper;

import adrequest.AdRequestBuilder;

import app.i18n.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ThermalImageActivity extends BaseActivity {
    private static final String TAG = ThermalImageActivity.class.getSimpleName();

    private CameraSurfaceView cameraView;
    private ImageView infoIcon;
    private ImageView scanView;
    private ImageView takePicButton;
    private ImageView backButton;
    private ImageView switchCameraButton;
    private ConstraintLayout parentLayout;

    /**
     * Cloned from parentLayout in initViews and edited by both init and the scan animation; each
     * applyTo writes every constraint it holds back onto the layout.
     */
    private ConstraintSet constraintSet;
    private ValueAnimator scanAnimator;

    private SavePictureDialog savePicDialog;
    private ThermalInfoDialog infoTipDialog;
    /**
     * Taken once from cameraView in initViews; bindListeners and onPause dereference it, so
     * initViews must run before them.
     */
    private ActionType cameraProxy;
    /**
     * Latest filtered capture; the save listener reads it when the user confirms, and
     * retakePicture clears it.
     */
    private Bitmap bitmap;

    /**
     * Read from the intent extra, false when absent; init shows the interstitial ad only when this
     * is true.
     */
    private boolean needLoadInterAd;

    private void init() {
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // The top margin is the status bar height plus 15dp, e.g. 72px + 45px at density 3 =
        // 117px, which places the info icon below the transparent status bar.
        constraintSet.setMargin(infoIcon.getId(), ConstraintSet.TOP, statusBarHeight + SizeUtils.dp2px(15));
        constraintSet.applyTo(parentLayout);

        //首次使用热成像，弹出帮助说明
        if (MMKV.defaultMMKV().decodeBool("IS_FIRST_USE_THERMAL_IMAGE", true)) {
            MMKV.defaultMMKV().encode("IS_FIRST_USE_THERMAL_IMAGE", false);
            showInfoTip();
        }

        // Both conditions must hold: the user is logged in and the caller asked for the ad through
        // the intent.
        if (AdSdkManager.getAuthService().isLoggedIn() && needLoadInterAd) {
            showInteractionAd();
        }
    }

    private void showInteractionAd() {
        // Without an ad service nothing is requested; the listener methods pass their events on to
        // AdLoadHelper.
        if (AdSdkManager.getAdService() != null) {
            AdRequestBuilder builder = new AdRequestBuilder(this);
            builder.setCodeId("thermalimage_interaction");
            AdSdkManager.getAdService().showAd(builder, new AdCallbacks.RewardAdListener() {
                @Override
                public void onResponse(boolean success, String msg) {
                    AdLoadHelper.dispatchResponse(this, success, msg);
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
                public void onComplete(boolean success) {

                }

                @Override
                public void onSkip() {
                    AdLoadHelper.dispatchSkip(this);
                }

                @Override
                public void onError(int code, String msg) {
                    AdLoadHelper.dispatchError(this, code, msg);
                }
            });
        }
    }

    @Override
    public boolean canApplyPadding() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_thermal_imagery;
    }

    @Override
    public void onInitView(@Nullable @NotNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            needLoadInterAd = getIntent().getBooleanExtra("needLoadInterAd", false);
        }

        // Order matters: bindListeners needs the cameraProxy set in initViews, and init needs
        // constraintSet and infoIcon.
        initViews();

        bindListeners();

        init();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (cameraView != null) {
            cameraView.onPause();
        }

        // An exception from the proxy is caught and printed so that pauseScanAnimation still runs.
        try {
            cameraProxy.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }

        pauseScanAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (cameraView != null) {
            cameraView.onResume();
        }

        // startScanAnimation calls start(), so each resume restarts the sweep from bias 0.3 rather
        // than continuing a paused one.
        startScanAnimation();
    }

    private void initViews() {
        parentLayout = findViewById(R.id.cl_parent);
        cameraView = findViewById(R.id.camera2_gl_surface_view);
        infoIcon = findViewById(R.id.iv_info_icon);
        switchCameraButton = findViewById(R.id.iv_switch_camera);
        backButton = findViewById(R.id.iv_back);
        takePicButton = findViewById(R.id.iv_take_pic);
        scanView = findViewById(R.id.iv_scan_view);
        cameraProxy = cameraView.getCameraProxy();
        constraintSet = new ConstraintSet();
        // Cloning captures the inflated constraints so later margin and bias edits start from the
        // layout as declared.
        constraintSet.clone(parentLayout);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(infoIcon, this::onInfoIconClick);

        QfqFunctionUtil.setClickEvent(switchCameraButton, this::switchCamera);

        QfqFunctionUtil.setClickEvent(backButton, this::closePage);

        QfqFunctionUtil.setClickEvent(takePicButton, this::retakePicture);

        //设置摄像头抓拍回调，保存图片到相册
        cameraProxy.setPhotoCallback(new ActionType.PhotoCallback() {
            @Override
            public void onPhotoData(byte[] data, int rotation) {
                if (data != null && data.length != 0) {
                    processPhotoData(data, rotation);
                }
            }
        });
    }

    public void processPhotoData(byte[] data, int rotation) {
        // Decoding and filtering run in doInBackground; onSuccess receives the filtered bitmap or
        // null.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() throws Throwable {
                //图片解码并调整方向后，对画面加滤镜处理
                Bitmap originBitmap = null;
                // The two branches differ only in the third argument passed to adjustBitmap,
                // chosen by cameraProxy.isSupported().
                if (cameraProxy.isSupported()) {
                    originBitmap = BitmapDecoder.adjustBitmap(BitmapFactory.decodeByteArray(data, 0, data.length), rotation, true, false);
                } else {
                    originBitmap = BitmapDecoder.adjustBitmap(BitmapFactory.decodeByteArray(data, 0, data.length), rotation, false, false);
                }

                Bitmap resultBitmap = null;
                // If the bytes cannot be decoded or adjustBitmap returns null, the filter is
                // skipped and null is returned.
                if (originBitmap != null) {
                    resultBitmap = ShaderFilter.applyShader(originBitmap);
                }
                return resultBitmap;
            }

            @Override
            public void onSuccess(Bitmap result) {
                //弹窗提示保存图片到相册
                bitmap = result;
                if (bitmap != null) {
                    showSavePicTips();
                }
            }
        });
    }

    private void showSavePicTips() {
        // The dialog is built once and reused; its listener reads the bitmap field at save time,
        // so it saves whatever capture is current when the user confirms.
        if (savePicDialog == null) {
            savePicDialog = new SavePictureDialog();
            savePicDialog.setListener(new SavePictureDialog.SaveListener() {
                @Override
                public void onSaved() {
                    if (bitmap != null) {
                        // save2Album returns null when saving fails, which selects the failure
                        // toast.
                        File savedFile = ImageUtils.save2Album(bitmap, "热成像", Bitmap.CompressFormat.JPEG);
                        if (savedFile != null) {
                            ToastHelper.showToast(getString(R.string.pub_identify_save_success));
                        } else {
                            ToastHelper.showToast(getString(R.string.pub_identify_save_fail));
                        }
                    }
                }
            });
        }

        // Skips showing when the fragment manager is destroyed or the dialog is already added,
        // which avoids a crash or a duplicate.
        if (!getSupportFragmentManager().isDestroyed() && !savePicDialog.isAdded()) {
            savePicDialog.show(getSupportFragmentManager(), "savePicTips");
        }
    }

    private void switchCamera() {
        // The switch is requested only while the preview still exposes a camera proxy.
        if (cameraView != null && cameraView.getCameraProxy() != null) {
            cameraView.switchCamera();
        }
    }

    private void closePage() {
        finish();
    }

    private void onInfoIconClick() {
        showInfoTip();
    }

    private void retakePicture() {
        // Drops the kept capture so a later save has nothing to write until a new frame is
        // processed.
        bitmap = null;

        if (cameraProxy != null) {
            cameraProxy.reset();
        }
    }

    private void showInfoTip() {
        if (infoTipDialog == null) {
            infoTipDialog = new ThermalInfoDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !infoTipDialog.isAdded()) {
            infoTipDialog.show(getSupportFragmentManager(), "infoTip");
        }
    }

    private void startScanAnimation() {
        if (scanAnimator == null) {
            // The animator is created once and kept; the settings below are reapplied on every
            // resume.
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setDuration(2400);
        // Clearing old listeners first keeps repeated resumes from stacking update listeners on
        // the shared animator.
        scanAnimator.removeAllUpdateListeners();
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float val = (float) animation.getAnimatedValue();
                if (constraintSet != null) {
                    // Bias moves linearly from 0.3 to 0.6 over 2400 ms and then restarts; at 1200
                    // ms it is 0.45, applied to the layout on each frame.
                    constraintSet.setVerticalBias(scanView.getId(), val);
                    constraintSet.applyTo(parentLayout);
                }
            }
        });
        scanAnimator.start();

    }

    private void pauseScanAnimation() {
        // Pauses only a running animator, so a call before the first resume or a repeated pause
        // does nothing.
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.pause();
        }
    }
}
