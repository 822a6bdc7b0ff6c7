/*
 * Shows the bone-scan screen for choosing a body part: left hand, right hand or right foot.
 * onInitView first looks up the views, then attaches click handlers, then may request an
 * interstitial ad, but only for a logged-in user with an available ad service. Each part button
 * sends a "scanbone_function" statistics event and opens BodyScanActivity with the part key in the
 * "bodyPart" extra. The back button sends its own event and closes the page.
 */
package app.bodypart.result;

import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.content.Intent;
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
 * 扫描骨头时
 * 选择部位的页面
 * 包括左手、右手、右脚、返回
 */
public class BodyPartSelectActivity extends BaseActivity {

    // 各部位按钮，只用于设置点击事件
    private TextView leftHandButton;
    private TextView rightHandButton;
    private TextView rightFootButton;
    private ImageView backImage;

    /**
     * The order matters: bindViews must fill the fields before bindClickListeners reads them, or
     * the handlers would be attached to null views.
     */
    @Override
    public void onInitView(@Nullable @NotNull Bundle savedInstanceState) {
        bindViews();
        bindClickListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_select_body_part;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    /**
     * 页面初始化方法
     */
    private void init(){
        // Users who are not logged in get no ad request at all, and the page works the same
        // without one.
        if(AdSdkManager.getAuthService().isLoggedIn()){
            if (AdSdkManager.getAdService() != null) {
                AdRequestBuilder adRequestBuilder = new AdRequestBuilder(this);
                // The placement name picks which ad slot the SDK serves for this page.
                adRequestBuilder.setPlacement("selectposition_interaction");
                // 申请插屏广告
                AdSdkManager.getAdService().showAd(adRequestBuilder, new AdCallbacks.RewardAdListener() {
                    // Nothing happens when the ad ends; the user stays on this page.
                    @Override
                    public void onComplete(boolean b) {

                    }
                    @Override
                    public void onError(int i, String s) {
                        // Inside the anonymous listener, this is the listener object, not the
                        // activity, so each AdLoadHelper call receives the listener itself.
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

    /**
     * 绑定点击事件
     */
    private void bindClickListeners(){
        // 绑定各个布局中控件的点击事件
        QfqFunctionUtil.setClickEvent(backImage,this::onBackClicked);
        // Each button gets its own method reference, so every part reaches startBodyScan with a
        // fixed key.
        QfqFunctionUtil.setClickEvent(leftHandButton,this::onLeftHandClicked);
        QfqFunctionUtil.setClickEvent(rightHandButton,this::onRightHandClicked);
        QfqFunctionUtil.setClickEvent(rightFootButton,this::onRightFootClicked);
    }

    private void bindViews(){
        leftHandButton = findViewById(R.id.tv_left_hand);
        rightHandButton = findViewById(R.id.tv_right_hand);
        backImage = findViewById(R.id.iv_back);
        rightFootButton = findViewById(R.id.tv_right_foot);
    }

    /**
     * 返回按钮点击事件
     */
    private void onBackClicked(){
        // 发送统计
        QfqStatistics.create("scanbone_function").params("scanbone_function_desc", "backBtn").send();
        // Finishing returns to whatever activity launched this one.
        finish();
    }

    private void onRightFootClicked() {
        // These key strings, "RIGHT_FOOT", "RIGHT_HAND" and "LEFT_HAND", are the same values
        // BodyScanResultActivity switches on to choose its result image.
        startBodyScan("RIGHT_FOOT");
    }

    private void onRightHandClicked() {
        startBodyScan("RIGHT_HAND");
    }

    private void onLeftHandClicked() {
        startBodyScan("LEFT_HAND");
    }

    /**
     * 开启扫描界面
     */
    private void startBodyScan(String bodyPart){
        // 发送统计
        sendScanStatistics(bodyPart);
        // The extra name "bodyPart" is the same one BodyScanResultActivity reads back.
        Intent intent = new Intent(this, BodyScanActivity.class);
        intent.putExtra("bodyPart", bodyPart);
        startActivity(intent);
    }

    /**
     * 发送开始扫描的统计
     */
    private void sendScanStatistics(String bodyPart){
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        // isEmpty is true for both null and "", so a part with no display name sends no event, but
        // the scan screen still opens.
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", bodyPartName).send();
        }
    }
}
