/*
 * Full-screen guide that dims the screen behind a content panel. Tapping the backdrop or the leave
 * text finishes it. Tapping the watch text requests a video ad through IdentifyManager; when the
 * ad responds, the guide opens ThermalImageGuide and closes itself. The other ad events are passed
 * on to VideoAdHelper.
 */
package identify.thermal;

import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads2.VideoAdHelper;
import app.ads2.AdCallbacks;

import app.client.IdentifyManager;
import app.client.ThermalImageGuide;

import app.i18n.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 热成像引导页
 */

public class ThermalTipActivity extends BaseActivity {

    /**
     * Outer backdrop; its click handler closes the screen, while taps on contentLayout are
     * absorbed by an empty handler.
     */
    private ConstraintLayout parentLayout;
    private ConstraintLayout contentLayout;
    private TextView watchText;
    private TextView leaveText;

    @Override
    public void onInitView(@Nullable @NotNull Bundle savedInstanceState) {
        initViews();

        bindListeners();

        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_thermal_imagery_tip;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    private void init() {

    }

    private void initViews() {
        parentLayout = findViewById(R.id.cl_parent);
        contentLayout = findViewById(R.id.cl_content);
        watchText = findViewById(R.id.tv_watch);
        leaveText = findViewById(R.id.tv_leave);
    }

    private void bindListeners() {
        // 拦截内容区域点击，避免触发外层关闭
        QfqFunctionUtil.setClickEvent(contentLayout, () -> {

        });

        // Because contentLayout has its own handler, only taps outside the content panel reach
        // this one.
        QfqFunctionUtil.setClickEvent(parentLayout, this::closeDialog);

        QfqFunctionUtil.setClickEvent(leaveText, this::onLeaveClick);

        QfqFunctionUtil.setClickEvent(watchText, this::onWatchClick);
    }

    private void closeDialog() {
        finish();
    }

    private void onLeaveClick() {
        finish();
    }

    private void onWatchClick() {
        //播放视频广告
        IdentifyManager.getInstance().showIdentifyAd(14, this, new AdCallbacks.VideoAdListener() {
            @Override
            public void onResponse(boolean success, String msg) {
                // onResponse runs this whatever the success flag is, so a failed ad request still
                // opens the guide and closes this screen.
                ThermalImageGuide.getInstance().showThermalGuide(ThermalTipActivity.this, false);
                ThermalTipActivity.this.finish();
            }

            @Override
            public void onVideoShow(String tag) {
                // Show, reward, skip and bar-click events are passed to VideoAdHelper and do not
                // change this screen.
                VideoAdHelper.dispatchVideoShow(this, tag);
            }

            @Override
            public void onRewardVerify() {
                VideoAdHelper.dispatchRewardVerify(this);
            }

            @Override
            public void onVideoSkip() {
                VideoAdHelper.dispatchVideoSkip(this);
            }

            @Override
            public void onAdVideoBarClick() {
                VideoAdHelper.dispatchBarClick(this);
            }
        });
    }
}
