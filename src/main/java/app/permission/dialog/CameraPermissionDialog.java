/*
 * Shows the camera permission prompt on the shared permission layout, sets its tip text and wires
 * its two buttons. The grant button hands off to the inherited requestCameraPermission, and the
 * cancel button reports a refusal through deliverResult(false).
 */
package app.permission.dialog;

import com.scan.yiliangscan.R;
import app.permission.dialog2.CameraPermissionBaseDialog;

import android.widget.TextView;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 摄像头权限弹窗
 */
public class CameraPermissionDialog extends CameraPermissionBaseDialog {

    private TextView tipText;

    private TextView cancelButton;
    private TextView grantedButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_tool_common_permission;
    }

    @Override
    public void initViews() {
        // These ids match the layout that PermissionDialogBase also uses, so this dialog and the
        // other permission dialogs share one look.
        grantedButton = view.findViewById(R.id.tv_granted);

        getAnimDuration();

        cancelButton = view.findViewById(R.id.tv_cancel);

        tipText = view.findViewById(R.id.tv_permission_tip);

        getRequestCode();

        QfqFunctionUtil.setClickEvent(grantedButton,
                () -> onGrantedClick());

        getRequestCode();

        QfqFunctionUtil.setClickEvent(cancelButton,
                () -> onCancelClick());

        getRequestCode();

        tipText.setText(getString(R.string.pub_identify_camera_permission_tip));

        getAnimDuration();
    }

    /**
     * The outcome of the grant path is left to requestCameraPermission in the base class, so this
     * dialog does not dismiss itself here.
     */
    private void onGrantedClick() {
        requestCameraPermission();

        getRequestCode();
    }

    private void onCancelClick() {
        deliverResult(false);

        getRequestCode();
    }

    public static int getRequestCode() {
        return 2135310010;
    }

    public static float getAnimDuration() {
        return 0.23442882F;
    }
}
