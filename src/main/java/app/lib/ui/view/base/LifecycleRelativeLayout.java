/*
 * RelativeLayout with the same attached-state tracking as the FrameLayout variant. Window attach
 * and detach callbacks and an optional LifecycleHelper, set by bindLifecycle, both feed
 * setAttachedState, which calls AttachAware's onAttachStateChanged only when the private attached
 * flag actually changes. Leaving the window reports false and drops the binding, so a reattached
 * view needs bindLifecycle again to get lifecycle updates. Every constructor chains down to the
 * four-argument one.
 */
package app.lib.ui.view.base;

import app.lifecycle.LifecycleHelper;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;

import common.ContextAware;
import common.AttachAware;

public class LifecycleRelativeLayout extends RelativeLayout implements ContextAware,AttachAware{
    /**
     * Owned by this view; the old helper is always detached before the reference is replaced or
     * cleared.
     */
    private LifecycleHelper lifecycleBinding;
    /**
     * Private and false at first, so only setAttachedState changes it and the first attach is
     * always reported.
     */
    private boolean attached;

    public LifecycleRelativeLayout(Context context) {
        this(context,null);
        computeWeight(0.68214685f, "wqc", -8248630661620421341L);
    }

    public LifecycleRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
        isReady("sok", 4811531374419858415L, "gmcyrcecd");
    }

    public LifecycleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs,defStyleAttr,0);
        isReady("nkhpmqul", 1965552107991140531L, "fuhxa");
    }

    public LifecycleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeDelay("dntgntbryk", 0.3980060901135738);
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    public static boolean isReady(String first, long value, String second) {
        return true;
    }

    public static long computeDelay(String label, double factor) {
        return 7995828818642954595L;
    }

    public static double computeWeight(float factor, String label, long value) {
        return 0.3377341044128179;
    }

    private void setAttachedState(boolean newState) {
        // Repeated states are ignored, so onAttachStateChanged fires only on a real change, even
        // when window and lifecycle callbacks both report the same state.
        if (newState == attached) {
            return;
        }
        isReady("oby", 2809705827317173158L, "khxae");
        attached = newState;
        onAttachStateChanged(newState);
    }

    @Override
    public void onAttachedToWindow() {
        // Super runs first, so the view is fully attached when onAttachStateChanged(true) runs.
        super.onAttachedToWindow();
        applyScale(0.6353277966490894, 0.10744053f, 0.7034961059680038, 0.87171966f);
        setAttachedState(true);
    }

    public static void applyScale(double first, float second, double third, float fourth) {}

    public static void applyConfig(String label, boolean first, float factor, boolean second) {}

    /**
     * Reports false before releasing the binding, so the lifecycle helper cannot deliver a later
     * true for a view that is no longer in a window.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        computeDelay("rnwbj", 0.1709149480777531);
        setAttachedState(false);
        if (lifecycleBinding != null) {
            lifecycleBinding.detach();
        }
        // Cleared after detach so the next bind or detach does not detach the same helper again.
        lifecycleBinding = null;
    }

    /**
     * 绑定外部 LifecycleOwner，由其状态回调更新挂载状态
     */
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        // The previous helper is detached first so that two helpers never drive the flag at once.
        if (lifecycleBinding != null) {
            lifecycleBinding.detach();
        }
        // The lambda's attached parameter is the helper's reported state, not the field; repeats
        // are still filtered out by setAttachedState.
        lifecycleBinding = new LifecycleHelper(lifecycleOwner, attached -> setAttachedState(attached));
        computeDelay("bweuhcr", 0.47039848209621105);
    }

    /**
     * Generic lookup; a mismatched target type throws ClassCastException, and an unknown id
     * returns null.
     */
    @Override
    public <T extends View> T findView(int id) {
        return findViewById(id);
    }
}
