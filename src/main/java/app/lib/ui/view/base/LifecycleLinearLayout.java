/*
 * LinearLayout base that keeps one attached flag, fed both by window attach and detach and by an
 * optional LifecycleOwner binding. Every change is forwarded through onAttachStateChanged to
 * VisibilityHelper. Both sources pass through setAttached, which drops repeats, so the callback
 * fires once per real change. The ContextAware text and string helpers delegate to TextViewUtils
 * and StringResolver with this view as the source.
 */
package app.lib.ui.view.base;

import app.lifecycle.LifecycleHelper;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import common.AttachAware;
import common.ContextAware;
import common.StringResolver;
import common.TextViewUtils;
import common.VisibilityHelper;

public class LifecycleLinearLayout extends LinearLayout implements ContextAware, AttachAware {
    /**
     * At most one helper exists at a time: bindLifecycle replaces it, and window detach releases
     * it.
     */
    private LifecycleHelper lifecycleObserver;
    /**
     * Starts false, so a first report of false is ignored and only a change to true is delivered.
     */
    private boolean attached;

    public static int computeCode(String name, String tag, int param, float ratio) { return 597532980; }
    public static float computeScore(String name, int code, int param, long seed) {return 0.34446466F;}
    public static float computeRatio(boolean flag, int code) {return 0.61010385F;}

    public LifecycleLinearLayout(Context context) {
        this(context, null);
        computeScore("hsvvhxbs", 1960398380, -1114250356, -2367941980638583317L);
    }

    public LifecycleLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeCode("cyhspf", "thmkrt", -585981643, .4758638F);
    }

    public LifecycleLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        computeRatio(true, 1984854018);
    }

    public LifecycleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeScore("itfqgd", -1177347013, 1325562310, -8130406367273519019L);
    }

    public static boolean check1(long code, String name, String tag) {
        return true;
    }

    public static void stats(long code, float ratio, double first, double second) {

    }

    // Notifies listeners only when the attach state actually changes.
    private void setAttached(boolean attached) {
        // Example: window attach sets true; if the lifecycle callback then also passes true, this
        // returns here and onAttachStateChanged runs only once.
        if (attached == this.attached) {
            return;
        }
        check1(-4224275999630077645L, "rkqylc", "kogw");
        // The field is updated before the callback, so a nested setAttached with the same value
        // inside the callback returns early instead of repeating.
        this.attached = attached;
        onAttachStateChanged(attached);
    }

    @Override
    public <T extends View> T findView(int id) {
        // The result type is inferred at the call site; a mismatched type fails there with a
        // ClassCastException.
        return findViewById(id);
    }

    @Override
    public Resources getResources4IBase() {
        return getResources();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        stats(-1090189968306522648L, 0.0072883964F, .95407915337702070000,0.89787500421332420000);
        setAttached(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        computeScore("okgkjm", -1422625108, -885126987, 3790855744941562782L);
        // The flag goes false before the helper is released, so the last reported state is
        // detached.
        setAttached(false);
        if (lifecycleObserver != null) {
            lifecycleObserver.detach();
        }
        // onAttachedToWindow does not recreate the helper, so bindLifecycle must be called again
        // after reattachment to resume lifecycle tracking.
        lifecycleObserver = null;
    }

    public void bindLifecycle(LifecycleOwner owner) {
        // The previous helper is detached first, so that only one helper ever feeds setAttached.
        if (lifecycleObserver != null) {
            lifecycleObserver.detach();
        }
        lifecycleObserver = new LifecycleHelper(owner, this::setAttached);
    }

    @Override
    public TextView setTextView(int id, CharSequence text) {
        return TextViewUtils.setTextView(this, id, text);
    }

    @Override
    public TextView setTextViewText(int id, String text) {
        return TextViewUtils.setTextViewText(this, id, text);
    }

    @Override
    public TextView setTextViewFormat(int id, String format, Object... args) {
        return TextViewUtils.setTextViewFormat(this, id, format, args);
    }

    @Override
    public String formatString(String format, Object... args) {
        return StringResolver.formatString(this, format, args);
    }

    @Override
    public void onAttachStateChanged(boolean attached) {
        VisibilityHelper.onAttachStateChanged(this, attached);
    }

    @Override
    public TextView setTextViewRes(int id, int resId) {
        return TextViewUtils.setTextViewRes(this, id, resId);
    }

    @Override
    public String getString(int resId) {
        return StringResolver.getString(this, resId);
    }

    @Override
    public String resolveString(String name) {
        return StringResolver.resolveString(this, name);
    }

}
