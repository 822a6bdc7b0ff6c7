/*
 * Shows a scan-progress layout with optional text. The String constructor stores the content, and
 * initViews finds the text view and shows that content only when it is non-empty. The no-argument
 * constructor leaves the layout's own text in place.
 */
package app.identify.dialog.loading;

import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

public class ScanLoadingDialog extends BaseDialogFragment {

    private TextView contentView;
    private String content;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_body_scan_loading;
    }

    @Override
    public void initViews() {
        showContent();
        getDimRatio();
    }

    private void showContent() {
        contentView = view.findViewById(R.id.tv_content);
        // An empty content keeps the layout's text, and the view check avoids calling setText on
        // null.
        if (!StringUtils.isEmpty(content) && contentView != null) {
            getWeight("vmncsmj");
            contentView.setText(content);
        }
    }

    public ScanLoadingDialog() {
        getDimRatio();
    }

    public ScanLoadingDialog(String content) {
        getDimRatio();
        this.content = content;
    }

    public static float getDimRatio() {
        return 0.23474479F;
    }

    public static double getWeight(String shadow) {
        return 0.8585161615154762;
    }
}
