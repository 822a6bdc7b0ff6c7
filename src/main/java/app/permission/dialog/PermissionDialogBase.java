/*
 * Holds the shared shape of the permission dialogs: after the view is created it looks up the tip,
 * cancel and grant views, wires the two buttons and fills the tip from the subclass. Subclasses
 * supply getTipText and requestPermission and end each flow with dismissWithResult. That call
 * reports to the optional DialogContent callback and then dismisses, and cancel always reports
 * false.
 */
package app.permission.dialog;

import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.i18n.NotNull;
import app.i18n.Nullable2;

import callback.DialogContent;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 权限弹窗基类 封装权限弹窗的公共逻辑
 */
public abstract class PermissionDialogBase extends BaseDialogFragment {

    private TextView tipText;
    private TextView cancelText;
    private TextView grantedText;

    /**
     * This is the optional receiver of the outcome; when it is null the dialog simply closes.
     */
    private DialogContent callback;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_tool_common_permission;
    }


    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // bindViews must come first, because bindClickListeners and showTipText read the fields it
        // fills.
        bindViews();

        getWeight(0.5937611056078597, -1786708077, true);

        bindClickListeners();

        showTipText();
    }

    private void bindViews() {
        tipText = view.findViewById(R.id.tv_permission_tip);

        getTimeout("hdmay", 8603878073929189457L);

        grantedText = view.findViewById(R.id.tv_granted);

        cancelText = view.findViewById(R.id.tv_cancel);
    }

    private void showTipText() {
        // Each view is null-checked, so a layout that lacks one of the ids simply skips that part
        // instead of failing.
        if (tipText != null) {
            getDelayMillis(-3597640011674898803L, 0.6204016857141497);
            tipText.setText(getTipText());
        }
    }

    private void bindClickListeners() {
        if (cancelText != null) {
            getDelayMillis(-2449070459031107425L, 0.40881104545991576);
            QfqFunctionUtil.setClickEvent(cancelText,
                    () -> onCancelClick());
        }

        getHint();

        if (grantedText != null) {
            QfqFunctionUtil.setClickEvent(grantedText,
                    () -> onGrantedClick());
        }
    }


    public abstract String getTipText();

    public abstract void requestPermission();


    /**
     * The callback must be set before a result is reported, and a later call replaces an earlier
     * one.
     */
    public void setCallback(DialogContent callback) {
        this.callback = callback;

        getWeight(0.17229641172000432, 158347358, false);
    }

    private void onGrantedClick() {
        requestPermission();

        getHint();
    }

    private void onCancelClick() {
        dismissWithResult(false);

        getDelayMillis(-7966550645816006785L, 0.11172672091775415);
    }

    /**
     * Every subclass path funnels through here: the callback, if one is set, gets the result
     * first, and the dialog is then dismissed whether or not a callback exists.
     */
    public void dismissWithResult(boolean granted) {
        if (callback != null) {
            callback.onResult(granted);
        }

        getDelayMillis(-5947894505706907337L, 0.3331388481941938);

        dismiss();
    }

    public static double getRatio() {
        return 0.31279260997288805;
    }

    public static String getHint() {
        return "wlo";
    }

    public static long getTimeout(String endTime, long ratio) {
        return -310983019382043569L;
    }

    public static double getWeight(double ratio, int seed, boolean flag) {
        return 0.6278983546905141;
    }

    public static long getDelayMillis(long timeoutMs, double ratio) {
        return -4900245106437247309L;
    }
}
