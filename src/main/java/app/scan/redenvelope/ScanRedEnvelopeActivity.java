/*
 * Runs a screen where the user photographs or picks an image, sends it for recognition, and gets a
 * rare-or-common verdict that can lead to a coin award. A camera frame or album image is
 * compressed into a private tmpImg folder and then a search loading dialog opens. Closing that
 * dialog opens the chest dialog, closing the chest plays a fullscreen video, and the video
 * response starts the token check and recognition. handleScanResult then picks rarity, saves a
 * record and shows the matching dialog; confirming a rare item requests the award, or the bind
 * dialog first when the user is not logged in. compressedFile carries the image from compression
 * to recognition, and MMKV keeps one-time flags and per-dialog show counters across launches.
 */
package app.scan.redenvelope;

import com.scan.yiliangscan.R;
import app.wallet.CoinBalance;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.GeneralDataBean;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.IdentifyResponse;
import app.identify.error.IdentifyError;
import app.idcard.scan.CameraPreviewView;
import app.identify.dialog.loading.LoadingDialog;
import app.identify.dialog3.BindAlipayDialog;
import app.identify.dialog3.CuriousItemDialog;
import app.identify.dialog3.GetAwardSuccessDialog;
import app.identify.dialog3.RareBoxDialog;
import app.identify.dialog3.RareItemDialog;
import app.identify.dialog3.RareTipDialog;
import com.app.core.ui.base.BaseActivity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import app.client.core.manager.SdkManager;
import app.framework.base.AppHolder;

import app.toolkit.FileHelper;
import app.toolkit.ImageCompressor;

import app.camera.CameraController;

import app.checkin.CoinManager;
import app.checkin.ServerUrls;

import app.ads2.AdCallbacks;

import app.ads3.AdSdkManager;
import app.ads3.CallbackService;

import app.client.AdInstance;
import app.client.HistoryDbManager;
import app.client.IdentifyManager;
import app.client.ImagePicker;
import app.client.ScanConfig;

import app.util.SessionInfo;

import app.util2.ApiRequest;

import app.location.LocationItem;

import adrequest.AdRequestBuilder;

import app.history.dao.RareBean;

import listener.CloseListener;
import callback.FileCallback;
import callback.OcrCallback;

import app.i18n.NotNull;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Every dialog is a field created on first use and reused on later scans, and each show is skipped
 * when the dialog is already added or the fragment manager is destroyed, so repeated clicks never
 * stack two copies.
 */
public class ScanRedEnvelopeActivity extends BaseActivity {
    private static final String TAG = ScanRedEnvelopeActivity.class.getSimpleName();
    private TextView contentText;
    private ConstraintLayout rootLayout;
    private ImageView closeView;
    /**
     * Delivers captured frames through the callback set in initCameraCallback rather than
     * returning them from takePicture.
     */
    private CameraPreviewView cameraView;
    private LinearLayout scanLayout;
    private LinearLayout albumLayout;
    private File cacheFile;
    /**
     * Task that toggles the tip every five seconds; kept so onDestroy can cancel it.
     */
    private TimerTask refreshTask;
    /**
     * Repeating pulse on the scan button; set to null once cancelled, which also stops any pending
     * restart.
     */
    private ObjectAnimator scaleAnimator;
    private ObjectAnimator alphaAnimator;
    /**
     * A null value means no timer has started yet, which lets startRefreshTimer run at most one.
     */
    private Timer refreshTimer;
    /**
     * Output of the last successful compression and the only input recognizeImage reads; null
     * after a failed compression.
     */
    private File compressedFile;
    private GetAwardSuccessDialog awardDialog;
    private RareBoxDialog chestDialog; //宝箱
    /**
     * Snapshot of rootLayout's constraints, used to make the tip's final alpha stick after each
     * fade.
     */
    private ConstraintSet constraintSet;
    private TextView tipText;

    private app.identify.dialog3.LoadingDialog searchLoadingDialog;//图片搜索loading
    private LoadingDialog loadingDialog;//请求loading

    private RareTipDialog scanTipDialog;//引导点击 找到珍贵物品

    private BindAlipayDialog bindAlipayDialog;

    private RareItemDialog rareItemDialog;
    private CuriousItemDialog commonItemDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_take_picture_identify;
    }

    @Override
    public void onInitView(@Nullable @NotNull Bundle bundle) {
        // Views are bound first because both the listener setup and init dereference them.
        bindViews();
        initClickListeners();
        init();
    }

    private void init() {
        cacheFile = FileHelper.getPicFile(this);

        showRareTipIfNeeded();

        // The timer's first toggle fires after five seconds, so the tip stays in its layout state
        // until then.
        startRefreshTimer();

        startScaleAnimation();

        // The prompt is stored encoded in resources and decoded here before display.
        contentText.setText(Base64Utils.decodeStr(getString(R.string.pub_identify_scan_a_red_envelope)));
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * Ends the chest step: when no ad service is registered nothing runs, so recognition starts
     * only through the video callback.
     */
    private void showRewardVideo() {
        if (AdSdkManager.getAdService() != null) {
            AdRequestBuilder builder = new AdRequestBuilder(ScanRedEnvelopeActivity.this);
            builder.setAdCode("openbox_fullscreen");
            AdSdkManager.getAdService().showFullScreenVideo(builder, new AdCallbacks.VideoAdListener() {

                @Override
                public void onResponse(boolean success, String uid) {
                    showLoadingDialog();
                    checkAndRecognizeAccessToken();
                }
            });
        }
    }


    /**
     * 压缩图片
     *
     * @param afterFile 文件
     */
    private void compressAndScan(File afterFile) {
        // Covers the compression; both callbacks dismiss it before anything else happens.
        showLoadingDialog();

        // Compressed copies go to tmpImg under the app's internal files directory, created here
        // when absent.
        String fileDir = getFilesDir().getAbsolutePath() + "/tmpImg";
        boolean dirExists = FileUtils.isFileExists(fileDir);
        String fileDirLog = "fileDir--->" + fileDir;
        if (!dirExists) {
            FileUtils.createOrExistsDir(fileDir);
        }

        ImageCompressor.compress(this, afterFile, fileDir, new ImageCompressor.CompressCallback() {

            @Override
            public void onSuccess(File file) {
                dismissLoadingDialog();
                String afterFileLog = "afterFile--->" + file;

                // A null file ends the flow silently: no search loading and compressedFile keeps
                // its earlier value.
                if (file != null) {
                    // Stored for recognizeImage, which runs only after the search, chest and video
                    // steps finish.
                    compressedFile = file;
                    String compressFileLog = "compressFile--->" + file.getAbsolutePath();
                    // Opening the search loading dialog is the next step; its close callback
                    // drives the rest of the chain.
                    showSearchLoading();
                }
            }

            @Override
            public void error(Throwable e) {
                dismissLoadingDialog();
                // Cleared so a later recognition cannot reuse an older image; recognizeImage then
                // shows its own toast.
                compressedFile = null;
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
            }

        }, null);
    }


    private void showChestDialog() {
        if (chestDialog == null) {
            chestDialog = new RareBoxDialog();
            chestDialog.setCallback(new CloseListener() {
                @Override
                public void close() {
                    // Closing the chest goes straight to the fullscreen video, whose response
                    // starts recognition.
                    showRewardVideo();
                }
            });
        }

        if (!chestDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function")
                    .params("chestPopup_function_desc", "chestPopup")
                    .send();

            // The counter defaults to 0, so showings one to five report counts 1 to 5 and store
            // them; once the stored value is 5 the check fails and reporting stops while the
            // dialog still shows.
            int showCount = MMKV.defaultMMKV().decodeInt("boxShowCount");

            if (showCount <= 4) {
                showCount++;
                QfqStatistics.create("scanGetredpaper_function")
                        .params("chestpopupShow_type", showCount)
                        .send();
                MMKV.defaultMMKV().encode("boxShowCount", showCount);
            }

            chestDialog.show(getSupportFragmentManager(), "rareBox");
        }
    }


    private void startScaleAnimation() {
        // Posted so the layout has been measured before its size is read for the pivot.
        scanLayout.post(() -> startScaleAnimationInternal());
    }

    /**
     * 在指定的范围内生成小数
     *
     * @param min 最小值
     * @param max 最大值
     * @return random
     */
    private double randomBetween(double min, double max) {
        // Draws uniformly in [min, max) and rounds to two decimals: with min 0.6, max 1 and a draw
        // of 0.123, 0.6 + 0.4 × 0.123 = 0.6492, then 64.92 rounds to 65, giving 0.65.
        Random r = new Random();
        return (double) Math.round(100 * (min + (max - min) * r.nextDouble())) / 100;
    }

    private void cancelScaleAnimator() {
        if (scaleAnimator != null) {
            // cancel fires onAnimationEnd, which queues a restart; clearing the field afterwards
            // makes that queued restart find null and do nothing.
            scaleAnimator.pause();
            scaleAnimator.cancel();
            scaleAnimator.removeAllListeners();
            scaleAnimator = null;
        }
    }

    private void cancelAlphaAnimator() {
        if (alphaAnimator != null) {
            alphaAnimator.pause();
            alphaAnimator.cancel();
            alphaAnimator.removeAllListeners();
            alphaAnimator = null;
        }
    }

    private void initCameraCallback() {
        if (cameraView != null) {
            // Registered before any click so the frame from takePicture always has a receiver.
            cameraView.setTakePictureCallBack(new CameraController.PreviewCallback() {
                @Override
                public void onPreviewFrame(Bitmap bitmap, int angle) {
                    if (bitmap != null) {
                        // The frame is written as JPEG to the picture file and read back from the
                        // same path, so a failed save skips compression entirely.
                        boolean success = ImageUtils.save(bitmap, FileHelper.getPicFile(ScanRedEnvelopeActivity.this), Bitmap.CompressFormat.JPEG);
                        if (success) {
                            compressAndScan(FileHelper.getPicFile(ScanRedEnvelopeActivity.this));
                        }
                    }
                }
            });
        }
    }

    private void onScanClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "scanBtn")
                .send();
        if (cameraView != null) {
            // The frame arrives later through the camera callback; the search dialog opens at
            // once, and the second call from compressAndScan is skipped while it is still added.
            cameraView.takePicture();
            showSearchLoading();
        }
    }

    private void startRefreshTimer() {
        if (refreshTimer != null) {
            return;
        }
        refreshTimer = new Timer();
        refreshTask = new TimerTask() {
            @Override
            public void run() {
                // The timer runs on its own thread, so the view work is posted to the UI thread. A
                // tip at exactly alpha 1 fades out; any other alpha fades in.
                ThreadUtils.runOnUiThread(() -> fadeTip(tipText.getAlpha() != 1.0F));
            }
        };
        //延迟5秒执行，每5秒切换一次提示的显隐
        refreshTimer.scheduleAtFixedRate(refreshTask, 5000L, 5000L);
    }


    private void showRareTipIfNeeded() {
        // Defaults to false, so the guide is attempted on the first launch only.
        boolean isShow = MMKV.defaultMMKV().decodeBool("isShowRareTip");
        if (!isShow) {
            if (scanTipDialog == null) {
                scanTipDialog = new RareTipDialog();
            }

            if (!scanTipDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function")
                        .params("scanGetredpaper_function_desc", "guidepgPopup")
                        .send();
                scanTipDialog.show(getSupportFragmentManager(), "rareScanTip");
            }
            // Written even when the dialog could not be shown, so the guide is never tried again.
            MMKV.defaultMMKV().encode("isShowRareTip", true);
        }
    }

    private void initClickListeners() {

        initCameraCallback();

        // The close button only reports the click and finishes the activity.
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);

        QfqFunctionUtil.setClickEvent(albumLayout, this::onAlbumClick);

        QfqFunctionUtil.setClickEvent(scanLayout, this::onScanClick);
    }


    private void handleScanResult(boolean isFirstScan, IdentifyResponse result) {

        boolean hasRare;
        // The first scan ever is always rare, with an index drawn from the rare limit up to 1.
        if (isFirstScan) {
            result.setCuriousIndex(randomBetween(ScanConfig.getInstance().getRareGoodsLimit(), 1));
            hasRare = true;
        } else {
            // When HistoryDbManager reports isRareDataEnough, the result is forced common with an
            // index below the limit.
            if (HistoryDbManager.getInstance().isRareDataEnough()) {
                result.setCuriousIndex(randomBetween(0, ScanConfig.getInstance().getRareGoodsLimit()));
                hasRare = false;
            } else if (HistoryDbManager.getInstance().hasNoContinuousRare()) {
                result.setCuriousIndex(randomBetween(ScanConfig.getInstance().getRareGoodsLimit(), 1));
                hasRare = true;
            } else {
                if (result != null && result.getResult() != null && result.getResult().size() > 0) {
                    GeneralDataBean data = result.getResult().get(0);
                    RareBean rareBean = new RareBean();
                    rareBean.setDateTime(TimeUtils.getNowMills());

                    // With no forced outcome, rarity is 1 minus the first match's score: a score
                    // of 0.12 gives 0.88, stored rounded to two places, which beats a limit of 0.8
                    // and so counts as rare.
                    BigDecimal subtract = BigDecimal.ONE.subtract(new BigDecimal(data.getScore()));
                    data.setCuriousIndex(subtract.setScale(2, RoundingMode.HALF_UP).doubleValue());
                    String subtractLog = "subtract--->" + subtract.toPlainString();

                    //稀奇指数大于限定值 说明稀有
                    hasRare = subtract.compareTo(new BigDecimal(ScanConfig.getInstance().getRareGoodsLimit())) > 0;
                } else {
                    hasRare = false;
                }
            }
        }

        //保存数据库
        saveScanRecord(hasRare);

        if (hasRare && !isFirstScan) {
            QfqStatistics.create("scanGetredpaper_function")
                    .params("scanUniquegoods_user", "")
                    .send();
        }

        // The dialog shows getMaxData, which need not be the first match whose index was set
        // above, and it receives null when recognition returned no response.
        showResultDialog(result == null ? null : result.getMaxData(), hasRare);
    }

    private void showAd(String scancode) {
        // No ad service or an empty code skips the ad; the completion callback is empty, so
        // nothing follows the ad.
        if (AdSdkManager.getAdService() != null && !StringUtils.isEmpty(scancode)) {
            AdRequestBuilder request = new AdRequestBuilder(ScanRedEnvelopeActivity.this, scancode);
            AdSdkManager.getAdService().showInteractionAd(request, new AdCallbacks.RewardAdListener() {
                @Override
                public void onComplete(boolean verify) {
                }
            });
        }
    }


    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "closeBtn")
                .send();
        finish();
    }


    private void startScaleAnimationInternal() {

        // The pivot sits at bottom centre, so the button squashes toward its base instead of its
        // middle.
        scanLayout.setPivotX(scanLayout.getMeasuredWidth() / 2f);
        scanLayout.setPivotY(scanLayout.getMeasuredHeight());

        if (scaleAnimator == null) {
            scaleAnimator = ObjectAnimator.ofFloat(scanLayout, "scaleY", 1f, 0.9f, 1f);
        }

        scaleAnimator.setDuration(800);
        // One repeat makes each run two 800 ms cycles of 1 → 0.9 → 1, i.e. 1.6 s, then a 470 ms
        // pause before the next start.
        scaleAnimator.setRepeatCount(1);
        // The listener is added on every call, so this method must run only once per animator;
        // startScaleAnimation is called once from init.
        scaleAnimator.addListener(new AnimatorListenerAdapter() {
            private void restartScaleAnimation() {
                if (scaleAnimator != null) {
                    scaleAnimator.start();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (handler == null) {
                    handler = new Handler();
                }
                handler.postDelayed(() -> restartScaleAnimation(), 470);
            }
        });

        scaleAnimator.start();
    }

    private void showSearchLoading() {
        if (searchLoadingDialog == null) {
            searchLoadingDialog = new app.identify.dialog3.LoadingDialog();
            searchLoadingDialog.setCallback(new CloseListener() {
                @Override
                public void close() {
                    // Closing the search dialog is what advances to the chest step.
                    showChestDialog();
                }
            });
        }

        if (!searchLoadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            searchLoadingDialog.show(getSupportFragmentManager(), "searchLoading");
        }
    }

    private void fadeTip(boolean appear) {
        //先移除动画
        cancelAlphaAnimator();
        alphaAnimator = ObjectAnimator.ofFloat(tipText, "alpha",
                appear ? 0f : 1f,
                appear ? 1f : 0f);
        alphaAnimator.setDuration(500);
        alphaAnimator.setInterpolator(new LinearInterpolator());
        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (constraintSet != null) {
                    // Writes the final alpha into the saved constraint set so applying it later
                    // keeps the tip hidden or shown rather than resetting it.
                    constraintSet.setAlpha(tipText.getId(), appear ? 1f : 0);
                    constraintSet.applyTo(rootLayout);
                }
            }
        });
        alphaAnimator.start();
    }


    //中奖
    private void showAwardDialog(long money) {
        if (awardDialog == null) {
            awardDialog = new GetAwardSuccessDialog();
            awardDialog.setCallback(new CloseListener() {
                @Override
                public void close() {
                    // Closing the award dialog shows the interstitial ad for the award step.
                    showAd("gethbao_interaction");
                }
            });
        }

        if (!awardDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function")
                    .params("bindzfb_function_desc", "bindzfbPopup")
                    .send();

            int showCount = MMKV.defaultMMKV().decodeInt("awardShowCount");
            // Same five-report cap as the chest counter, kept under its own MMKV key.
            if (showCount <= 4) {
                showCount++;

                QfqStatistics.create("scanGetredpaper_function")
                        .params("popupTimes_type", "领取成功")
                        .params("popupTimes_desc", showCount)
                        .send();
                MMKV.defaultMMKV().encode("awardShowCount", showCount);
            }
            awardDialog.showWithMoney(getSupportFragmentManager(), "awardSuccess", money);
        }
    }

    private void requestAward() {
        showLoadingDialog();
        // The test or production endpoint key is chosen by ServerUrls.isDebug().
        ApiRequest.of(SessionInfo.buildUrl(AppHolder.current,
                        ServerUrls.isDebug() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API", !ServerUrls.isDebug()),
                        "scan/scan-hong-bao-award")
                .addParam("type", 1)
                .send(new CallbackService.RequestCallback<CoinBalance>() {
                    @Override
                    public void onSuccess(CoinBalance data) {
                        // Only a non-null response whose isResult is true shows the award; any
                        // other response just closes the loading dialog.
                        if (data != null && data.isResult()) {
                            showAwardDialog(data.getCoin());
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // onFinish runs on every outcome, so the loading dialog never stays open
                        // after the request.
                        dismissLoadingDialog();
                    }

                    @Override
                    public Class<CoinBalance> getClazz() {
                        return CoinBalance.class;
                    }
                });
    }

    private boolean isLoggedIn() {
        // A missing config counts as not logged in, which sends a rare find to the bind dialog.
        return CoinManager.getInstance().getConfig() != null && CoinManager.getInstance().getConfig().isLogin();
    }

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }

        if (!loadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void recognizeImage() {

        // Reached after the video when compression failed or produced no file; the loading dialog
        // shown in the video callback is closed here.
        if (compressedFile == null) {
            ToastUtils.showShort("扫描失败，压缩图片不存在,请重新扫一扫");
            dismissLoadingDialog();
            return;
        }

        try {

            LocationItem locationItem = new LocationItem();
            // The compressed file's path is sent with an empty LocationItem; the result comes back
            // through the callback, not the return value.
            IdentifyManager.getInstance().identifyImage(13, compressedFile.getAbsolutePath(), locationItem, new OcrCallback<IdentifyResponse>() {
                @Override
                public void onError(IdentifyError error) {
                    dismissLoadingDialog();
                    if (error != null) {
                        ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                    } else {
                        ToastUtils.showShort("识别失败");
                    }
                }

                @Override
                public void onSuccess(IdentifyResponse result) {
                    dismissLoadingDialog();
                    if (result != null) {
                        // The origin path is copied onto the response before any dialog uses it.
                        if (compressedFile != null) {
                            result.setOriginFilePath(compressedFile.getAbsolutePath());
                        }
                        String resultLog = "result--->" + result.toString();
                    }
                    // Defaults to true, so the first successful recognition is flagged as the
                    // first scan and the flag is then cleared before the result is handled.
                    boolean isFirstScan = MMKV.defaultMMKV().decodeBool("FIRST_SCAN_RARE_THING", true);
                    if (isFirstScan) {
                        MMKV.defaultMMKV().encode("FIRST_SCAN_RARE_THING", false);
                    }
                    // Runs even with a null response, in which case the dialog receives a null
                    // item.
                    handleScanResult(isFirstScan, result);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissLoadingDialog() {
        // Checks isAdded so calling it with nothing shown, as several error paths do, is harmless.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void showResultDialog(GeneralDataBean item, boolean isRare) {

        if (isRare) {
            if (rareItemDialog == null) {
                rareItemDialog = new RareItemDialog();
                rareItemDialog.setListener(new RareItemDialog.RareItemListener() {
                    @Override
                    public void onConfirm() {
                        // Logged-in users get the award request directly; others must bind first,
                        // and a successful bind requests the award too.
                        if (isLoggedIn()) {
                            requestAward();
                        } else {
                            showBindAlipayDialog();
                        }
                    }
                });
            }

            if (!rareItemDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                QfqStatistics.create("scanGetredpaper_function")
                        .params("openchest_function_type", "有稀奇物品")
                        .send();;

                int showCount = MMKV.defaultMMKV().decodeInt("rareItemShowCount");
                // Counters are kept per dialog type, so rare and common popups each report up to
                // five times independently.
                if (showCount <= 4) {
                    showCount++;

                    QfqStatistics.create("scanGetredpaper_function")
                            .params("popupTimes_type", "找到稀有物品啦")
                            .params("popupTimes_desc", showCount)
                            .send();;
                    MMKV.defaultMMKV().encode("rareItemShowCount", showCount);
                }

                rareItemDialog.showWithItem(getSupportFragmentManager(), "rareItem", item);
            }

        } else {
            // The common dialog has no listener, so closing it ends the scan flow.
            if (commonItemDialog == null) {
                commonItemDialog = new CuriousItemDialog();
            }

            if (!commonItemDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {

                QfqStatistics.create("scanGetredpaper_function")
                        .params("openchest_function_type", "无稀奇物品")
                        .send();;

                int showCount = MMKV.defaultMMKV().decodeInt("commonItemShowCount");
                if (showCount <= 4) {
                    showCount++;

                    QfqStatistics.create("scanGetredpaper_function")
                            .params("popupTimes_type", "这件物品太普遍了")
                            .params("popupTimes_desc", showCount)
                            .send();;
                    MMKV.defaultMMKV().encode("commonItemShowCount", showCount);
                }

                commonItemDialog.showWithItem(getSupportFragmentManager(), "commonItem", item);
            }
        }

    }


    private void saveScanRecord(boolean rare) {
        //存入记录
        RareBean bean = new RareBean();
        bean.setRare(rare);
        bean.setDateTime(TimeUtils.getNowMills());
        try {
            // A failed insert is only printed, so the result dialog still appears.
            HistoryDbManager.getInstance().getRareDao().insert(bean);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    /**
     * 检查并获取accessToken
     */
    private void checkAndRecognizeAccessToken() {
        // Token type 2 is refreshed only when AdInstance reports it expired; otherwise recognition
        // starts at once.
        if (AdInstance.getInstance().isTokenExpired(2)) {
            AdInstance.getInstance().requestAccessToken(2, new FileCallback() {
                @Override
                public void error() {
                    // A failed token request closes the loading dialog with no message and no
                    // recognition.
                    dismissLoadingDialog();
                }

                @Override
                public void success() {
                    recognizeImage();
                }
            });
        } else {
            recognizeImage();
        }
    }

    private void bindViews() {
        cameraView = findViewById(R.id.camera_view);
        rootLayout = findViewById(R.id.cl_parent);
        closeView = findViewById(R.id.iv_close);
        tipText = findViewById(R.id.tv_tip);
        scanLayout = findViewById(R.id.ll_scan);
        albumLayout = findViewById(R.id.ll_album);
        contentText = findViewById(R.id.tv_content);
        constraintSet = new ConstraintSet();
        // Cloned after rootLayout is found; fadeTip later applies this copy back to the same
        // layout.
        constraintSet.clone(rootLayout);
    }


    private void onAlbumClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "albumBtn")
                .send();
        // The picked image comes back through onActivityResult, where it joins the camera path at
        // compressAndScan.
        ImagePicker.getInstance().checkStoragePermissionAndPick(this,null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NotNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // 相册选图返回
        if(requestCode == 4000){
            if(resultCode == Activity.RESULT_OK && data != null){
                Uri image = data.getData();
                image.getPath();
                // uri2File can return null for a URI it cannot map to a file, in which case the
                // pick is ignored.
                File file = UriUtils.uri2File(image);
                if (file != null) {
                    compressAndScan(file);
                }
            }
        // 存储权限申请返回
        }else if(requestCode == 3000){
            // From Android 13 image access is granted through READ_MEDIA_IMAGES, before that
            // through the storage group; without the grant the picker does not open.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)){
                    ImagePicker.getInstance().pickImage(this);
                }
            } else {
                if(PermissionUtils.isGranted(PermissionConstants.STORAGE)){
                    ImagePicker.getInstance().pickImage(this);
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling the timer stops the UI posts that would otherwise touch views after the
        // screen is gone.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }

        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }

        // Stops the pulse restart loop and any fade before the views are released.
        cancelScaleAnimator();
        cancelAlphaAnimator();
    }


    @Override
    public void onResume() {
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

    public void showBindAlipayDialog() {
        if (bindAlipayDialog == null) {
            bindAlipayDialog = new BindAlipayDialog();
            bindAlipayDialog.setListener(new BindAlipayDialog.BindListener() {
                @Override
                public void onBindSuccess() {
                    // The profile is refreshed and the award requested right after binding,
                    // without waiting for the profile call.
                    SdkManager.getInstance().fetchUserProfile(ScanRedEnvelopeActivity.this);
                    requestAward();
                }

                @Override
                public void close() {
                    // Closing the bind dialog without binding shows the bind-step interstitial and
                    // requests no award.
                    showAd("bindzfb_interaction");
                }
            });
        }

        if (!bindAlipayDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            QfqStatistics.create("scanGetredpaper_function")
                    .params("unbindzfb_function_desc", "unbindzfbPopup")
                    .send();

            bindAlipayDialog.show(getSupportFragmentManager(), "bindAlipay");
        }
    }



}
