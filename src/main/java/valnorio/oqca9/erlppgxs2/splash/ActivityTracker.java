package valnorio.oqca9.erlppgxs2.splash;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.callback.SplashCallback;
import app.client.core.manager.SdkManager;
import app.permission.PermissionStatus;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.service.QfqService;

/**
 * The splash manager: keeps the app's SplashConfig, starts the splash screen over the main screen
 * when the process starts cold, shows the splash ad through the ad loader the SDK handed over, and
 * tells the splash (SplashCallback) and the status listeners when the splash is over.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /** Source of the splash started over the main screen at a cold start (the splash's default). */
    public static final String SOURCE_MAIN = "";
    /** Source of a splash started from anywhere else. */
    public static final String SOURCE_OTHER = "other";
    /** Splash state: the ad failed. */
    public static final int STATE_FAILED = 2;
    /** Splash state: the ad was dismissed (or there was none). */
    public static final int STATE_DISMISSED = 4;

    private static final ActivityTracker INSTANCE = new ActivityTracker();

    private SplashConfig splashConfig;
    private Class<?> mainActivityClass;
    private boolean splashStarted;
    private java.lang.ref.WeakReference<Activity> currentActivity;
    private SplashCallback splashCallback;
    private final List<PermissionStatus> listeners = new ArrayList<>();
    private final List<PermissionStatus> statusListeners = new ArrayList<>();

    public static ActivityTracker getTracker() {
        return INSTANCE;
    }

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    /** Called by the application: the splash config and the class of the screen the splash covers. */
    public void init(Application application, SplashConfig config, Class<?> mainActivityClass) {
        this.splashConfig = config != null ? config : new SplashConfig();
        this.mainActivityClass = mainActivityClass;
        this.splashStarted = false;
        application.registerActivityLifecycleCallbacks(this);
    }

    public SplashConfig getSplashConfig() {
        return splashConfig;
    }

    public void setSplashCallback(SplashCallback callback) {
        this.splashCallback = callback;
    }

    /** The ad code of the splash ad (the SDK config's ad unit). */
    public String getSplashKey() {
        return SdkManager.getInstance().getConfig() == null ? null : SdkManager.getInstance().getConfig().getAdUnitId();
    }

    public void addListener(PermissionStatus listener) {
        addListener(listeners.size(), listener);
    }

    public void addListener(int index, PermissionStatus listener) {
        listeners.add(Math.min(Math.max(index, 0), listeners.size()), listener);
    }

    /** Listeners that also hear the events reported through trackEvent. */
    public void registerStatusListener(PermissionStatus listener) {
        statusListeners.add(listener);
    }

    public static void trackEvent(Context context, String eventName) {
        QfqStatistics.create(eventName).send();
        for (PermissionStatus listener : new ArrayList<>(INSTANCE.statusListeners)) {
            listener.onRequestResult(eventName, null, null);
        }
    }

    /** Forgets the splash session of the signed-out user: the next start shows the splash again. */
    public static void clearSession(Context context) {
        INSTANCE.splashStarted = false;
    }

    /** The SDK start result handed on by ResultForwarder. */
    public void notifyResult(Application application, boolean success) {
        for (PermissionStatus listener : new ArrayList<>(statusListeners)) {
            listener.onStatusChanged(success ? PermissionStatus.STATUS_GRANTED : PermissionStatus.STATUS_DENIED);
        }
    }

    /** A new splash state; a failed or dismissed splash is over and goes to the main screen. */
    public void setState(int state) {
        for (PermissionStatus listener : new ArrayList<>(listeners)) {
            listener.onStatusChanged(state);
        }
        if (state == STATE_FAILED || state == STATE_DISMISSED) {
            listeners.clear();
            SplashCallback callback = splashCallback;
            splashCallback = null;
            if (callback != null) {
                callback.onFinished(state);
            }
        }
    }

    public void showSplash(Activity activity, ViewGroup container, String source, boolean other) {
        showSplash(activity, container, source, other, true);
    }

    /** Shows the splash ad in container; without an ad loader or ad the splash ends at once. */
    public void showSplash(Activity activity, ViewGroup container, String source, boolean other, boolean showAd) {
        if (activity == null || container == null) {
            if (splashCallback != null) {
                splashCallback.onError(String.valueOf(STATE_FAILED), source, null);
            }
            return;
        }
        QfqSdkInfo info = QfqService.getInstance().getSdkInfo();
        QfqAdLoader loader = info == null ? null : info.getQfqAdLoader();
        if (!showAd || loader == null) {
            setState(STATE_DISMISSED);
            return;
        }
        loader.loadSplash(activity, container, getSplashKey(), new QfqAdLoader.QfqSplashGoCallback() {
            @Override
            public void onAdShow(String code, String type) {
            }

            @Override
            public void onClick() {
            }

            @Override
            public void onClose() {
                setState(STATE_DISMISSED);
            }

            @Override
            public void onError() {
                setState(STATE_FAILED);
            }
        });
    }

    /** At a cold start the splash is started over the main screen. */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (!splashStarted && savedInstanceState == null && mainActivityClass != null
                && mainActivityClass.isInstance(activity)) {
            splashStarted = true;
            activity.startActivity(new Intent(activity, splashConfig.getSplashActivity()));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = new java.lang.ref.WeakReference<>(activity);
    }

    /** The activity resumed last (null before any, or once it is gone). */
    public Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /** A splash-status listener that also hears how the ad it started ended. */
    public abstract static class AdStatusListener implements PermissionStatus {
        public abstract void onGranted(boolean fromCache);

        public abstract void onDenied(boolean fromCache, String missingPermissions);
    }
}
