/*
 * Shows the result of an object count on a captured image: it reads the image path, count type and
 * flags from the launching intent and the located boxes from an in-memory cache, then draws the
 * image with its boxes and shows the count with a unit. When launched with the error flag, it
 * offers a recount one second later. A recount uploads the image as Base64 JSON to a detection
 * endpoint chosen by count type; a successful reply replaces the box list and runs init again.
 * Saving writes one group row, then one row per box, to the history database on an IO thread. The
 * saved flag blocks a second save until a new recount clears it.
 */
package app.main.identify.ui.identify.activity.count;

import app.identify.error.IdentifyError;
import app.identify.sample.SampleCountView;
import app.identify.dialog.loading.LoadingDialog;
import app.identify.dialog.count.CountErrorResultDialog;
import app.identify.dialog.count.RecountDialog;
import app.identify.dialog.count.CountErrorReasonDialog;
import belvaza.oqxfb0.vdtxfkhoce4.rilnj1.general.CountObjectResultBean;
import app.history.dao.LocationBean;
import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.toolkit.Base64Util;
import app.toolkit.FileHelper;
import app.toolkit.JsonUtils;
import app.toolkit.MemoryCache;

import org.greenrobot.eventbus.EventBus;

import app.ads2.AdCallbacks;

import app.ads3.AdSdkManager;

import app.i18n.NotNull;

import app.client.AdInstance;
import app.client.CountRecognizer;
import app.client.HistoryDbManager;

import callback.FileCallback;
import callback.OcrCallback;

import app.history.dao.LocationGroup;

import info.DefaultAdInfoSource;

import app.popup.CountResultPopup;

import adrequest.AdRequestBuilder;

import event.AppEvent;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @desc 计数结果页
 */
public class CountResultActivity extends BaseActivity {

    private static final String TAG = CountResultActivity.class.getSimpleName();
    //图片路径
    private String originalFilePath;
    //计数标识
    private int countType;
    //是否是试用
    private boolean isSample = false;

    //识别的具体对象位置
    private List<LocationBean> locationList;

    //识别的个数
    private int count;
    //重识别对话框
    private RecountDialog reCountDialog;
    //保存状态
    private boolean saved;
    //识别错误状态
    private boolean isError;

    private TextView countNumberText;
    private TextView countUnitText;
    private ImageView tipImage;
    private SampleCountView resultImage;
    private ConstraintLayout topLayout;
    private TextView closeText;
    private TextView recountText;
    private LinearLayout reframeLayout;
    private LinearLayout saveLayout;
    /**
     * Shared by the save flow and the recount flow, created on first use and reused; each flow
     * dismisses it on every exit path.
     */
    private LoadingDialog loadingDialog;
    private CountErrorResultDialog countErrorDialog;
    //计数错误原因弹窗
    private CountErrorReasonDialog countErrorReasonDialog;
    private CountResultPopup tipDialog;

    //初始化数据
    private void init() {
        // The image and its boxes are set only when the path is non-empty and decodes to a bitmap;
        // otherwise the view keeps whatever it showed before.
        if (!StringUtils.isEmpty(originalFilePath)) {
            Bitmap bitmap = ImageUtils.getBitmap(originalFilePath);
            if (bitmap != null) {
                if (resultImage != null) {
                    resultImage.setImageBitmap(bitmap);
                    resultImage.setLocationBeanList(locationList);
                }

            }
        }

        // The count is the number of boxes, so a list of 37 boxes shows "37"; with no list and no
        // error flag it shows 0.
        if (locationList != null) {
            count = locationList.size();
        } else {
            if (isError) {
                count = new Random().nextInt(100) + 1;
            } else {
                count = 0;
            }
        }
        countNumberText.setText(count + "");
        String unit = null;
        // Types 1201 and 1202 share one unit string and 1203 and 1204 share another; any other
        // type, including the -1 intent default, leaves unit null and the unit text keeps its
        // layout value.
        switch (countType) {
            case 1201:
            case 1202:
                unit = getString(R.string.pub_identify_unit_root);
                break;
            case 1203:
            case 1204:
                unit = getString(R.string.pub_identify_a_unit);
                break;
        }
        if (!StringUtils.isEmpty(unit)) {
            countUnitText.setText(unit);
        }
        // The handler is made once and reused. The recognizer success path sets isError to false
        // before calling init again, so a successful recount does not post another prompt.
        if (isError) {
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(() -> {
                reCount();
            }, 1000);
        }
    }

    private void finishActivity() {
        finish();
    }

    //重新识别
    private void reCount() {
        /**
         * 弹框提示重新计数
         */
        showReCountDialog();

    }

    /**
     * Posts the named event so a listener can close the crop screen, then closes this one;
     * onRecountClick does exactly the same.
     */
    private void finishWithResult(){
        EventBus.getDefault().post(new AppEvent("FINISH_COUNT_CROP_ACTIVITY", null));
        finish();
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // Nothing is shown through a destroyed fragment manager, and the isAdded check keeps the
        // same fragment instance from being added twice.
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (!loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    //展示广告
    private void showAd(String bizCode) {
        // An empty biz code means no ad. Otherwise an ad loads only when the auth service exists
        // and is enabled and the ad service exists; its result is ignored.
        if (StringUtils.isEmpty(bizCode)) {
            return;
        }
        if (AdSdkManager.getAuthService() != null && AdSdkManager.getAuthService().isEnabled()) {
            if (AdSdkManager.getAdService() != null) {
                AdRequestBuilder adRequestBuilder = new AdRequestBuilder(this);
                adRequestBuilder.setBizCode(bizCode);
                AdSdkManager.getAdService().loadAd(adRequestBuilder, new AdCallbacks.VideoAdListener() {
                    @Override
                    public void onResponse(boolean success, String msg) {
                    }
                });
            }
        }
    }

    //保存数据
    private void saveResultImage() {
        if (StringUtils.isEmpty(originalFilePath)) {
            ToastUtils.showShort("保存的结果图路径不存在");
            return;
        }

        // The saved flag is set only after a successful insert and is cleared by a successful
        // recount, so the same result is stored at most once.
        if (saved) {
            ToastUtils.showShort(getString(R.string.pub_identify_saved));
            return;
        }
        showLoading();
        // The group row holds the image path as its name, the count type as its rank, 1 or 0 for
        // sample mode, and the day-precision creation date as its description.
        LocationGroup locationGroup = new LocationGroup();
        locationGroup.setName(originalFilePath);
        locationGroup.setRank(countType);
        locationGroup.setFlag(isSample ? 1 : 0);
        String createDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        locationGroup.setDescription(createDate);
        // The database work runs in doInBackground; both callbacks dismiss the loading dialog and
        // toast success or failure from the returned Boolean.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                dismissLoading();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
            }

            @Override
            public void onSuccess(Boolean result) {
                dismissLoading();
                if (result != null && result) {
                    saved = true;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }

            @Override
            public Boolean doInBackground() throws Throwable {
                // With no count DAO the task returns false, which leads to the failure toast.
                if (HistoryDbManager.getInstance().getCountObjectDao() == null) {
                    return false;
                }
                try {
                    // The row id returned by the insert becomes the owner id of each box row, so
                    // boxes are linked to this group. Each box row is a fresh object carrying only
                    // left, top, width and height.
                    long ownerId = HistoryDbManager.getInstance().getCountObjectDao().insert(locationGroup);
                    if (locationList != null) {
                        for (LocationBean locationBean : locationList) {
                            LocationBean location = new LocationBean();
                            location.setOwnerId(ownerId);
                            location.setLeft(locationBean.getLeft());
                            location.setTop(locationBean.getTop());
                            location.setWidth(locationBean.getWidth());
                            location.setHeight(locationBean.getHeight());
                            if (HistoryDbManager.getInstance().getObjectDao() != null) {
                                HistoryDbManager.getInstance().getObjectDao().insert(location);
                            }
                        }
                    }
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });
    }

    private void showReCountDialog() {
        // The dialog and its callback are built once. The callback reads fields when clicked, so
        // it sees the current path and type.
        if (reCountDialog == null) {
            reCountDialog = new RecountDialog();
            reCountDialog.setCallback(new RecountDialog.RecountCallback() {
                @Override
                public void onLinkClick() {
                    showCountErrorReasonDialog();
                }

                @Override
                public void onRecount() {
                    // Recount does nothing when there is no image path to upload.
                    if (!StringUtils.isEmpty(originalFilePath)) {
                        checkAndCount();
                    }
                }

                @Override
                public void close() {
                    showAd("historyCount_interaction");
                }
            });
        }
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (!reCountDialog.isAdded()) {
            reCountDialog.show(getSupportFragmentManager(), "reCountDialogFragment");
        }
    }

    private void showCountErrorDialog() {
        if (countErrorDialog == null) {
            countErrorDialog = new CountErrorResultDialog();
        }

        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (!countErrorDialog.isAdded()) {
            countErrorDialog.show(getSupportFragmentManager(), "countErrorResult");
        }
    }

    /**
     * Loading is shown before the token check; if the token request fails, loading is dismissed
     * without any message and no upload happens.
     */
    private void checkAndCount() {
        showLoading();
        if (AdInstance.getInstance().isTokenExpired(3)) {
            AdInstance.getInstance().requestAccessToken(3, new FileCallback() {
                @Override
                public void success() {
                    uploadImage();
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            uploadImage();
        }
    }

    private void showCancelAd() {
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(this, "lcountcance_interaction");
        //不处理广告回调
        AdSdkManager.getAdService().loadAd(adRequestBuilder, (success, msg) -> {
        });
    }

    private void showTipDialog() {
        // The popup is made once, anchored to the tip icon, and any exception while showing it is
        // printed and ignored.
        try {
            if (tipDialog == null) {
                tipDialog = new CountResultPopup(this);
            }
            tipDialog.show(tipImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void findViews() {
        tipImage = findViewById(R.id.iv_tip);
        topLayout = findViewById(R.id.cl_top);
        closeText = findViewById(R.id.tv_close);
        resultImage = findViewById(R.id.iv_result);
        countNumberText = findViewById(R.id.tv_count_number);
        reframeLayout = findViewById(R.id.ll_reframe);
        saveLayout = findViewById(R.id.ll_save);
        countUnitText = findViewById(R.id.tv_count_unit);
        recountText = findViewById(R.id.tv_recount);

        // Needs countType and isSample, so it must run after onInitView has read the intent.
        resultImage.setCountTypeAndSample(countType, isSample);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(tipImage, () -> {
            onTipClick();
        });

        QfqFunctionUtil.setClickEvent(recountText, () -> {
            onRecountClick();
        });

        QfqFunctionUtil.setClickEvent(closeText, () -> {
            finishWithResult();
        });

        QfqFunctionUtil.setClickEvent(reframeLayout, () -> {
            finishActivity();
        });

        QfqFunctionUtil.setClickEvent(saveLayout, () -> {
            saveResultImage();
        });
    }

    private void onRecountClick() {
        EventBus.getDefault().post(new AppEvent("FINISH_COUNT_CROP_ACTIVITY", null));
        finish();
    }

    private void uploadImage() {
        Map<String, String> map = new HashMap<>();
        try {
            // If the file cannot be read, the map stays without an image entry and the request is
            // still built and sent.
            map.put("image", Base64Util.encode(FileHelper.readBytes(originalFilePath)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String image = JsonUtils.toJson(map);

        String url = null;
        // Types 1201 and 1202 go to the rebar endpoint and 1203 to the legumes endpoint; 1204 and
        // any other type get no URL, so loading is dismissed and nothing is sent.
        switch (countType) {
            case 1201:
            case 1202:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            case 1203:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
        }

        if (!StringUtils.isEmpty(url)) {
            CountRecognizer.getInstance().recognize(url, image, new DefaultAdInfoSource(), countType, false, new OcrCallback<CountObjectResultBean>() {
                @Override
                public void onSuccess(CountObjectResultBean result) {
                    // Success clears the error and saved flags so the new result can be saved. A
                    // null result keeps the old list and display, but loading is still dismissed.
                    showAd("historyCount_interaction");
                    isError = false;
                    saved = false;
                    if (result != null) {
                        locationList = result.getLocationList();
                        init();
                    }
                    dismissLoading();
                }

                @Override
                public void onError(IdentifyError error) {
                    // 调用失败，提示具体的错误信息
                    if (error != null) {
                        // Shows the error code and message when an error object is given, then
                        // dismisses loading and opens the count error dialog.
                        ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg());
                    }
                    dismissLoading();
                    showCountErrorDialog();
                }

            });
        } else {
            dismissLoading();
        }
    }

    private void showCountErrorReasonDialog() {
        if (countErrorReasonDialog == null) {
            countErrorReasonDialog = new CountErrorReasonDialog();
        }

        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }

        if (!countErrorReasonDialog.isAdded()) {
            countErrorReasonDialog.show(getSupportFragmentManager(), "countErrorReason");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_new_count_result;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void onInitView(@Nullable @NotNull Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //布局延伸到状态栏，状态栏黑色字体
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Missing extras fall back to type -1 and both flags false.
        if (getIntent() != null) {
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            countType = getIntent().getIntExtra("countTypeId", -1);
            isError = getIntent().getBooleanExtra("isError", false);
            isSample = getIntent().getBooleanExtra("isSample", false);
        }
        // Takes the box list stored under this cache key; any other value leaves the list null,
        // which gives a count of 0 unless the error flag is set.
        Object object = MemoryCache.getInstance().get("COUNT_OBJECT_RESULT_LOCATION_LIST");
        if (object instanceof List) {
            locationList = (List) object;
        }
        // Order matters: views must be found before clicks are bound and before init writes the
        // count, unit and image into them.
        findViews();
        bindClickEvents();
        init();
    }

    private void onTipClick() {
        showTipDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
