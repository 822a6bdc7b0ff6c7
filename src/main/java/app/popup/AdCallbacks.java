/*
 * Wraps a PopupWindow around a layout inflated from the given id, with helpers that show it below
 * an anchor, centered or at the bottom, and a helper that dismisses it. Each show helper does
 * nothing while the window is showing, and dismissPopup does nothing while it is hidden, so
 * repeated calls have no effect. dimBackground lowers the host window's alpha to 0.4 and onDismiss
 * restores 1.0. Both need the context to be a live Activity, and any failure is printed and
 * ignored.
 */
package app.popup;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

public class AdCallbacks implements PopupWindow.OnDismissListener, ValueAnimator.AnimatorUpdateListener {

    private PopupWindow popupWindow;
    /**
     * Weak, so the popup does not keep the context alive; get() may return null once the context
     * is collected.
     */
    private WeakReference contextRef;
    public View contentView;

    public AdCallbacks(Context context, int width, int layoutId) {
        this(context, width, ViewGroup.LayoutParams.WRAP_CONTENT, layoutId);
    }

    public AdCallbacks(Context context, int width, int height, int layoutId) {
        contextRef = new WeakReference<>(context);
        // Inflated with no parent, so the root's XML size attributes are not applied, and the
        // window size comes from width and height.
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        popupWindow = new PopupWindow(contentView, width, height);
        // Defaults are focusable, dismissed by outside touches, and this object as the dismiss
        // listener; callers can override any of them through getPopupWindow.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(this);
    }

    @Override
    public void onDismiss() {
        try {
            // A context that is not an Activity throws ClassCastException, and a collected one
            // gives null and then a NullPointerException; the catch covers both.
            WindowManager.LayoutParams attributes = ((Activity) contextRef.get()).getWindow().getAttributes();
            attributes.alpha = 1.0f;
            ((Activity) contextRef.get()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity) contextRef.get()).getWindow().setAttributes(attributes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // no-op
    }

    public void showDropDown(View anchor) {
        if (popupWindow == null) {
            return;
        }
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAsDropDown(anchor);
    }

    public void showAsDropDownAt(View anchor, int xoff, int yoff) {
        if (popupWindow == null) {
            return;
        }
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAsDropDown(anchor, xoff, yoff);
    }

    public void showCentered(View anchor) {
        if (popupWindow == null) {
            return;
        }
        if (popupWindow.isShowing()) {
            return;
        }
        // Clears any background, then shows the window at a fixed gravity in the anchor's window
        // with zero offsets.
        popupWindow.setBackgroundDrawable((Drawable) null);
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    public void showAtBottom(View anchor) {
        if (popupWindow == null) {
            return;
        }
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.setBackgroundDrawable((Drawable) null);
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void dimBackground() {
        try {
            WindowManager.LayoutParams attributes = ((Activity) contextRef.get()).getWindow().getAttributes();
            attributes.alpha = 0.4f;
            ((Activity) contextRef.get()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity) contextRef.get()).getWindow().setAttributes(attributes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissPopup() {
        if (popupWindow == null) {
            return;
        }
        if (!popupWindow.isShowing()) {
            return;
        }
        popupWindow.dismiss();
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public WeakReference<Context> getContextRef() {
        return contextRef;
    }

    /**
     * Both static methods return fixed values and ignore their arguments.
     */
    public static long computeDelay(double unusedRandom, float unusedEntropy, long unusedSeed, boolean flag) {
        return 5651531372340188157L;
    }

    public static String windowStateTag(boolean flag) {
        return "bptc";
    }

}
