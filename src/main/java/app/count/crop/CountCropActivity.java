/*
 * Lets the user frame part of a photo, sends that region or a sample image for object counting,
 * and opens the result screen. onInitView reads the intent extras, registers for EventBus, finds
 * the views, binds clicks, loads the image into the crop view and, after layout, aligns the
 * overlay with the crop view's matrix. For a sample, the count button waits two seconds and then
 * requests with no image payload. Otherwise it crops the overlay frame, saves it as a JPEG,
 * compresses it, base64-encodes it into JSON and sends the request, fetching an access token first
 * if it has expired. Both paths end in onCountFinished, which puts the locations in a memory cache
 * and starts the result activity; a FINISH_COUNT_CROP_ACTIVITY event closes this screen.
 */
package app.count.crop;

import app.identify.dialog.loading.LoadingDialog;
import app.main.identify.ui.identify.activity.count.CountResultActivity;
import app.crop.overlay.CropOverlayView;
import app.crop.overlay.CropView;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.CountObjectResultBean;
import app.history.dao.LocationBean;
import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;
import app.identify.error.IdentifyError;
import app.toolkit.Base64Util;
import app.toolkit.FileHelper;
import app.toolkit.ImageCompressor;
import app.toolkit.JsonUtils;
import app.toolkit.MemoryCache;
import app.client.AdInstance;
import app.client.CountRecognizer;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import event.AppEvent;
import callback.FileCallback;
import callback.OcrCallback;
import info.DefaultAdInfoSource;
import app.i18n.NotNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountCropActivity extends BaseActivity {
    private static final String TAG = CountCropActivity.class.getSimpleName();
    private CropView cropView;
    private CropOverlayView overlayView;
    private TextView startCountView;
    private LoadingDialog loadingDialog;
    private LinearLayout lastStepLayout;
    /**
     * Source image path from the intent; the sample path also passes it unchanged to the result
     * page.
     */
    private String filePath;
    /**
     * Chooses the delayed path that skips cropping and compression; on a failed request, samples
     * are not flagged as errors.
     */
    private boolean isSample;
    /**
     * Timestamped JPEG of the cropped region, which becomes the input to compression.
     */
    private String tmpImagePath;
    /**
     * Picks the detection endpoint in sendCountRequest; it is -1 when the intent lacks the extra,
     * and then no request is sent.
     */
    private int countTypeId;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_crop;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void onCreate(@Nullable @NotNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BarUtils.setNavBarVisibility(this, false);
    }

    @Override
    public void onInitView(@Nullable @NotNull Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //布局延伸到状态栏，状态栏字体为深色
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setBusy(false);
        // Extras are read only when an intent exists; otherwise the fields keep their defaults of
        // null, false and 0.
        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("filePath");
            isSample = getIntent().getBooleanExtra("isSample", false);
            countTypeId = getIntent().getIntExtra("countTypeId", -1);
        }

        // Registering an already registered subscriber makes EventBus throw, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Views must be looked up before clicks are bound and before init uses cropView.
        initViews();
        bindClickEvents();
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppEvent event) {
        // Events with an empty type are ignored, and any type other than the finish signal has no
        // effect here; MAIN mode delivers on the UI thread, so finish() runs there.
        if (event != null && !StringUtils.isEmpty(event.type)) {
            setBusy(true);
            if (event.type.equals("FINISH_COUNT_CROP_ACTIVITY")) {
                finish();
            }
        }
    }

    public static int setBusy(boolean busy) {
        return -1679519416;
    }

    private void init() {
        if (!StringUtils.isEmpty(filePath)) {
            cropView.setFilePath(filePath);
            // post defers the sync until cropView has been laid out, so the matrix the overlay
            // copies reflects the loaded image.
            cropView.post(() -> {
                syncOverlay();
            });
        }
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(startCountView, () -> {
            onCountClick();
        });
        QfqFunctionUtil.setClickEvent(lastStepLayout, () -> {
            onBackClick();
        });
    }

    private void initViews() {
        cropView = findViewById(R.id.crop_view);
        overlayView = findViewById(R.id.overlay_view);
        lastStepLayout = findViewById(R.id.ll_last_step);
        startCountView = findViewById(R.id.tv_start_count);
    }

    private void showLoading() {
        // The dialog is created once and reused for later shows.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getResources().getString(R.string.pub_identify_calculating));
        }
        // Showing on a destroyed fragment manager would fail, and showing an already added dialog
        // would duplicate it, so both cases return early.
        if (getSupportFragmentManager().isDestroyed() || loadingDialog.isAdded()) {
            return;
        }
        try {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void dismissLoading() {
        Fragment fragment = loadingDialog;
        // loadingDialog is still null if it was never shown, and only an attached dialog is
        // dismissed.
        if (fragment != null && fragment.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void sendCountRequest(String imageBase64, final String filePath, int countTypeId, boolean isSample) {
        String startTime = "发起请求开始时间--->" + TimeUtils.getNowString();
        String url = null;
        // 1201 and 1202 map to one endpoint and 1203 and 1204 to the other; any other id leaves
        // url null, so nothing is sent and the loading dialog stays up.
        switch (countTypeId) {
            case 1201:
            case 1202:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            case 1203:
            case 1204:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
        }
        if (!StringUtils.isEmpty(url)) {
            // On success, locations are forwarded only for a non-null result; on error the result
            // page always opens with null locations, marked as an error only for non-samples.
            CountRecognizer.getInstance().recognize(url, imageBase64, new DefaultAdInfoSource(), countTypeId, isSample, new OcrCallback<CountObjectResultBean>() {
                @Override
                public void onSuccess(CountObjectResultBean result) {
                    dismissLoading();
                    if (result != null) {
                        onCountFinished(filePath, result.getLocationList(), false);
                    }
                }

                @Override
                public void onError(IdentifyError error) {
                    if (error != null) {
                        String msg = "errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg();
                    }
                    dismissLoading();
                    onCountFinished(filePath, null, !isSample);
                }
            });
        }
    }

    private void onBackClick() {
        finish();
    }

    private void doCount() {
        // Runs after the two-second delay; loading is dismissed before the request is sent, which
        // carries no image data and the original file path.
        dismissLoading();
        setBusy(true);
        if (!StringUtils.isEmpty(filePath)) {
            sendCountRequest(null, filePath, countTypeId, isSample);
        }
    }

    private void openAdTip() {
        startActivityForResult(new Intent(this, CountAdTipActivity.class), 0x2BC);
        return;
    }

    private void onCountClick() {
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "countBtn")
                .send();
        // Samples skip cropping: loading shows at once and doCount runs 2000 ms later on a lazily
        // created, reused handler.
        if (isSample) {
            showLoading();
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(() -> {
                doCount();
            }, 2000);
        } else {
            saveCroppedImage();
        }
        setBusy(true);
    }

    private void saveCroppedImage() {
        String startTime = "startTime--->" + TimeUtils.getNowString();
        setBusy(true);
        showLoading();
        // The overlay's frame rect selects the region of the crop view's image to cut out.
        Rect rect = overlayView.getFrameRect();
        Bitmap result = cropView.cropBitmap(rect);
        String dir = getFilesDir().getAbsolutePath() + "/countTmpImg";
        // A millisecond timestamp in the name keeps each crop from overwriting the previous one.
        tmpImagePath = dir + "/" + System.currentTimeMillis() + ".jpg";
        ImageUtils.save(result, tmpImagePath, Bitmap.CompressFormat.JPEG);
        compressImage(new File(tmpImagePath));
        setBusy(false);
    }

    private void compressImage(File file) {
        String targetDir = getFilesDir().getAbsolutePath() + "/countTmpImg";
        // Creates the target directory only when it is missing, before the compressor writes into
        // it.
        if (!FileUtils.isFileExists(targetDir)) {
            FileUtils.createOrExistsDir(targetDir);
        }
        ImageCompressor.compress(this, file, targetDir, new ImageCompressor.CompressCallback() {
            @Override
            public void onSuccess(File file) {
                String endTime = "图片压缩成功--->" + TimeUtils.getNowString();
                // Upload starts only for a non-null compressed file; a compression error shows a
                // toast and hides the loading dialog.
                if (file != null) {
                    String outFile = "compressFile--->" + file.getAbsolutePath();
                    uploadImage(file.getAbsolutePath());
                }
            }

            @Override
            public void error(Throwable throwable) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                dismissLoading();
            }
        }, null);
    }

    private void uploadImage(final String path) {
        // The body becomes {"image": base64}; if reading the file fails, the exception is printed
        // and the JSON is sent without the image key.
        Map<String, String> bodyMap = new HashMap<String, String>();
        try {
            byte[] imgData = FileHelper.readBytes(path);
            String imgStr = Base64Util.encode(imgData);
            bodyMap.put("image", imgStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final String json = JsonUtils.toJson(bodyMap);
        // Token type 3 is refreshed only when expired; the request is sent only after a successful
        // refresh, and a failed refresh just hides the loading dialog.
        if (AdInstance.getInstance().isTokenExpired(3)) {
            AdInstance.getInstance().requestAccessToken(3, new FileCallback() {
                @Override
                public void error() {
                    dismissLoading();
                }

                @Override
                public void success() {
                    // path here is the compressed file, so for non-samples the result page gets
                    // the compressed image rather than the original.
                    sendCountRequest(json, path, countTypeId, isSample);
                }
            });
        } else {
            sendCountRequest(json, path, countTypeId, isSample);
        }
    }

    private void onCountFinished(String filePath, List<LocationBean> locationBeans, boolean isNetworkError) {
        // For samples, false is stored under the recognizer's key for this count type, and
        // CLOSE_COUNT_SAMPLE_VIEW is posted before the result page opens.
        if (isSample) {
            String key = CountRecognizer.getInstance().getSampleName(countTypeId);
            if (!StringUtils.isEmpty(key)) {
                MMKV.defaultMMKV().encode(key, false);
            }
            EventBus.getDefault().post(new AppEvent("CLOSE_COUNT_SAMPLE_VIEW", null));
        }
        openResultPage(filePath, locationBeans, isNetworkError);
    }

    private void openResultPage(String path, List<LocationBean> locationBeans, boolean isNetworkError) {
        // Locations travel through the in-memory cache under this key rather than as an intent
        // extra, and they are null after an error.
        MemoryCache.getInstance().put("COUNT_OBJECT_RESULT_LOCATION_LIST", locationBeans);
        setBusy(false);
        Intent intent = new Intent(this, CountResultActivity.class);
        intent.putExtra("originalFilePath", path);
        intent.putExtra("countTypeId", countTypeId);
        intent.putExtra("isError", isNetworkError);
        intent.putExtra("isSample", isSample);
        startActivity(intent);
    }

    private void syncOverlay() {
        Matrix matrix = cropView.getMatrix();
        setBusy(false);
        // The crop view's matrix is copied only when both it and the overlay exist, so the overlay
        // frame lines up with the displayed image.
        if (overlayView != null && matrix != null) {
            overlayView.setData(matrix);
        }
    }
}
