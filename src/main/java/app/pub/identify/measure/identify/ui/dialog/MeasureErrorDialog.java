/*
 * Shows a measurement-error notice whose single button only dismisses the dialog.
 */
package app.pub.identify.measure.identify.ui.dialog;

import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.widget.TextView;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureErrorDialog extends BaseDialogFragment {

    private TextView knowText;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_error;
    }

    @Override
    public void initViews() {
        findViews();
        bindClicks();
    }

    private void findViews() {
        knowText = view.findViewById(R.id.tv_know);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(knowText, this::onKnowClick);
    }

    /**
     * Closes the dialog without notifying a listener or sending statistics.
     */
    private void onKnowClick() {
        dismiss();
    }

}
