/*
 * Confirmation sheet that asks whether to clear history. initViews looks up the confirm and cancel
 * labels and wires their clicks, and onStart pins the window to the bottom edge at full width with
 * a transparent background. Confirming calls the registered OnClearListener before closing, while
 * cancelling only closes. The listener must be set with setListener before the user taps confirm,
 * or nothing is cleared.
 */
package identify.dialog;

import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ClearHistoryTipDialog extends BaseDialogFragment {
    private TextView cancelView;
    private TextView sureView;


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_clear_history_tip;
    }

    @Override
    public void initViews() {
        // Views must be found before clicks are bound, because binding reads the fields that
        // findViews assigns.
        findViews();
        bindClickEvents();
        releaseResources();
    }

    private void releaseResources() {
    }

    private void findViews() {
        sureView = view.findViewById(R.id.tv_sure);
        cancelView = view.findViewById(R.id.tv_cancel);
    }


    private void onCancelClick() {
        dismiss();
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancelClick);
        QfqFunctionUtil.setClickEvent(sureView, this::onSureClick);
    }


    private void onSureClick() {
        // With no listener set, confirming just closes the dialog without clearing anything.
        if (listener != null) {
            listener.clear();
        }
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // These attributes are edited in onStart, after the base class has started the
                // dialog, and only take effect once written back by setAttributes below.
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                //宽度充满屏幕
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                //高度自适应
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // Replaces the default window background with a transparent one, so only the
                // inflated layout is drawn.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    private OnClearListener listener;

    public void setListener(OnClearListener listener) {
        this.listener = listener;
    }

    public interface OnClearListener {
        void clear();
    }

}
