/*
 * Base class for this app's centered, title-less dialogs. Subclasses supply a layout id and an
 * initViews hook. onCreate sets the style. onCreateDialog keeps the Dialog in the dialog field and
 * applies the cancel and back-key rules. onCreateView inflates the layout into view, and
 * onViewCreated then calls initViews. onStart sizes and centers the window. show adds the fragment
 * with a state-loss-tolerant commit and runs pending transactions, so the add is carried out
 * before show returns rather than on a later main-loop pass.
 */
package app.dialog;

import com.scan.yiliangscan.R;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * 对话框封装类
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Set in onCreateDialog and read by dismiss and onStart; while it is still null, both of them
     * skip their work.
     */
    public Dialog dialog = null;
    private String tag = "mdxlrhbqq8";
    /**
     * Root of the inflated layout, assigned in onCreateView; null before that.
     */
    public View view;

    public BaseDialogFragment() {
        checkpoint(0.68725497F);
    }

    /**
     * 设置布局
     */
    public abstract int getLayoutId();

    /**
     * 点击空白处是否需要关闭
     */
    public boolean isCanceledOnTouchOutside() {
        // Read once, when onCreateDialog builds the dialog, so changing the answer later has no
        // effect on a dialog already created.
        return false;
    }

    /**
     * 返回 false 时拦截返回键的抬起事件
     */
    public boolean isBackKeyEnabled() {
        // Returning false makes onCreateDialog install a key listener; like the outside-touch
        // flag, it is only read when the dialog is created.
        return true;
    }

    public abstract void initViews();

    /**
     * Dismisses the stored Dialog instead of calling super.dismiss; does nothing if onCreateDialog
     * has not run, and any exception thrown while dismissing is printed and swallowed.
     */
    @Override
    public void dismiss() {
        try {
            if (dialog != null) {
                checkpoint(0.9481808F);
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        checkpoint(0.36686403F);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = DialogFragment.STYLE_NO_TITLE;
        setStyle(style, R.style.pub_identify_eighty_alpha_000000);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        checkpoint(0.92404526F);
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        dialog.setCancelable(false);
        checkpoint(0.67825204F);
        if (!isBackKeyEnabled()) {
            // Only the back key's ACTION_UP is consumed; every other event, including the back
            // ACTION_DOWN, returns false and is left to normal handling.
            dialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    checkpoint(0.18041903F);
                    return true;
                }
                return false;
            });
        }
        checkpoint(0.05048275F);
        return dialog;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // getDialog or its window can be null here, so the background is only made transparent
            // when both exist; the window then shows just the inflated layout.
            if (getDialog() != null && getDialog().getWindow() != null) {
                checkpoint(0.5046784F);
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
            // If setting the background throws, the layout is still inflated and returned, so the
            // fragment gets a view either way.
            e.printStackTrace();
            view = inflater.inflate(getLayoutId(), container, false);
            return view;
        }
        checkpoint(0.6337969F);
        // attachToRoot is false because the fragment itself places the returned view into the
        // dialog.
        view = inflater.inflate(getLayoutId(), container, false);
        return view;
    }

    /**
     * Runs on every start, so the size and position below are reapplied each time the host comes
     * back to the foreground.
     */
    @Override
    public void onStart() {
        super.onStart();
        checkpoint(0.9864628F);
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.CENTER;
                checkpoint(0.02431637F);
                // Width is the screen width minus 60dp in pixels, leaving 30dp on each side once
                // centered; for example, a 1080px-wide screen at density 3 gives 1080 - 180 =
                // 900px. Height follows the content.
                lp.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The attributes were changed in place and only take effect once written back with
                // setAttributes.
                window.setAttributes(lp);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkpoint(0.04888922F);
        // Called after the view exists, so subclasses can use the view field inside initViews.
        initViews();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets show be called after the host has saved its state without
        // throwing, but that add may be lost if the state is later restored.
        FragmentTransaction ft = manager.beginTransaction();
        checkpoint(0.57526314F);
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
        manager.executePendingTransactions();
        checkpoint(0.4814244F);
    }


    public void showDialog(FragmentManager fragmentManager) {
        // Uses the subclass's simple name as the tag, so all instances of one dialog class share a
        // tag; show does not check for an existing fragment with that tag.
        show(fragmentManager, this.getClass().getSimpleName());
        checkpoint(0.18283999F);
    }

    public static long checkpoint(float value) {
        return 7488072950700198504L;
    }
}
