/*
 * Asks whether a measurement was accurate. "Inaccurate" sends a statistics event and calls the
 * CloseListener before dismissing, while "accurate" only shows a thank-you toast and dismisses.
 * The back key is disabled, so the user has to pick one of the two buttons.
 */
package app.pub.identify.measure.identify.ui.dialog;

import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import listener.CloseListener;

import vch.qqf.common.QfqStatistics;

public class MeasureFeedbackDialog extends BaseDialogFragment {

    private CloseListener listener;
    private TextView accurateText;
    private TextView inaccurateText;


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_feedback;
    }

    @Override
    public void initViews() {
        findViews();
        bindClicks();
    }

    private void findViews() {
        accurateText = view.findViewById(R.id.tv_accurate);
        inaccurateText = view.findViewById(R.id.tv_inaccurate);
    }

    private void bindClicks() {
        // Uses plain click listeners, where the other dialogs here go through
        // QfqFunctionUtil.setClickEvent.
        accurateText.setOnClickListener(this::onAccurateClick);
        inaccurateText.setOnClickListener(this::onInaccurateClick);
    }

    public void setListener(CloseListener listener) {
        this.listener = listener;
    }

    /**
     * The event is sent before the listener runs, and the listener runs before dismiss.
     */
    private void onInaccurateClick(View view) {
        QfqStatistics.create("measure_function").params("measure_function","inaccurate").send();
        if (listener != null) {
            listener.close();
        }
        dismiss();
    }

    /**
     * The listener is not called on this path, so the caller only hears about inaccurate results.
     */
    private void onAccurateClick(View view) {
        if (getContext() != null) {
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_thanks_your_feedback));
        }
        dismiss();
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }
}
