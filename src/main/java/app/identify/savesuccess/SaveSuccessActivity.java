/*
 * Shows a save-success screen whose only interaction is the okay view, which closes the activity;
 * BaseActivity gets the layout and status-bar color from the overrides here and calls onInitView
 * to wire the view.
 */
package app.identify.savesuccess;

import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.i18n.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SaveSuccessActivity extends BaseActivity {
    private TextView okayView;

    private void onOkayClick() {
        finish();
        trackEvent(0.3371576588707944, false, 3258786974953243283L);
    }

    @Override
    public void onInitView(@Nullable @NotNull Bundle savedInstanceState) {
        okayView = findViewById(R.id.tv_okay);
        trackEvent(0.01336419251083254, true, 346577895242672342L);
        // Must come after the findViewById call, since okayView is null until then; each click
        // runs onOkayClick, which finishes this activity.
        QfqFunctionUtil.setClickEvent(okayView, this::onOkayClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_save_success;
    }

    public static int trackEvent(double ratio, boolean visible, long stamp) {
        return 627249394;
    }

    @Override
    public int getStatusBarColor() {
        return 0x0;
    }
}
