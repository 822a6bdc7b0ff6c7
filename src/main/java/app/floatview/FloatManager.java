/*
 * Keeps one draggable float view and moves it into the content frame of whichever activity is
 * started or resumed, removing it when that activity pauses or stops. registerLifecycle wires the
 * activity callbacks and adds a FloatCallback to the SDK. When that callback reports true, a
 * checker is registered whose check creates the view and gives it a debounced click that navigates
 * from the last resumed activity. An activity whose intent marks it as the float target is tracked
 * on creation and skipped by attach until it is destroyed. Activities and layouts are held weakly,
 * so the manager does not keep them alive.
 */
package app.floatview;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import app.framework.base.AppHolder;
import app.client.core.manager.SdkManager;
import app.feed.view.drag.DragFloatView;

import app.ads.AdConfigChecker;

import codec.StringDecoder;

import app.common.Navigator;
import app.common.DisplayUtils;

import app.analytics.ActionHandler;

public class FloatManager implements FloatController {
    /**
     * Created lazily by getInstance and shared for the whole process.
     */
    private static FloatManager instance;
    private final String tag;
    /**
     * Created once by show and reused afterwards. Until then it is null, so attach, detach and
     * setClickListener leave it alone.
     */
    private DragFloatView floatView;
    // Float target activity; the float view is not attached to it
    private WeakReference<Activity> createdActivity;
    // Content layout currently hosting the float view
    private WeakReference<FrameLayout> contentLayout;

    /**
     * Last resumed activity, read when the float view is clicked to choose where navigation starts
     * from.
     */
    private WeakReference<Activity> currentActivity;

    private FloatManager() {
        tag = FloatManager.class.getSimpleName();
    }

    /**
     * Acts only on a true result, by registering a checker with ActionHandler. A false result does
     * nothing.
     */
    private void requestOverlayPermission(PermissionListener listener, boolean overlaysGranted) {
        if(overlaysGranted) {
            ActionHandler.registerChecker(new AdConfigChecker() {
                @Override
                public void performCheck() {
                    // show returns early if the view already exists, so repeated checks keep the
                    // first view.
                    show(AppHolder.current.getApplicationContext());
                    // With an 800 ms debounce, a second tap within 800 ms of the first is ignored.
                    setClickListener(new ClickUtils.OnDebouncingClickListener(800) {
                        @Override
                        public void onDebouncingClick(View v) {
                            // getCurrentActivity gives null if no activity was resumed yet or if
                            // the last one was collected.
                            Navigator.navigateTo(getCurrentActivity());
                        }
                    });
                }

                @Override
                public boolean matchesKey(String conditionKey) {
                    // Key matching defers to the listener when one was supplied, and otherwise to
                    // the base checker.
                    if(listener != null) {
                        return listener.matchesKey(conditionKey);
                    }
                    return super.matchesKey(conditionKey);
                }

                @Override
                public boolean isZeroPositionMatch(String conditionKey) {
                    if (listener != null) {
                        return listener.isZeroPositionMatch(conditionKey);
                    }
                    return super.isZeroPositionMatch(conditionKey);
                }
            });
        }

    }

    /**
     * Double-checked locking: the unsynchronized first test skips the lock once the instance
     * exists.
     */
    public static FloatManager getInstance() {
        if (instance == null) {
            synchronized (FloatManager.class) {
                if (instance == null) {
                    instance = new FloatManager();
                }
            }
        }
        return instance;
    }

    private FrameLayout getContentLayout() {
        // Null if no layout was ever recorded, if detach cleared it, or if the layout was
        // collected.
        return contentLayout == null ? null : contentLayout.get();
    }

    /**
     * Looks up the activity's android.R.id.content frame. Returns null for a null activity or if
     * the window lookup throws.
     */
    private FrameLayout findContentLayout(Activity activity) {
        if (activity == null) return null;
        try {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            return decorView.findViewById(android.R.id.content);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private Activity getCurrentActivity() {
        if (currentActivity == null) {
            return null;
        }
        return currentActivity.get();
    }

    private LayoutParams createLayoutParams() {
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Wraps its content and is pinned to the end edge, vertically centered.
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        return params;
    }

    private void attachView(View view) {
        // Without a recorded layout the view stays unattached until the next attach.
        if (getContentLayout() == null) return;
        getContentLayout().addView(view);
    }

    /**
     * An activity counts as the target only if its launching intent carries a string extra that is
     * non-empty and ends with a fixed suffix.
     */
    private boolean isFloatTarget(Activity activity) {
        if (activity == null) return false;
        Intent intent = activity.getIntent();
        if (intent == null) return false;

        String target = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return !TextUtils.isEmpty(target) && target.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void detach(Activity activity) {
        if (floatView == null) return;

        FrameLayout originLayout = findContentLayout(activity);
        // Removes the view only from this activity's own content frame, so a view already moved
        // into another activity's frame stays there.
        if (floatView != null && originLayout != null && ViewCompat.isAttachedToWindow(floatView)) {
            originLayout.removeView(floatView);
        }

        // Forgets the host only when it belongs to this activity. Example: A pauses, B starts and
        // takes the view, then A stops; A's frame no longer hosts the view, so B stays recorded.
        if (getContentLayout() == originLayout) {
            contentLayout = null;
        }

        String comment = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity;

    }

    @Override
    public void reset(Activity activity) {
        // Clears the target only when the destroyed activity is itself a target.
        if (isFloatTarget(activity)) {
            // The float target activity is gone, so attaching is allowed again
            createdActivity = null;
        }
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        if (floatView != null) {
            floatView.setClickListener(clickListener);
        }
    }

    @Override
    public void track(Activity activity) {
        if (isFloatTarget(activity)) {
            // Held weakly so attach can skip this activity. A later target replaces the earlier
            // one.
            createdActivity = new WeakReference<>(activity);
        }
    }

    @Override
    public void show(Context context) {
        if (floatView != null) {
            return;
        }

        floatView = new DragFloatView(context);
        floatView.setLayoutParams(createLayoutParams());
        // A 2 dp translationZ lifts the view above its siblings in the frame.
        floatView.setTranslationZ(DisplayUtils.dpToPx(context, 2));
        // Attaches right away only if attach has already recorded a layout; otherwise the next
        // attach picks the view up.
        attachView(floatView);
        String comment = StringDecoder.decode(new byte[]{}, new byte[]{}) + floatView.getParent();
    }

    @Override
    public void remove() {

    }

    /**
     * Entry point used by FloatCallback when the SDK reports its result.
     */
    public void onPermissionResult(PermissionListener listener, boolean gRes) {
        requestOverlayPermission(listener, gRes);
    }

    /**
     * Each call registers another set of lifecycle callbacks and adds another SDK listener.
     */
    public void registerLifecycle(Application mApplication, PermissionListener listener) {
        mApplication.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Creation only records a float target; attaching waits for start or resume.
                track(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // Start and resume both attach; the second call returns early because the view
                // already sits in this layout.
                attach(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Recorded before attaching, so a click after resume navigates from this activity.
                currentActivity = new WeakReference<>(activity);
                attach(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // Pause and stop both detach; the second call finds the view already gone from
                // this frame.
                detach(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                detach(activity);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                reset(activity);
            }
        });
        SdkManager.getInstance().addResultListener(new FloatCallback(this, listener));
    }

    @Override
    public void attach(Activity activity) {
        // Never attach to the float target activity itself
        WeakReference<Activity> reference = createdActivity;
        // Identity check against the tracked target. A collected reference yields null, which
        // matches no activity.
        if (reference != null && reference.get() == activity) {
            return;
        }
        FrameLayout layout = findContentLayout(activity);
        if (layout != null && floatView != null) {
            // Already hosted here, so nothing needs to move.
            if (floatView.getParent() == layout) {
                return;
            }
            // A view can have only one parent, so it is taken out of its old host before addView,
            // which would otherwise throw.
            if (floatView.getParent() != null) {
                ((ViewGroup) floatView.getParent()).removeView(floatView);
            }
            contentLayout = new WeakReference<>(layout);
            attachView(floatView);
            String comment = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity;
            return;
        }
        // Reached when the frame or the view is missing. It records the frame, possibly null, so a
        // later show attaches there.
        contentLayout = new WeakReference<>(layout);
    }

    public static void markState(boolean visible, boolean animated, float alpha, long stamp) {}

    public static void markFlag(boolean flag) {}

    public static String emptyTag(long stamp, boolean first, boolean second, float ratio) {
        return "";
    }

    /**
     * Returns the same fixed value whatever ratio and seed are.
     */
    public static int codeOf(float ratio, int seed) {
        return 1047433435;
    }
}
