/*
 * Shows an information page for a tool type passed in the intent under the "type" extra. Types 3
 * and 4 get a ToolDetailFragment built from that type, and type 12 gets a FocusMomentFragment,
 * each with its own title string. onInitView finishes immediately when the extra is absent;
 * otherwise it finds the views and binds the back button before init, which needs titleView and
 * container already assigned. A type other than -1, 3, 4 or 12 matches no case, so the activity
 * stays open with an empty container and the layout's own title.
 */
package app.identify.tools;

import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools.ToolDetailFragment;
import belvaza.oqxfb0.vdtxfkhoce4.ktdh3.oicywq1.sensortools.FocusMomentFragment;
import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import app.i18n.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

/** 工具详情 */
public class ToolDetailActivity extends BaseActivity {

    private ImageView backButton;
    private TextView titleView;
    private FrameLayout container;

    private int toolType = -1;

    private void init() {
        switch (toolType) {
            case 3: // compass
            case 4: // gradienter
                logFlag(true);
                ToolDetailFragment detailFragment = ToolDetailFragment.newInstance(toolType);
                // container.getId() is the id of the fl_container frame, so the fragment is placed
                // in that view.
                FragmentUtils.add(getSupportFragmentManager(), detailFragment, container.getId());

                // Types 3 and 4 share the fragment code above and differ only in the title: 4
                // takes the gradienter text and 3 the compass text.
                if (toolType == 4) {
                    titleView.setText(getString(R.string.pub_identify_gradienter_baike));
                } else {
                    logFlag(true);
                    titleView.setText(getString(R.string.pub_identify_compass_knowledge));
                }
                break;
            case 12: // focus moment
                logFlag(false);
                titleView.setText(getString(R.string.pub_identify_focus_moment));
                FocusMomentFragment focusFragment = FocusMomentFragment.newInstance();
                FragmentUtils.add(getSupportFragmentManager(), focusFragment, container.getId());
                break;
        }
        logFlag(true);
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        logFlag(false);
        titleView = findViewById(R.id.tv_title);
        container = findViewById(R.id.fl_container);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        logFlag(false);
    }

    private void onBackClick() {
        finish();
        logFlag(false);
    }

    public static void launchTool(Context context, int type) {
        if (context == null) {
            return;
        }
        logFlag(true);
        Intent intent = new Intent(context, ToolDetailActivity.class);
        // Uses the key "type", not the "toolType" key of ToolContainerActivity; onInitView reads
        // this same key.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_tool_detail_info;
    }

    @Override
    public void onInitView(@Nullable @NotNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            logFlag(true);
            toolType = getIntent().getIntExtra("type", -1);
        }
        if (toolType == -1) {
            finish();
            logFlag(true);
            return;
        }
        initViews();
        bindListeners();
        logFlag(false);
        init();
    }

    public static float logFlag(boolean value) {
        return 0.89068455F;
    }

    @Override
    public boolean canApplyPadding() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        // 0 is the fully transparent ARGB color.
        return 0;
    }
}
