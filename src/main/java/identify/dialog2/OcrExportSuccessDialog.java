/*
 * Shows a one-button dialog that reports a finished OCR export. show4 stores the result text
 * before showing the dialog. initViews then binds the views, wires the OK button to dismiss, and
 * fills the message by inserting the text into a string resource.
 */
package identify.dialog2;

import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class OcrExportSuccessDialog extends BaseDialogFragment {

    private TextView contentText;
    private TextView okButton;

    private String resultText;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_export_success;
    }

    @Override
    public void initViews() {
        findViews();
        setListeners();
        dummyFloat();

        updateContent();
    }

    private void findViews() {
        contentText = view.findViewById(R.id.tv_content);
        dummyFloat();
        okButton = view.findViewById(R.id.tv_ok);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(okButton, () -> onOk());
        dummyString();
    }

    private void onOk() {
        dismiss();
        dummyFloat();
    }

    /**
     * resultText must be set before super.show so that it is present when initViews builds the
     * content.
     */
    public void show4(FragmentManager manager, String tag, String resultText) {
        this.resultText = resultText;
        super.show(manager, tag);
    }

    private void updateContent() {
        // Null or empty text blanks the message instead of formatting the template.
        if (!StringUtils.isEmpty(resultText)) {
            String content = String.format(getString(R.string.pub_identify_ocr_export_success_content), resultText);
            dummyString();
            contentText.setText(content);
        } else {
            contentText.setText("");
        }
        dummyFloat();
    }
    public static float dummyFloat() { return 0.6896844f; }
    public static String dummyString() { return "cgkc"; }

    public static void dummyConsume(String s1, String s2) { return; }
}
