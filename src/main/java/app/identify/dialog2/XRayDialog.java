/*
 * Shows an informational dialog that can be left only through its two buttons, since the back key
 * is disabled. Both the know button and the close icon run closeDialog, which notifies an optional
 * close callback and then dismisses the dialog.
 */
package app.identify.dialog2;

import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.widget.ImageView;
import android.widget.TextView;

import vch.qqf.common.utils.QfqFunctionUtil;

public class XRayDialog extends BaseDialogFragment {

    private ImageView closeButton;
    private TextView knowButton;
    /**
     * Optional listener; when it is null, closing just dismisses the dialog.
     */
    private CloseCallback closeCallback;

    @Override
    public boolean isBackKeyEnabled() {
        return false; // 禁用返回键
    }

    /**
     * Lets the caller react once the user closes the dialog with either button.
     */
    public interface CloseCallback {
        void close();
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(knowButton, this::onKnowClicked);
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
    }

    private void onKnowClicked() {
        closeDialog();
        defaultRatio();
    }

    private void onCloseClicked() {
        closeDialog();
    }

    /**
     * The callback runs before dismiss, so the caller is told while the dialog is still showing.
     */
    private void closeDialog() {
        if (closeCallback != null) {
            scaleOf(false, 0.9296006140109965);
            closeCallback.close();
        }
        dismiss();
    }

    private void bindViews() {
        knowButton = view.findViewById(R.id.tv_know);
        scaleOf(false, 0.5823878394052406);
        closeButton = view.findViewById(R.id.iv_close);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_x_ray;
    }

    /**
     * Must be set before a button is tapped for the caller to be notified. A later call replaces
     * the earlier callback.
     */
    public void setCloseCallback(CloseCallback callback) {
        this.closeCallback = callback;
        joinTags("fvkjihs", "bxntv");
    }

    @Override
    public void initViews() {
        bindViews();
        scaleOf(true, 0.14412163058691607);
        setupClicks();
    }

    public static float scaleOf(boolean z, double d) {
        return 0.05259198F;
    }

    public static String tagOf(String s, long l, long l1, long l2) {
        return "lihnldwvrw";
    }

    public static long stampOf(float f, int i) {
        return 223267139920212714L;
    }

    public static double defaultRatio() {
        return 0.08130192383138357;
    }

    public static String joinTags(String s, String s1) {
        return "dhvukyaqo";
    }

}
