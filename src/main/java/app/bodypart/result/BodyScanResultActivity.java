/*
 * Shows the result image for the scanned body part named by the "bodyPart" intent extra, and
 * records statistics events for showing the page and for each button. onInitView reads the extra,
 * binds the views and listeners, and then calls init. init logs the "showResult" event and sets
 * the drawable for a known part key. The back and restart buttons each log an event with a
 * different description and then close the page. showInteractionAd requests the
 * "continueScan_interaction" placement and closes the page once that ad completes.
 */
package app.bodypart.result;

import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.ads2.AdCallbacks;
import app.ads2.AdLoadHelper;

import app.ads3.AdSdkManager;

import app.client.IdentifyManager;

import adrequest.AdRequestBuilder;

import app.i18n.NotNull;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 扫描结果界面
 * 只用于展示部位，界面相对简单
 */
public class BodyScanResultActivity extends BaseActivity {

    private ImageView resultImage;
    private ImageView backImage;

    /**
     * Despite its label, this button only closes the page; it does not start a new scan itself.
     */
    private TextView restartButton;

    /**
     * 当前扫描的部位
     */
    private String bodyPart;

    @Override
    public void onInitView(@Nullable @NotNull Bundle savedInstanceState) {
        // If there is no intent, bodyPart stays null, and init later leaves the layout's default
        // image in place.
        if(getIntent() != null) {
            bodyPart = getIntent().getStringExtra("bodyPart");
        }
        bindViews();
        bindListeners();

        init();

    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_body_scan_result;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    /**
     * 页面初始化
     */
    private void init(){
        // 发送页面展示统计
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        // An empty or null display name skips only the statistics event; the image is still set
        // below.
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", bodyPartName).params("beginscan_funciton_desc", "showResult").send();
        }

        // This guard is needed because a switch on a null String throws a NullPointerException;
        // isEmpty catches both null and "".
        if (!StringUtils.isEmpty(bodyPart)) {
            // -1 marks an unknown key. For example, "LEFT_HAND" maps to the left-hand drawable,
            // while "LEFT_FOOT" matches no case and leaves -1.
            int resultId = -1;
            switch (bodyPart) {
                case "RIGHT_FOOT":
                    resultId = R.drawable.pub_identify_4_right_foot_result;
                    break;
                case "RIGHT_HAND":
                    resultId = R.drawable.pub_identify_4_right_hand_result;
                    break;
                case "LEFT_HAND":
                    resultId = R.drawable.pub_identify_4_left_hand_result;
                    break;
            }

            // With -1, setImageResource is skipped, so the image defined in the layout stays
            // visible.
            if (resultId != -1) {
                resultImage.setImageResource(resultId);
            }
        }
    }

    /**
     * 绑定界面布局内分控件id
     */
    private void bindViews(){
        resultImage = findViewById(R.id.iv_result);
        backImage = findViewById(R.id.iv_back);
        restartButton = findViewById(R.id.tv_restart_scan);
    }

    /**
     * 绑定界面布局内各控件事件
     */
    private void bindListeners(){
        // Both buttons end the activity; they differ only in the "beginscan_funciton_desc" value
        // they log.
        QfqFunctionUtil.setClickEvent(backImage, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(restartButton, this::onRestartClicked);
    }

    /**
     * 返回按钮点击事件
     */
    private void onBackClicked(){
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            // "showResult_backBtn" tells this exit apart from the "scanagainBtn" exit in
            // onRestartClicked.
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", bodyPartName).params("beginscan_funciton_desc", "showResult_backBtn").send();
        }
        finish();
    }

    // 重新扫描按钮点击事件
    private void onRestartClicked() {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", bodyPartName).params("beginscan_funciton_desc", "scanagainBtn").send();
        }
        // Closing this page returns to the activity that started it.
        finish();
    }

    /**
     * 显示插屏广告
     */
    private void showInteractionAd(){
        // With no ad service, no ad is shown and the page is not closed.
        if (AdSdkManager.getAdService() != null) {
            AdRequestBuilder adRequestBuilder = new AdRequestBuilder(this);
            adRequestBuilder.setPlacement("continueScan_interaction");
            AdSdkManager.getAdService().showAd(adRequestBuilder, new AdCallbacks.RewardAdListener() {
                @Override
                public void onComplete(boolean b) {
                    // In this listener, finishing on completion closes the result page right after
                    // the ad is done, even though the select page's listener does nothing at that
                    // point.
                    finish();
                }
                @Override
                public void onError(int i, String s) {
                    AdLoadHelper.dispatchError(this, i, s);
                }
                @Override
                public void onAdClicked() {
                    AdLoadHelper.dispatchAdClick(this);
                }
                @Override
                public void onAdShow() {
                    AdLoadHelper.dispatchAdShow(this);
                }
                @Override
                public void onResponse(boolean success, String message) {
                    AdLoadHelper.dispatchResponse(this, success, message);
                }
                @Override
                public void onSkip() {
                    AdLoadHelper.dispatchSkip(this);
                }
            });
        }
    }


}
