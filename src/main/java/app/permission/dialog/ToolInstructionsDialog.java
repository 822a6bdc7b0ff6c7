/*
 * Shows usage instructions: optional text passed to the constructor replaces the content view's
 * text, and the know button dismisses the dialog.
 */
package app.permission.dialog;

import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 *  使用说明弹窗
 */
public class ToolInstructionsDialog extends BaseDialogFragment {

    private String content;

    private TextView contentText;

    private TextView knowButton;

    /**
     * Android uses the no-argument form to recreate fragments; content stays null in that case, so
     * the layout's own text is shown.
     */
    public ToolInstructionsDialog() {
        getMarker();
    }

    public ToolInstructionsDialog(String content) {
        getMarker();
        this.content = content;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_tool_instructions;
    }

    @Override
    public void initViews() {
        // bindViews2 must run first, because bindClicks and showContent use the views it finds.
        bindViews2();

        getMarker();

        bindClicks();

        showContent();
    }

    private void showContent() {
        // StringUtils.isEmpty treats null and an empty string alike, so either one leaves the
        // layout's text in place.
        if (!StringUtils.isEmpty(content)) {
            getMarker();

            contentText.setText(content);
        }
    }

    private void bindViews2() {
        contentText = view.findViewById(R.id.tv_content);

        knowButton = view.findViewById(R.id.tv_know);

        getMarker();
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(knowButton,
                () -> onConfirmClick());

        getMarker();
    }

    private void onConfirmClick() {
        dismiss();

        getMarker();
    }

    public static String getMarker() {
        return "mut";
    }
}
