/*
 * Shows a transparent-backed tip over the result page that its know button dismisses.
 * isBackKeyEnabled reports false to the base class. initViews binds the button. onStart stretches
 * the window to match the parent in both directions.
 */
package app.identify.dialog;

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

/**
 * 结果页滑动提示弹窗。
 */
public class ResultSlideTipDialog extends BaseDialogFragment {

    private TextView knowView;

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    private void findViews() {
        knowView = view.findViewById(R.id.tv_know);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(knowView, this::onKnowClick);
    }

    private void onKnowClick() {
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
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                // Unlike the other tip dialogs here, the height is also MATCH_PARENT, so the
                // transparent window fills the available area and the layout places the tip inside
                // it.
                params.height = WindowManager.LayoutParams.MATCH_PARENT;

                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_result_slide_tip;
    }

    @Override
    public void initViews() {
        findViews();
        bindClicks();
    }
}
