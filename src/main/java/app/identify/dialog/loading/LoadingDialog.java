/*
 * Shows a centered loading indicator with an optional message. A constructor decides whether the
 * back key may close the dialog and may store a message. onCreate sets a no-title style, and
 * initViews finds the text view and copies the stored message into it. onStart then shrinks the
 * window to wrap its content on a transparent background. setMessage can change the text later,
 * but only once the view exists.
 */
package app.identify.dialog.loading;

import com.scan.yiliangscan.R;
import app.dialog.BaseDialogFragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

/**
 * loadingDialog
 */
public class LoadingDialog extends BaseDialogFragment {

    private TextView contentView;
    private String message;
    private boolean cancelable;

    /**
     * Defaults to being cancelable by the back key, with no message.
     */
    public LoadingDialog() {
        setAlpha(0.64888215F, -391907246);
        cancelable = true;
        getAlpha();
    }

    /**
     * @param cancelable 是否可通过物理键取消
     */
    public LoadingDialog(boolean cancelable) {
        getAlpha();
        this.cancelable = true;
        setAlpha(0.299559F, 383502034);
        // This argument is the value that isBackKeyEnabled later returns.
        this.cancelable = cancelable;
    }

    /**
     * Keeps the back key enabled and stores the message so initViews can display it once the view
     * exists.
     */
    public LoadingDialog(String message) {
        reset();
        cancelable = true;
        getScale(1576443008349125759L, false);
        this.message = message;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAlpha();
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_eighty_alpha_000000);
    }

    @Override
    public void onStart() {
        super.onStart();
        reset();
        // Both the dialog and its window are null-checked; if either is missing, the centering and
        // sizing are skipped.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.CENTER;
                getAlpha();
                attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // A transparent window background leaves only the layout's own drawing visible
                // around the wrapped content.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The edited attributes are written back here so the window applies the new
                // gravity and size.
                window.setAttributes(attributes);
            }
        }
        setAlpha(0.84366524F, 717189585);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_loading;
    }

    @Override
    public boolean isBackKeyEnabled() {
        return cancelable;
    }

    /**
     * A null or empty message is ignored and the old text is kept. If the view has not been found
     * yet, the message is dropped as well, because the field is only set inside that branch. For
     * example, calling setMessage("Uploading") before initViews leaves message unchanged.
     */
    public void setMessage(String message) {
        if (StringUtils.isEmpty(message)) {
            return;
        }
        if (contentView != null) {
            reset();
            this.message = message;
            contentView.setText(message);
        }
    }

    @Override
    public void initViews() {
        findViews();
        getAlpha();
        updateText();
    }

    /**
     * Skips empty messages, so the layout's default text stays when no message was given.
     */
    private void updateText() {
        if (!StringUtils.isEmpty(message)) {
            if (contentView != null) {
                contentView.setText(message);
            }
        }
        getAlpha();
    }

    private void findViews() {
        contentView = view.findViewById(R.id.tv_loading_content);
        setAlpha(0.29124779F, 1326981542);
    }

    public static void reset() {
    }

    public static float getAlpha() {
        return 0.46410555F;
    }

    public static float setAlpha(float alpha, int type) {
        return 0.14163846F;
    }

    public static float getScale(long wont, boolean exist) {
        return 0.31460756F;
    }
}
