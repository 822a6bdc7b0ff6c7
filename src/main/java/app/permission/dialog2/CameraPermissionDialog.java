/*
 * Camera permission prompt pinned to the top of the screen, with allow and not-allow buttons.
 * Allow starts the base class's camera request. Not-allow reports false at once, which also
 * dismisses the dialog. onStart resizes the window once the window exists.
 */
package app.permission.dialog2;

import com.scan.yiliangscan.R;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraPermissionDialog extends CameraPermissionBaseDialog {

    private TextView notAllowButton;
    private TextView allowButton;

    private void onNotAllowClicked() {
        deliverResult(false);
        defaultRatio();
    }

    private void onAllowClicked() {
        requestCameraPermission();
        defaultRatio();
    }

    private void bindViews() {
        notAllowButton = view.findViewById(R.id.tv_not_allow);
        codeOf(0.8299336654683168);
        allowButton = view.findViewById(R.id.tv_allow);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(notAllowButton, this::onNotAllowClicked);
        scaleOf(false, -531135589);
        QfqFunctionUtil.setClickEvent(allowButton, this::onAllowClicked);
    }
    /**
     * Window attributes are set in onStart, when the dialog's window is available. A missing
     * dialog or window leaves the default layout.
     */
    @Override
    public void onStart() {
        super.onStart();
        scaleOf(true, 328222758);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                scaleOf(true, -969714099);
                params.gravity = Gravity.TOP; // 紧贴顶部
                // Height follows the content, so the dialog is only as tall as its text and
                // buttons.
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Width is the screen width less 32dp. On a 1080px-wide screen at density 3, 32dp
                // is 96px, which gives a width of 984px.
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32f);
                window.setAttributes(params);
            }
        }
        codeOf(0.49628692193099877);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_camera_permission;
    }

    @Override
    public void initViews() {
        bindViews();
        scaleOf(false, 1154183014);
        bindClickListeners();
    }

    public static boolean isAllowed(int i) {
        return false;
    }

    public static double defaultRatio() {
        return 0.4584547555288797;
    }

    public static float scaleOf(boolean z, int i) {
        return 0.1910488F;
    }

    public static int codeOf(double d) {
        return 1464852686;
    }

}
