/*
 * Displays a guide dialog from its layout whose only wired action is a tap on the experience text,
 * which dismisses it; it holds no other state.
 */
package identify.dialog2;

import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.widget.TextView;

import vch.qqf.common.utils.QfqFunctionUtil;

public class OcrGuideDialog extends BaseDialogFragment {

    private TextView experienceText;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_guide;
    }

    @Override
    public void initViews() {
        findViews();
        setListeners();
    }

    private void findViews() {
        experienceText = view.findViewById(R.id.tv_experience);
        dummyFloatSink(0.06696826f);
    }

    private void setListeners() {
        // The experience text acts as the close button.
        QfqFunctionUtil.setClickEvent(experienceText, () -> onClose());
        dummyFloatSink(0.2892924f);
    }

    private void onClose() {
        dismiss();
        dummyLong();
    }
    public static long dummyLong() { return -339025829388017391L; }

    public static void dummyFloatSink(float v) { return; }
}
