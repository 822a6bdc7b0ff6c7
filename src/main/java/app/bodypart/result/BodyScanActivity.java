/*
 * Runs a camera scan screen for the body part passed in the "bodyPart" intent extra. onInitView
 * reads the extra, binds views, wires clicks, then init places the top bar and decides which guide
 * dialog to show first. On the very first launch the X-ray dialog appears, and its close callback
 * chains to the per-part hand-help dialog; on later launches the hand-help check runs directly. A
 * scan tap sends a statistics event, shows a loading dialog and, after a fixed delay, plays a
 * video ad or goes straight to BodyScanResultActivity. While the screen is visible, a repeating
 * animator moves the scan image between 30% and 60% of the layout height.
 */
package app.bodypart.result;

import app.ads2.AdCallbacks;
import app.ads3.AdSdkManager;
import app.client.IdentifyManager;
import app.i18n.NotNull;
import com.scan.yiliangscan.R;
import app.identify.dialog.loading.ScanLoadingDialog;
import app.identify.dialog2.HandHelpDialog;
import app.identify.dialog2.XRayDialog;
import app.idcard.scan.CameraPreviewView;
import com.app.core.ui.base.BaseActivity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class BodyScanActivity extends BaseActivity {

    /** 扫描加载的等待时间 */
    private static final long interval = 3000;

    private RelativeLayout topLayout;
    private ImageView backView;
    private CameraPreviewView cameraView;
    private ConstraintLayout parentLayout;
    /**
     * Cloned once from parentLayout in init and shared with the animator. Every applyTo pushes the
     * whole set, so the status-bar margin and the ad-tip visibility are reapplied on every
     * animation frame.
     */
    private ConstraintSet constraintSet;
    private ImageView tipIcon;
    private TextView tipText;
    private LinearLayout helpLayout;
    private TextView startScanText;
    private ImageView scanView;
    private TextView flashStatusText;
    private LinearLayout flashLayout;
    private ImageView flashIcon;
    private TextView watchAdTip;
    /**
     * Created lazily in startAnimation, paused in onStop, and cancelled and nulled in onDestroy.
     */
    private ValueAnimator animator;

    /** 手持帮助弹窗 */
    private HandHelpDialog handHelpDialog;
    /**
     * Both dialogs are created on first use and then reused; isAdded checks before show keep a
     * reused instance from being shown twice.
     */
    private XRayDialog xRayDialog;
    private ScanLoadingDialog loadingDialog;

    /**
     * May be null when the extra is absent. It is used as an MMKV key, as the statistics lookup
     * argument and as the extra for the result page.
     */
    private String bodyPart; // 需要测量的部位

    /**
     * Reset to false in onStop, so the flash is off and the label matches whenever the user comes
     * back.
     */
    private boolean flashOn = false;

    @Override
    public boolean canApplyPadding() {
        // Returns false; the top bar's gap below the status bar is set instead as a constraint
        // margin in init.
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void onInitView(@Nullable @NotNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            bodyPart = getIntent().getStringExtra("bodyPart");
        }
        // bindViews must run first, because setupListeners and init dereference the view fields it
        // fills.
        bindViews();
        setupListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_scan_body;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field means any later startAnimation builds a fresh animator rather than
        // touching a cancelled one.
        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
            animator = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. The existing animator is reused, and start() begins again from 0.3
        // rather than continuing from the paused position.
        startAnimation();
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        flashOn = false;
        setFlash(false);
        // Pauses only a running animator; a never-started or null one is left as it is.
        pauseAnimation();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    private void bindViews() {
        topLayout = findViewById(R.id.rl_top);
        backView = findViewById(R.id.iv_back);
        cameraView = findViewById(R.id.camera_view);
        parentLayout = findViewById(R.id.cl_parent);
        tipIcon = findViewById(R.id.iv_tip);
        tipText = findViewById(R.id.tv_tip);
        helpLayout = findViewById(R.id.ll_help);
        startScanText = findViewById(R.id.tv_start_scan);
        scanView = findViewById(R.id.iv_scan_view);
        flashStatusText = findViewById(R.id.tv_flash_status);
        flashLayout = findViewById(R.id.ll_flash);
        flashIcon = findViewById(R.id.iv_flash_icon);
        watchAdTip = findViewById(R.id.tv_watch_ad_tip);
    }

    private void setupListeners() {

        QfqFunctionUtil.setClickEvent(backView, this::exitScan);

        QfqFunctionUtil.setClickEvent(tipIcon, getTipClickRunnable());
        QfqFunctionUtil.setClickEvent(tipText, getTipClickRunnable());

        QfqFunctionUtil.setClickEvent(helpLayout, this::onHelpClick);

        QfqFunctionUtil.setClickEvent(startScanText, this::startScan);

        // The flash toggle is wired with a plain listener, while the other controls go through
        // QfqFunctionUtil.setClickEvent.
        flashLayout.setOnClickListener(this::onFlashClick);
    }

    private Runnable tipClickRunnable;

    /**
     * Builds one Runnable lazily, and the tip icon and tip text share it. It sends the "tipBtn"
     * event only when the part name is non-empty, then shows the X-ray tip either way.
     */
    private Runnable getTipClickRunnable() {
        if (tipClickRunnable == null) {
            tipClickRunnable = new Runnable() {
                @Override
                public void run() {
                    String resultClassification = IdentifyManager.getInstance().getBodyPartName(BodyScanActivity.this, bodyPart);
                    if (!StringUtils.isEmpty(resultClassification)) {
                        QfqStatistics.create("scanbone_function")
                                .params("beginscan_function_type", resultClassification)
                                .params("beginscan_funciton_desc", "tipBtn")
                                .send();
                    }
                    showXRayTip();
                }
            };
        }
        return tipClickRunnable;
    }

    private void init() {
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
        // Sets the top bar's top margin to the status bar height so it sits below the status bar.
        constraintSet.setMargin(topLayout.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(parentLayout);

        // The watch-ad hint is visible only when the ad auth service is enabled; the second
        // applyTo commits this change.
        if (AdSdkManager.getAuthService().isEnabled()) {
            constraintSet.setVisibility(watchAdTip.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTip.getId(), View.GONE);
        }
        constraintSet.applyTo(parentLayout);

        // The global "isFirstShow" key defaults to true. The first launch flips it to false and
        // shows the X-ray dialog, and its close callback shows hand help. Later launches check
        // hand help directly, so the two dialogs never open at the same time from init.
        boolean isFirstShow = MMKV.defaultMMKV().decodeBool("isFirstShow", true);
        if (isFirstShow) {
            MMKV.defaultMMKV().encode("isFirstShow", false);
            showXRayTip();
        }
        if (!isFirstShow) {
            showHandHelpIfFirst();
        }

    }

    /**
     * 显示X光提示弹窗
     */
    private void showXRayTip() {
        if (xRayDialog == null) {
            xRayDialog = new XRayDialog();
        }
        // The callback is reset on each call, so closing the dialog after a tip click also
        // triggers the per-part hand-help check.
        xRayDialog.setCloseCallback(new XRayDialog.CloseCallback() {
            @Override
            public void close() {
                showHandHelpIfFirst();
            }
        });
        // Skips showing once the fragment manager is destroyed or while this dialog is already
        // added.
        if (!getSupportFragmentManager().isDestroyed() && !xRayDialog.isAdded()) {
            xRayDialog.show(getSupportFragmentManager(), "xRayTip");
        }
    }

    /**
     * 扫描图在0.3到0.6的垂直位置之间循环移动
     */
    private void startAnimation() {
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE); // 一直循环
        animator.setRepeatMode(ValueAnimator.RESTART); // 每次从头开始
        // Each pass lasts 2400 ms and RESTART jumps back to 0.3. Example: at 1200 ms the linear
        // value is 0.45, putting the scan image at 45% vertical bias.
        animator.setDuration(2400L);
        // Clears earlier listeners so repeated resumes never stack several listeners on the same
        // animator.
        animator.removeAllUpdateListeners();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                if (constraintSet != null) {
                    constraintSet.setVerticalBias(scanView.getId(), value);
                    constraintSet.applyTo(parentLayout);
                }

            }
        });
        animator.start();
    }

    private void pauseAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.pause();
        }
    }

    /**
     * 点击帮助按钮，显示手持帮助弹窗
     */
    private void onHelpClick() {
        String resultClassification = IdentifyManager.getInstance().getBodyPartName(BodyScanActivity.this, bodyPart);
        if (!StringUtils.isEmpty(resultClassification)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", resultClassification)
                    .params("beginscan_funciton_desc", "helpBtn")
                    .send();
        }
        showHandHelp();
    }

    /**
     * 点击闪光灯
     */
    private void onFlashClick(View view) {
        if (flashOn) {
            flashOn = false;
        } else {
            flashOn = true;
        }
        setFlash(flashOn);
    }

    private void setFlash(boolean flash) {
        if (flash) {
            flashIcon.setImageResource(R.drawable.pub_identify_4_flash_on_icon);
            flashStatusText.setText(getResources().getString(R.string.pub_identify_flash_off));
        } else {
            flashIcon.setImageResource(R.drawable.pub_identify_4_flash_off_icon);
            flashStatusText.setText(getResources().getString(R.string.pub_identify_flash_on));
        }
        if (cameraView != null) {
            // Passes 1 when the flash is on and 0 when it is off.
            cameraView.setFlashMode(flash ? 1 : 0);
        }

    }

    /**
     * 退出测量，返回到上一级
     */
    private void exitScan() {
        String resultClassification = IdentifyManager.getInstance().getBodyPartName(BodyScanActivity.this, bodyPart);
        if (!StringUtils.isEmpty(resultClassification)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", resultClassification)
                    .params("beginscan_funciton_desc", "beginscan_backBtn")
                    .send();
        }
        finish();
    }

    /**
     * 处理扫描动作
     */
    private void startScan() {
        String resultClassification = IdentifyManager.getInstance().getBodyPartName(BodyScanActivity.this, bodyPart);
        if (!StringUtils.isEmpty(resultClassification)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", resultClassification)
                    .params("beginscan_funciton_desc", "beginscanBtn")
                    .send();
        }
        if (loadingDialog == null) {
            // The loading text is fixed when the dialog is first built; later scans reuse the same
            // dialog.
            loadingDialog = new ScanLoadingDialog(getResources().getString(R.string.pub_identify_scan_loading_content));
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "scanBodyLoading");
        }
        if (handler == null) {
            // Bound to the main looper, so the delayed task can safely show the ad or start an
            // activity.
            handler = new Handler(Looper.getMainLooper());
        }
        // After interval (3000 ms) the flow branches: it shows the video ad when the auth service
        // exists and is enabled, otherwise it opens the result page directly.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (AdSdkManager.getAuthService() != null && AdSdkManager.getAuthService().isEnabled()) {
                    showVideoAd();
                } else {
                    openResultPage();
                }
            }
        }, interval);
    }

    /**
     *展示广告
     */
    private void showVideoAd() {
        // The listener opens the result page whatever isSuccess is, so the scan always reaches its
        // result once the ad flow responds.
        IdentifyManager.getInstance().showIdentifyAd(8, this, new AdCallbacks.VideoAdListener() {
            @Override
            public void onResponse(boolean isSuccess, String ecpm) {
                openResultPage();
            }
        });
    }

    /**
     * 跳转到测量结果展示页
     */
    private void openResultPage() {
        // Dismisses the loading dialog before navigating. This activity is not finished, so going
        // back returns to the scanner.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        Intent intent = new Intent(BodyScanActivity.this, BodyScanResultActivity.class);
        intent.putExtra("bodyPart", bodyPart);
        startActivity(intent);
    }

    /**
     * 显示手持帮助提示弹窗
     */
    private void showHandHelp() {
        if (handHelpDialog == null) {
            handHelpDialog = new HandHelpDialog();
        }

        if (!getSupportFragmentManager().isDestroyed() && !handHelpDialog.isAdded()) {
            // The event is sent only when the dialog is actually about to be shown, not on calls
            // skipped by the guard.
            trackHandHelpShow(bodyPart);

            handHelpDialog.showForBodyPart(getSupportFragmentManager(), "xRayHandHelpTip", bodyPart);
        }
    }

    /**
     * 手持帮助弹窗展示埋点
     *
     * @param classification 身体部位
     */
    private void trackHandHelpShow(String classification) {

        String resultClassification = IdentifyManager.getInstance().getBodyPartName(BodyScanActivity.this, classification);
        if (!StringUtils.isEmpty(resultClassification)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", resultClassification)
                    .params("beginscan_funciton_desc", "beginscan_guidepgPopup")
                    .send();
        }
    }

    /**
     * 首次进入该部位时展示手持帮助提示
     */
    private void showHandHelpIfFirst() {
        if (!StringUtils.isEmpty(bodyPart)) {
            // The body part string itself is the MMKV key, defaulting to true. The first entry for
            // a part reads true, stores false and shows help; every later entry reads false and
            // shows nothing. An empty or null part never shows help from here.
            boolean isFirstEnter = MMKV.defaultMMKV().decodeBool(bodyPart, true);
            if (isFirstEnter) {
                MMKV.defaultMMKV().encode(bodyPart, false);
                showHandHelp();
            }
        }
    }
}
