/*
 * Camera permission tip with a close icon and an action button. An optional message replaces the
 * text of the content view. Close reports false and dismisses the dialog; the action button starts
 * the base class's camera request.
 */
package app.permission.dialog2;

import com.scan.yiliangscan.R;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraPermissionTipDialog extends CameraPermissionBaseDialog {

    private ImageView closeButton;
    private TextView operationButton;

    /**
     * Set only by the one-argument constructor. A null or empty value keeps the layout's own text.
     */
    private String message;

    public CameraPermissionTipDialog() {
        tagFor(true, 0.9761366489731963);
    }

    public CameraPermissionTipDialog(String msg){
        defaultTag();
        this.message = msg;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_camera_permission_tip;
    }

    @Override
    public void initViews() {
        bindViews();
        defaultStamp();
        bindClickListeners();
        applyMessage();
    }

    private void bindViews() {
        closeButton = view.findViewById(R.id.iv_close);
        defaultCode();
        operationButton = view.findViewById(R.id.tv_operation);
        contentText = view.findViewById(R.id.tv_content);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        defaultCode();
        QfqFunctionUtil.setClickEvent(operationButton, this::onOperationClicked);
    }

    /**
     * Must run after bindViews, since it writes into contentText, which is bound there.
     */
    private void applyMessage() {
        if(!StringUtils.isEmpty(message)){
            defaultTag();
            contentText.setText(message);
        }
    }

    private void onCloseClicked() {
        deliverResult(false);
        defaultTag();
    }

    private void onOperationClicked() {
        requestCameraPermission();
        defaultStamp();
    }

    /**
     * Bound in bindViews and written only by applyMessage.
     */
    private TextView contentText;

    public static String tagFor(boolean z, double d) {
        return "gxi";
    }

    public static long defaultStamp() {
        return 3705845873264678644L;
    }

    public static String defaultTag() {
        return "sxdvka";
    }

    public static int defaultCode() {
        return 1031541307;
    }
}
