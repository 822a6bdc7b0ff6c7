/*
 * Shows a save-success notice whose only action, the okay text view, closes the activity.
 * onInitView looks up that view and binds its click. init adds nothing.
 */
package identify.dialog3;

import com.scan.yiliangscan.R;
import com.app.core.ui.base.BaseActivity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.i18n.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 保存成功的弹框
 */
public class IdentifySuccessDialog extends BaseActivity {

    private TextView okayButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_identify_save_success;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onInitView(@Nullable @NotNull Bundle savedInstanceState) {
        findViews();
        bindClickEvents();
        init();
    }

    private void init() {

    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(okayButton, () -> onOkayClick());
    }

    private void findViews() {
        okayButton = findViewById(R.id.tv_okay);
    }

    private void onOkayClick() {
        // Finishes without setResult, so a caller waiting for a result gets the Activity default
        // result.
        finish();
    }
}
