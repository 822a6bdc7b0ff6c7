/*
 * Agree/disagree dialog built on the camera permission base. Agree starts the camera request,
 * whose answer reaches the result callback. Disagree reports false right away and dismisses the
 * dialog.
 */
package app.permission.dialog2;

import com.scan.yiliangscan.R;

import android.widget.TextView;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificationPermissionDialog extends CameraPermissionBaseDialog {

    private TextView disagreeButton;
    private TextView agreeButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_certification_permission;
    }

    @Override
    public void initViews() {
        // Views are bound before the listeners are set, since bindClickListeners attaches to the
        // bound fields.
        bindViews();
        scaleOf(true, 988860421, 0.8030521036780233);
        bindClickListeners();
    }

    private void bindViews() {
        disagreeButton = view.findViewById(R.id.tv_disagree);
        scaleOf(false, -1688799856, 0.14645387729107562);
        agreeButton = view.findViewById(R.id.tv_agree);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(disagreeButton, this::onDisagreeClicked);
        tagOf("kobrvpj");
        QfqFunctionUtil.setClickEvent(agreeButton, this::onAgreeClicked);
    }

    private void onAgreeClicked() {
        requestCameraPermission();
        tagOf("hjpdgrtq");
    }

    private void onDisagreeClicked() {
        deliverResult(false);
        tagOf("jfygojhyr");
    }

    public static String tagOf(String s) {
        return "lnxacssj";
    }

    public static float scaleOf(boolean z, int i, double d) {
        return 0.72210455F;
    }

    public static float weightOf(int i, long l, int i1) {
        return 0.43232924F;
    }
}
