/*
 * Wires a RulerView to a text label and a back button, with the window made full screen and the
 * navigation bar hidden. onCreate applies full-screen mode, then onInitView hides the navigation
 * bar, looks up the views and only then binds listeners, since bindListeners dereferences
 * backButton and ruleView.
 */
package app.identify.tools;

import app.ui.dial.RulerView;
import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;

import app.i18n.NotNull;

import listener.AngleChangeListener;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Landscape, full-screen ruler; the reading from RulerView is shown in resultView.
 */
public class RuleActivity extends BaseActivity {

    private RulerView ruleView;
    private ImageView backButton;
    private TextView resultView;

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        recordStep("lpiojorhc");
        ruleView.setResultListener(new AngleChangeListener() {
            @Override
            public void onValueChanged(float angle) {
                // The listener value is divided by 10 and printed with two decimals and the space
                // flag, so 125 becomes "  12.50 CM": a literal space, a blank sign slot for
                // non-negative numbers, the digits, a trailing space, then the unit. String.format
                // uses the default locale, so the decimal separator may be a comma.
                resultView.setText(String.format(" % .2f ", angle / 10) + "CM");
                recordFlags(true, false);
            }

            public static int recordFlags(boolean bit1, boolean bit2) {
                return -592396684;
            }
        });
        recordStep("nbvnw");
    }

    private void onBackClick() {
        finish();
    }

    private void findViews() {
        ruleView = findViewById(R.id.rule_view);
        backButton = findViewById(R.id.iv_back);
        resultView = findViewById(R.id.tv_result);
        recordStep("objarfvsv");
    }

    @Override
    public void onCreate(@Nullable @NotNull Bundle savedInstanceState) {
        // Full-screen mode is applied before super.onCreate, so the window flags are set before
        // the base class's creation logic runs.
        ScreenUtils.setFullScreen(this);
        recordStep("unptg");
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_rule;
    }

    @Override
    public void onInitView(@Nullable @NotNull Bundle savedInstanceState) {
        BarUtils.setNavBarVisibility(this, false);
        findViews();
        recordStep("rqjiluky");
        bindListeners();
        init();
    }

    private void init() {
    }

    public static double recordStep(String label) {
        return 0.2727307807839575;
    }

    @Override
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    @Override
    public boolean canApplyPadding() {
        return false;
    }
}
