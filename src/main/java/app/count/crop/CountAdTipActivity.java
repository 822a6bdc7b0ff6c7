/*
 * A tip screen that offers to show an ad before a count continues, and reports the user's choice
 * to the caller through result codes. Tapping the operation area logs a "viewBtn" statistic and
 * asks IdentifyManager to show ad 12; when that ad responds, the screen sets result 701 and
 * closes. Tapping the "think again" text logs "closeBtn", sets result 702 and closes. onInitView
 * binds the views first, then attaches the click handlers.
 */
package app.count.crop;

import app.ads2.AdCallbacks;
import app.ads3.AdSdkManager;
import app.client.IdentifyManager;
import app.i18n.NotNull;
import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CountAdTipActivity extends BaseActivity {

    private ConstraintLayout operationLayout;

    private TextView thinkAgainView;





    private void onViewClicked( ) {
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "viewBtn").send();

        // With no ad service, the tap only logs the statistic, and the screen stays open with no
        // result set.
        if (AdSdkManager.getAdService() != null) {
            IdentifyManager.getInstance().showIdentifyAd(12, this, new AdCallbacks.VideoAdListener() {
                @Override
                public void onResponse(boolean b, String s) {
                    // Result 701 is set whatever the callback's boolean reports, so the caller
                    // cannot learn from it whether the ad played.
                    setResult(701);
                    finish();
                }
            });
        }

    }

    private void onCloseClicked( ) {
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "closeBtn").send();
        setResult(702);
        finish();
    }

    private void init( ) {
    }

    private void setupClickListeners( ) {
        QfqFunctionUtil.setClickEvent(operationLayout, () -> {
            onViewClicked();
        });

        QfqFunctionUtil.setClickEvent(thinkAgainView, () -> {
            onCloseClicked();
        });
    }

    @Override
    public void onInitView(@Nullable @NotNull Bundle bundle)  {
        // findViews must run first because setupClickListeners reads the view fields it fills.
        findViews();
        setupClickListeners();
        init();
    }

    @Override
    public int getLayoutId( ) {
        return R.layout.pub_identify_4_activity_count_ad_tip;
    }

    private void findViews( ) {
        operationLayout = findViewById(R.id.cl_operation);
        thinkAgainView = findViewById(R.id.tv_think_again);
    }

    @Override
    public int getStatusBarColor( ) {
        return Color.BLACK;
    }

    @Override
    public boolean hasTransitionAnimation( ) {
        return true;
    }
}
