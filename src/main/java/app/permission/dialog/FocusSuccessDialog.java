/*
 * Displays a focus-success notice with a single completion text that dismisses the dialog when
 * tapped, and nothing is reported back to the caller.
 */
package app.permission.dialog;

import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.widget.TextView;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 聚焦成功弹窗
 */
public class FocusSuccessDialog extends BaseDialogFragment {

    private TextView completeText;


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_focus_success;
    }

    @Override
    public void initViews() {
        // The tv_complete text acts as the button, and its click is routed through
        // QfqFunctionUtil.setClickEvent like the other dialogs in this package.
        completeText = view.findViewById(R.id.tv_complete);

        getAlpha(false, 0.7497791500168973, false);

        QfqFunctionUtil.setClickEvent(completeText,
                () -> onCompleteClick());
    }

    /**
     * Dismisses first, and the following call only returns a constant, so it has no effect on the
     * dialog.
     */
    private void onCompleteClick() {
        dismiss();

        getDelay(6967449953682570389L, true, -1056418705, false);
    }

    public static void logEvent(String eventName, double value, int count, double ratio) {
    }

    public static float getDelay(long delayMillis, boolean repeat, int seed, boolean enabled) {
        return 0.21217734F;
    }

    public static String getLabel(float x, float y) {
        return "kviemc";
    }

    public static float getAlpha(boolean flag, double ratio, boolean visible) {
        return 0.13098067F;
    }

    public static void logMessage(String message) {
    }
}
