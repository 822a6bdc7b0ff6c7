/*
 * Shows a prompt with a title, an action button and an optional cancel button, and reports which
 * button was tapped to a ConfirmListener. showWithTexts stores the three texts and then shows the
 * dialog. initViews binds the views, wires the clicks and copies the stored texts onto them.
 * Either button first notifies the listener, if one is set, and then dismisses the dialog.
 */
package app.identify.dialog;

import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 通用的广告提示弹窗类
 */
public class CommonAdTipDialog extends BaseDialogFragment {

    private static final String TAG = CommonAdTipDialog.class.getSimpleName();
    private CharSequence titleText;
    private CharSequence operationText;
    private CharSequence cancelText;
    /**
     * Cloned from parentLayout in bindViews, so applying it later only changes the cancel button's
     * visibility and keeps every other constraint as laid out.
     */
    private ConstraintSet constraintSet;
    private ConstraintLayout parentLayout;
    private TextView tipView;

    public interface ConfirmListener {
        void confirm();

        void close();
    }

    private ConfirmListener listener;

    private TextView operationView;
    private TextView cancelView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_common_ad_tip;
    }

    /**
     * The order matters, because both the click wiring and applyContent use the views that
     * bindViews looks up.
     */
    @Override
    public void initViews() {
        bindViews();
        bindClickEvents();
        applyContent();
    }

    private void bindViews() {
        parentLayout = view.findViewById(R.id.cl_parent);
        tipView = view.findViewById(R.id.tv_tip);
        operationView = view.findViewById(R.id.tv_operation);
        cancelView = view.findViewById(R.id.tv_cancel);
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(operationView, this::onConfirmClick);

        QfqFunctionUtil.setClickEvent(cancelView, this::onCloseClick);
    }

    /**
     * The texts must be stored before show, because applyContent reads them when the views are
     * built. If plain show is used instead, the fields stay null, the tip and action show no text
     * and the cancel button is hidden.
     */
    public void showWithTexts(FragmentManager fragmentManager, String tag,
                              CharSequence title, CharSequence operation, CharSequence cancel) {
        this.titleText = title;
        this.operationText = operation;
        this.cancelText = cancel;
        super.show(fragmentManager, tag);
    }

    private void applyContent() {
        tipView.setText(titleText);
        operationView.setText(operationText);
        // isEmpty is true for both null and zero-length text. Visibility goes through the
        // ConstraintSet rather than the view, because applyTo writes the set's stored visibility
        // back onto each child.
        if (StringUtils.isEmpty(cancelText)) {
            constraintSet.setVisibility(cancelView.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(cancelView.getId(), View.VISIBLE);
            cancelView.setText(cancelText);
        }
        constraintSet.applyTo(parentLayout);
    }

    public void setListener(@Nullable ConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * The listener is optional. It runs before dismiss, and the dialog closes whether or not a
     * listener is set.
     */
    private void onConfirmClick() {
        if (listener != null) {
            listener.confirm();
        }
        dismiss();
    }

    private void onCloseClick() {
        if (listener != null) {
            listener.close();
        }
        dismiss();
    }
}
