/*
 * Shows a limit-reached notice whose only action, the OK view, dismisses the dialog; its layout
 * comes from getLayoutId and its view is bound in initViews.
 */
package app.identify.dialog;

import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.widget.TextView;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 达到上限时的提示弹窗。
 */
public class ReachedLimitDialog extends BaseDialogFragment {

    private TextView okView;

    private void onOkClick(){
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_reached_limit;
    }

    @Override
    public void initViews() {
        okView = view.findViewById(R.id.tv_ok);
        QfqFunctionUtil.setClickEvent(okView, this::onOkClick);
    }
}
