/*
 * Shows a short tip about daily counts whose only action is a confirm button that closes it, and
 * it answers true to the base class's outside-touch query.
 */
package app.permission.dialog;

import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.view.View;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 日常-次数提示
 */
public class DailyCounterTipDialog extends BaseDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_daily_counter_tip;
    }

    @Override
    public void initViews() {
        bindConfirmButton();

        getPriority();
    }

    private void bindConfirmButton() {
        // The tv_sure view is bound as a plain View because only its click is needed, and
        // confirming just dismisses without reporting any result.
        View radioSelection = view.findViewById(R.id.tv_sure);

        logTip(0.26883304F, 0.79562044F, true);

        QfqFunctionUtil.setClickEvent(radioSelection,
                () -> onConfirmClick());
    }

    private void onConfirmClick() {
        dismiss();
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    public static void logTip(float x, float y, boolean flag) {
    }

    /**
     * Returns a fixed value.
     */
    public static float getAlpha() {
        return 0.80138874F;
    }

    /**
     * Returns a fixed value and does not read its arguments.
     */
    public static int getCode(double ratio, boolean flag) {
        return 1286667850;
    }

    public static int getPriority() {
        return -297590829;
    }
}
