/*
 * Fans each Activity life-cycle event out to the nested instances in the order they were added,
 * and each nested instance does the same with its own list, so the whole tree receives every event
 * depth-first. The base class does no other work on an event; a subclass that overrides a method
 * without calling super stops forwarding below itself.
 */
package callbacks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Activity life-cycle callbacks that also hand every event on to the callbacks added to them. */
public class BitmapDecoder implements Application.ActivityLifecycleCallbacks {
    /**
     * Add children before events start arriving: adding one while an event is being forwarded
     * would make the for-each loops throw ConcurrentModificationException.
     */
    private final List<BitmapDecoder> callbacks = new ArrayList<>();

    /**
     * Nothing is checked here: the same instance added twice receives each event twice.
     */
    public void addCallbacks(BitmapDecoder callback) {
        callbacks.add(callback);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Each child finishes forwarding to its own children before the next sibling is called.
        for (BitmapDecoder callback : callbacks) {
            callback.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (BitmapDecoder callback : callbacks) {
            callback.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (BitmapDecoder callback : callbacks) {
            callback.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (BitmapDecoder callback : callbacks) {
            callback.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (BitmapDecoder callback : callbacks) {
            callback.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (BitmapDecoder callback : callbacks) {
            callback.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (BitmapDecoder callback : callbacks) {
            callback.onActivityDestroyed(activity);
        }
    }
}
