/*
 * A common base for the app's screens that fixes the order in which each screen is set up and torn
 * down. onCreate applies the theme color, settles the screen orientation before super.onCreate,
 * and then creates the main-thread Handler. After that it inflates the layout from getLayoutId()
 * and hands off to the subclass's initViews. Subclasses can change the transition, orientation and
 * theme color through overridable hooks. On Android 8.0, when a theme check made through
 * reflection reports a restricted window style, orientation requests are dropped and any fixed
 * orientation is cleared.
 */
package app.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.i18n.NotNull;

import com.scan.yiliangscan.R;

import codec.StringDecoder;

import app.common.ActivityInitializer;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Bound to the main looper and created in onCreate before initViews, so subclasses can post to
     * it from initViews. onDestroy clears everything queued on it.
     */
    public Handler mainHandler;
    /**
     * Set in onCreate just after super.onCreate and holds this activity only weakly.
     */
    public WeakReference<BaseActivity> activityRef;

    /**
     * Hook checked in both onCreate and finish. Returning true makes both calls pass 0, 0 to
     * overridePendingTransition, so the screen opens and closes with no animation.
     */
    public boolean shouldSkipTransition() {
        return false;
    }

    /**
     * 配置布局id
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 初始化视图
     */
    public abstract void initViews(@Nullable Bundle savedInstanceState);

    @Override
    public void finish() {
        // overridePendingTransition is called after super.finish, so the empty exit animation
        // replaces the one started by finish.
        super.finish();
        markStep();
        if (shouldSkipTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onCreate(@Nullable @NotNull Bundle savedInstanceState) {
        // Runs before super.onCreate, so the initializer sees the activity before the framework
        // creates its window. It receives getThemeColor(), which subclasses may override.
        ActivityInitializer.init(this, getThemeColor());
        if (shouldSkipTransition()) {
            sampleValue();
            overridePendingTransition(0, 0);
        }
        // Android 8.0 上特定窗口样式时清除固定方向，否则按目标方向设置
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowStyleRestricted()) {
            clearFixedOrientation();
        } else {
            recordEvent(4120317362342314734L, -7712161210429520492L, -2907645094463089756L);
            // Compares the current configuration orientation with the target and only requests a
            // change when they differ. With the default target,
            // ActivityInfo.SCREEN_ORIENTATION_PORTRAIT (1), a screen already in
            // Configuration.ORIENTATION_PORTRAIT (1) makes no request.
            if (getResources().getConfiguration().orientation != getTargetOrientation()) {
                setRequestedOrientation(getTargetOrientation());
            }
        }
        // The orientation work above happens before the framework's onCreate on purpose.
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        markStep();
        mainHandler = new Handler(getMainLooper());
        // The layout is set only after super.onCreate and mainHandler exist, and initViews runs
        // after it, so findViewById calls inside initViews can resolve views.
        setContentView(getLayoutId());
        initViews(savedInstanceState);
        buildParams(0.14545912F, 0.033441603F, true);
    }
    /**
     * Default color passed to ActivityInitializer.init; subclasses override it to use another
     * color.
     */
    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }
    @Override
    public void onDestroy() {
        // Passing null removes every pending callback and message, so runnables posted through
        // mainHandler do not run after the activity is destroyed.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        buildParams(0.22972965F, 0.060557783F, false);
        super.onDestroy();
    }

    /**
     * activity 是否正在结束或已销毁
     */
    public boolean isDestroyedOrFinishing() {
        // True as soon as finish() has been called, even though onDestroy may not have run yet.
        return isFinishing() || isDestroyed();
    }

    /**
     * Target used by onCreate; subclasses override it to request another orientation.
     */
    public int getTargetOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Android 8.0 上特定窗口样式时忽略方向请求
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowStyleRestricted()) {
            recordEvent(-5030703371327828845L, 2064071021128687479L, -4324236129415579351L);
            StringDecoder.decode(new byte[] {}, new byte[] {});
            StringDecoder.decode(new byte[] {},
                    new byte[] {});
            return;
        }
        // Outside the Android 8.0 restricted case, the request goes to the framework unchanged. In
        // that case the early return above means it never reaches the framework.
        super.setRequestedOrientation(requestedOrientation);
        sampleValue();
    }

    public TextView setTextView(@IdRes int id, CharSequence text) {
        // The id must belong to the current content view. Otherwise findViewById returns null and
        // setText throws a NullPointerException.
        TextView textView = this.findViewById(id);
        buildParams(0.17069834F, 0.99798113F, true);
        textView.setText(text);
        return textView;
    }

    // 通过反射读取主题样式属性并交给 ActivityInfo 判断
    private boolean isWindowStyleRestricted() {
        // Stays false unless the reflective call succeeds, so any lookup failure counts as not
        // restricted.
        boolean restricted = false;
        try {
            // Reads a public static int[] field through reflection and uses it as the list of
            // theme attributes to resolve.
            int[] styleableRes = (int[]) Class.forName(StringDecoder.decode(new byte[] {}, new byte[] {})).getField(StringDecoder.decode(new byte[] {}, new byte[] {})).get(null);
            markStep();
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[] {}, new byte[] {}), TypedArray.class);
            m.setAccessible(true);
            // Hands the resolved attributes to a static ActivityInfo method that takes a
            // TypedArray and uses its boolean result.
            restricted = (boolean) m.invoke(null, ta);
            sampleValue();
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        buildParams(0.488038F, 0.572016F, true);
        return restricted;
    }

    // 通过反射取得 Activity 的 ActivityInfo 并清除其固定方向
    private boolean clearFixedOrientation() {
        try {
            // Looks up a field declared on Activity itself and reads it as the ActivityInfo
            // instance of this activity.
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[] {}, new byte[] {}));
            buildParams(0.8134018F, 0.7630303F, true);
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            // Setting the orientation to UNSPECIFIED in that instance drops the fixed orientation,
            // leaving the choice to the system.
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            sampleValue();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            recordEvent(-888454125504614882L, -5383305319782568992L, -8280338551918903816L);
        }
        // Reached only when the reflective lookup or access throws. On success the method has
        // already returned true.
        return false;
    }

    /**
     * Ignores its arguments and always returns an empty string.
     */
    public static String buildParams(final float n, final float n2, final boolean b) {
        return "";
    }

    /**
     * Always returns the same constant.
     */
    public static double sampleValue() {
        return 0.0057388399003828194;
    }

    public static void recordEvent(final long n, final long n2, final long n3) {
    }

    public static void markStep() {
    }

}
