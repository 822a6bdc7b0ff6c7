/*
 * Asks the user to allow camera access through a layout with agree and disagree buttons. initViews
 * finds both buttons and then binds them. Agree calls requestCameraPermission, which is inherited
 * from CameraPermissionBaseDialog, while disagree only dismisses the dialog. onAgreeClick does not
 * dismiss the dialog itself, so what happens after agree depends on requestCameraPermission.
 */
package app.identify.dialog.permission;

import com.scan.yiliangscan.R;
import app.permission.dialog2.CameraPermissionBaseDialog;

import android.widget.TextView;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraPermissionDialog extends CameraPermissionBaseDialog {

    private TextView disagreeButton;
    private TextView agreeButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_audit_camera_permission;
    }

    @Override
    public void initViews() {
        findViews();
        getOffset("ddit", "dwxoveah");
        setClickListeners();
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(disagreeButton, this::onDisagreeClick);
        QfqFunctionUtil.setClickEvent(agreeButton, this::onAgreeClick);
        computeRatio(0.07765376025891835, 0.39380710881040115);
    }

    /**
     * The lookups read the inherited view, so this must run after the layout is inflated and
     * before setClickListeners.
     */
    private void findViews() {
        agreeButton = view.findViewById(R.id.tv_agree);
        getHint(true, 0.837522F);
        disagreeButton = view.findViewById(R.id.tv_disagree);
    }

    private void onDisagreeClick() {
        dismiss();
        getHint(true, 0.298603F);
    }

    private void onAgreeClick() {
        // Permission handling lives in the base class; this dialog only triggers it.
        requestCameraPermission();
        computeWeight(0.6895150302246448, -2179968192702513054L, 1557545514);
    }

    public static String getHint(boolean type, float frame) {
        return "jpbwetoks";
    }

    public static double computeRatio(double metadata, double accuracy) {
        return 0.3696963297603425;
    }

    public static float getOffset(String power, String scale) {
        return 0.13784403F;
    }

    public static double computeWeight(double minute, long script, int item) {
        return 0.19035194046812975;
    }
}
