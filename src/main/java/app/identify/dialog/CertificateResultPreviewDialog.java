/*
 * Shows a preview image for a certificate type chosen by the caller, with a scan button that only
 * closes the dialog. showWithType stores the type before showing. initViews then finds and binds
 * the views, and updatePreview picks the drawable that matches the stored type.
 */
package app.identify.dialog;

import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificateResultPreviewDialog extends BaseDialogFragment {

    private ImageView previewView;
    private TextView scanView;

    /**
     * Only 101 and 100 change the preview; any other value, including the default 0, leaves the
     * image from the layout.
     */
    private int certType;

    /**
     * 绑定按钮点击事件。
     * 设置视图的点击事件监听器
     */
    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(scanView, this::onScanClick);
    }

    /**
     * 根据证件类型选择对应的预览图像资源。
     */
    private void updatePreview() {
        if (certType == 101) {
            previewView.setImageDrawable(getResources().getDrawable(R.drawable.pub_identify_4_bank_card_preview));
        } else if (certType == 100) {
            previewView.setImageDrawable(getResources().getDrawable(R.drawable.pub_identify_4_id_card_preview));
        }
    }

    private void onScanClick() {
        dismiss();
    }

    /**
     * 查找并初始化视图。
     * 将视图赋值给对应的视图变量
     */
    private void findViews() {
        previewView = view.findViewById(R.id.iv_content);
        scanView = view.findViewById(R.id.tv_scan);
    }

    /**
     * 显示对话框。
     * 显示指定类型的证件。
     */
    public void showWithType(FragmentManager manager, String tag, int type) {
        // Set before show so that the value is already in place when initViews reads it.
        this.certType = type;
        super.show(manager, tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_certificate_result_preview;
    }

    @Override
    public void initViews() {
        findViews();
        bindClicks();
        updatePreview();
    }
}
