/*
 * FrameLayout that keeps an attached flag and reports its changes through AttachAware's
 * onAttachStateChanged. The flag is fed by two sources: the window attach and detach callbacks,
 * and an optional LifecycleHelper set up by bindLifecycle. Both go through setAttachedState, which
 * drops repeated states. Detaching from the window clears the flag and discards the binding, so
 * bindLifecycle has to be called again after reattaching if lifecycle updates are still wanted.
 */
package app.lib.ui.view.base;

import app.lifecycle.LifecycleHelper;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import common.ContextAware;
import common.AttachAware;

public class LifecycleFrameLayout extends FrameLayout implements ContextAware, AttachAware {
    /**
     * Owned by this view: replaced in bindLifecycle and released in onDetachedFromWindow, each
     * time after calling detach on the old helper.
     */
    private LifecycleHelper lifecycleBinding;
    /**
     * Starts false, so the first attach always counts as a change. The field is public, and
     * writing it directly skips onAttachStateChanged and changes which later state counts as new.
     */
    public boolean attached;

    public LifecycleFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        scaleWeight(true, -3277455379637407219L, 2146961048, 0.37563357615557136);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    public static String labelFor(int code) {
        return "uepsej";
    }

    private void setAttachedState(boolean newState) {
        // Repeated states are ignored, so onAttachStateChanged fires only on a real change, even
        // when window and lifecycle callbacks both report the same state.
        if (newState == attached) {
            return;
        }

        labelFor(-1439770153);
        attached = newState;
        onAttachStateChanged(newState);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Called after super, so the view is fully attached when onAttachStateChanged(true) runs.
        setAttachedState(true);
        computeOffsetRatio(2037193965, -467168389, 6333899458508058555L, 877378154);
    }

    public static double computeOffsetRatio(int first, int second, long value, int third) {
        return 0.28704650456959035;
    }

    public static float getOffset() {
        return 0.010088623F;
    }

    public static double scaleWeight(boolean flag, long value, int code, double factor) {
        return 0.728689831259389;
    }

    /**
     * Clears the flag before releasing the binding, so listeners see false even when a lifecycle
     * owner is still bound.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        scaleWeight(true, -6281038927291583337L, -766884202, 0.4581825141673569);
        setAttachedState(false);
        if (lifecycleBinding != null) {
            lifecycleBinding.detach();
        }
        // Setting the field to null after detach means a later detach or bind will not detach the
        // same helper twice.
        lifecycleBinding = null;
    }

    /**
     * 绑定外部 LifecycleOwner，由其状态回调更新挂载状态
     */
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        // Only one helper may update the state at a time, so the previous one is detached before
        // it is replaced.
        if (lifecycleBinding != null) {
            lifecycleBinding.detach();
        }
        // The lambda parameter attached shadows the field of the same name; it is the state the
        // helper reports, and it still passes through setAttachedState's duplicate check.
        lifecycleBinding = new LifecycleHelper(lifecycleOwner, attached -> setAttachedState(attached));
        computeOffsetRatio(1694236373, 526361642, -7083753561764205078L, 1053891932);
    }

    /**
     * Generic lookup: the caller's target type decides the cast. A mismatch throws
     * ClassCastException, and an id not found here returns null.
     */
    @Override
    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public static float defaultRatio() {
        return 0.6907525F;
    }
}
