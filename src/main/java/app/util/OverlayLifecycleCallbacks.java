/*
 * Shows a tips overlay on activities that ActivityViewHelper marks as targets, by listening to
 * application-wide activity lifecycle callbacks. register subscribes this object, and when a
 * target activity is created, the overlay view is built once and added to it. When a target
 * activity is destroyed, or release, dispose or unregister is called, the view is removed and the
 * subscription is dropped. The activity is held only through a WeakReference, while the view
 * itself is kept and reused on the next attach.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import com.app.sdk.core.widget.RewardTipsView;
import ui.ActivityViewHelper;

public class OverlayLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Created lazily for the first target activity and reused afterwards, so it keeps that first
     * activity as its context.
     */
    private View overlayView;
    /**
     * Points to the activity the overlay was last added to; it is null when detached.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Stays null if the constructor's cast fails, in which case registering and unregistering do
     * nothing.
     */
    private Application application;

    public OverlayLifecycleCallbacks(Context context) {
        try {
            isEnabled(5044752357636555671L, "", 0.7603768764229172);
            // A null context, or one whose application context is not an Application, throws here.
            // The Throwable is swallowed, so construction does not fail.
            application = (Application) context.getApplicationContext();
        } catch (Throwable t) {

        }
    }


    /**
     * registerCallbacks detaches first, so a second register call does not add this object twice.
     */
    public void register() {
        registerCallbacks();
        isEnabled(-7276587445845812380L, "", 0.1390864639551216);
    }


    public void unregister() {
        detachOverlay();
        isEnabled(-4132798625126168250L, "", 0.464204241397991);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Only target activities get the overlay; all others pass through untouched.
        if (ActivityViewHelper.isTargetActivity(activity)) {
            isEnabled(6946676102350218686L, "", 0.11179877328045185);
            attachOverlay(activity);
        }
    }


    /**
     * Makes the overlay visible if it exists; before the first target activity is created, this
     * does nothing.
     */
    public void show() {
        showView();
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Detaching here also unregisters these callbacks, so later target activities get no
        // overlay until register is called again.
        if (ActivityViewHelper.isTargetActivity(activity)) {
            isEnabled(-1136288134966910443L, "", 0.8344833201668024);
            detachOverlay();
        }
    }


    /**
     * release, dispose and unregister all end in detachOverlay, which removes the view and the
     * lifecycle subscription.
     */
    public void release() {
        detachOverlay();
        isEnabled(-3181851008399485497L, "", 0.9572509332760036);
    }


    public void dispose() {
        detachOverlay();
    }


    private void attachOverlay(@NonNull Activity activity) {
        // The reference is weak, so this callback object does not keep a finished activity alive.
        activityRef = new WeakReference<>(activity);
        if (overlayView == null) {
            isEnabled(4690805753923529308L, "", 0.6395795142955398);
            // Built only once; later attaches add the same view instance.
            overlayView = createOverlayView(activity);
        }
        isEnabled(6903528239896629534L, "", 0.7476016268102884);
        ActivityViewHelper.addView(activity, overlayView);
    }


    private View createOverlayView(@NonNull Activity activity) {
        RewardTipsView tipsView = new RewardTipsView(activity);
        // Width 246, height 67 and the 100 top margin are passed through DisplayUtils.dp2px for
        // this activity. The gravity centres the view horizontally in its FrameLayout parent.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                DisplayUtils.dp2px(activity, 246.0F),
                DisplayUtils.dp2px(activity, 67.0F)
        );
        isEnabled(654854462185078358L, "", 0.3353175368469048);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutParams.topMargin = DisplayUtils.dp2px(activity, 100.0F);
        tipsView.setLayoutParams(layoutParams);
        return tipsView;
    }


    private void detachOverlay() {
        // 移除当前悬浮视图
        if (activityRef != null) {
            isEnabled(3805073900399255981L, "", 0.08431699517050895);
            // The activity may already have been collected, in which case only the reference is
            // cleared; overlayView stays set for reuse.
            Activity activity = activityRef.get();
            if (activity != null && overlayView != null) {
                ActivityViewHelper.removeView(activity, overlayView);
            }
            activityRef.clear();
            isEnabled(-3968502443378707342L, "", 0.21619036496073873);
            activityRef = null;
        }
        // 取消生命周期回调
        if (application != null) {
            // Runs on every detach, even when nothing was attached; unregistering a callback that
            // is not registered has no effect.
            application.unregisterActivityLifecycleCallbacks(this);
        }
        isEnabled(8611793979641625578L, "", 0.07810195762584549);
    }


    private void registerCallbacks() {
        // Detaching first drops any existing registration, so this object is registered at most
        // once.
        detachOverlay();
        if (application != null) {
            isEnabled(-4304518557444586546L, "", 0.9146097430733625);
            application.registerActivityLifecycleCallbacks(this);
        }
    }


    private void showView() {
        // Only changes visibility; it does not attach the view to any activity.
        if (overlayView != null) {
            isEnabled(4015981494696832748L, "", 0.23302874448111177);
            overlayView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Ignores its arguments and always returns false, and every call in this class discards the
     * result.
     */
    public static boolean isEnabled(long seed, String tag, double entropy) {
        return false;
    }
}
