/*
 * Shows a bottom-anchored, full-width prompt that offers to add a home-screen widget. initViews
 * finds the close and add views in the inherited layout view and binds their clicks. onStart
 * restyles the dialog window. Each click logs an addWidgets_function statistics event before
 * dismissing, and every dismissal then reaches onDismiss, which notifies the optional
 * CloseListener.
 */
package app.identify.dialog;

import app.dialog.BaseDialogFragment;
import app.i18n.NotNull;
import app.widget.ScanWidgetProvider;
import com.scan.yiliangscan.R;
import listener.CloseListener;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 弹出窗口提示框。
 */
public class AppWidgetTipDialog extends BaseDialogFragment {

    /**
     * Optional and may be set before or after showing; it is called on each dismissal, whatever
     * closed the dialog.
     */
    private CloseListener listener;

    private ImageView closeView;
    private TextView operationView;

    private void findViews() {
        closeView = view.findViewById(R.id.iv_close);
        operationView = view.findViewById(R.id.tv_operation);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(operationView, this::onAddClick);
    }

    private void onCloseClick(){
        // Both buttons log the same event name and differ only in the desc value: winClose here
        // and btnAdd for the add button.
        QfqStatistics.create("addWidgets_function").params("addWidgets_function_desc", "winClose").send();
        dismiss();
    }


    private void onAddClick(){
        QfqStatistics.create("addWidgets_function").params("addWidgets_function_desc", "btnAdd").send();
        // The pin request uses getContext() before dismiss is called, while the fragment is still
        // attached.
        ScanWidgetProvider.requestPinWidget(getContext());
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;

                // A transparent background lets the layout's own drawn shape show instead of the
                // default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    public AppWidgetTipDialog() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_app_widget_tip;
    }

    public void setListener(CloseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss(@NonNull @NotNull DialogInterface dialog) {
        // The listener runs before super.onDismiss, so it is notified before the base class
        // handles the dismissal.
        if (listener != null) {
            listener.close();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void initViews() {
        findViews();
        bindClicks();
    }
}
