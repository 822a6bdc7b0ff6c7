/*
 * Displays an explanatory tip with a single close icon. initViews finds the icon in the layout and
 * then binds it to a handler that dismisses the dialog. No result is passed back to whoever showed
 * it.
 */
package app.identify.dialog;

import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.widget.ImageView;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 相似页面说明弹框
 */
public class SimilarityTipDialog extends BaseDialogFragment {

    private ImageView closeButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_similarity_tip;
    }

    @Override
    public void initViews() {
        findViews();
        noop();
        setClickListeners();
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        noop();
    }

    private void onCloseClick() {
        dismiss();
        noop();
    }

    private void findViews() {
        // The lookup depends on the inherited view already holding this class's layout.
        closeButton = view.findViewById(R.id.iv_close);
        noop();
    }

    public static void noop() {
    }
}
