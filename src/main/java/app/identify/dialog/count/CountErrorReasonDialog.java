/*
 * Shows a count error reason dialog in which the close icon and the confirm text do the same
 * thing: each dismisses the dialog. initViews binds the two views, then attaches the click
 * handlers, then runs an extras step that is empty.
 */
package app.identify.dialog.count;

import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.widget.ImageView;
import android.widget.TextView;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountErrorReasonDialog extends BaseDialogFragment {

    private ImageView closeButton;

    private TextView confirmButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_error_reason;
    }

    @Override
    public void initViews() {
        // Binding has to come first, because setListeners reads closeButton and confirmButton and
        // would otherwise pass null views to QfqFunctionUtil.
        bindViews();
        setListeners();
        setupExtras();
    }

    private void setupExtras() {
    }

    private void bindViews() {
        closeButton = view.findViewById(R.id.iv_close);
        confirmButton = view.findViewById(R.id.tv_ok);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            onCloseClick();
        });
        QfqFunctionUtil.setClickEvent(confirmButton, () -> {
            onConfirmClick();
        });
    }

    private void onConfirmClick() {
        dismiss();
    }

    private void onCloseClick() {
        dismiss();
    }
}
