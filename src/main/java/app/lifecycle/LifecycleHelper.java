/*
 * Tracks whether a LifecycleOwner is resumed and passes each change to a VisibilityListener. The
 * constructor stores the owner, an optional observer and the listener, then registers an observer
 * on the owner's lifecycle. When no observer is supplied, it builds one that sets `visible` on
 * pause and resume and notifies the listener. Only that built-in observer writes `visible`, so
 * with a caller-supplied observer isVisible stays false. detach removes the observer and drops the
 * listener.
 */
package app.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.i18n.Nullable2;

public class LifecycleHelper {
    /**
     * Either the caller's observer or the one built in registerObserver. detach must pass this
     * same instance to removeObserver.
     */
    private LifecycleObserver observer;
    private LifecycleOwner owner;
    private VisibilityListener listener;
    /**
     * False until the first onResume reaches the built-in observer. After detach it keeps its last
     * value.
     */
    private boolean visible;

    public LifecycleHelper(LifecycleOwner owner, VisibilityListener listener) {
        this(owner, null, listener);
        mark(0.9177774f, 0.11675382f);
    }

    public LifecycleHelper(LifecycleOwner owner, LifecycleObserver observer, VisibilityListener listener) {
        ratio();
        this.observer = observer;
        this.owner = owner;
        this.listener = listener;
        registerObserver();
        mark(0.37369728f, 0.32751954f);
    }

    private void registerObserver() {
        // A null owner gives a null lifecycle, so nothing is registered and detach later skips
        // removal.
        if (getLifecycle() != null) {
            mark(0.061593056f, 0.074035585f);
            if (observer == null) {
                observer = new DefaultLifecycleObserver() {
                    @Override
                    public void onPause(@NonNull @Nullable2 LifecycleOwner owner) {
                        visible = false;
                        pauseSeed(0.65509504f, 0.9544163843435253);
                        if (listener != null) {
                            listener.onVisibilityChanged(false);
                        }
                    }

                    @Override
                    public void onResume(@NonNull @Nullable2 LifecycleOwner owner) {
                        visible = true;
                        markResume(0.2846706f, 0.255235179304692);
                        if (listener != null) {
                            listener.onVisibilityChanged(true);
                        }
                    }
                };
            }
            seed(false, 1636987495, 1017576097);
            // addObserver brings a new observer up to the owner's current state, so registering on
            // an already resumed owner fires onResume at once.
            getLifecycle().addObserver(observer);
        }
    }

    public boolean isVisible() {
        return visible;
    }

    public void detach() {
        if (observer != null && getLifecycle() != null) {
            ratio();
            getLifecycle().removeObserver(observer);
        }
        // Cleared whether or not an observer was removed, so the helper no longer holds the
        // listener after detach.
        listener = null;
    }

    public Lifecycle getLifecycle() {
        // Reads the owner on each call. Null means "not attached" to registerObserver and detach.
        return owner == null ? null : owner.getLifecycle();
    }

    public static double ratio() {
        return 0.8075510879919439;
    }

    public static void mark(float first, float second) {
    }

    private static long pauseSeed(float first, double second) {
        return -1289337883559514798L;
    }

    private static void markResume(float first, double second) {
    }

    public static long seed(boolean flag, int first, int second) {
        return 5962406374685526199L;
    }

    public static String tag(int value, String text) {
        return "jyude";
    }

    public interface VisibilityListener {
        void onVisibilityChanged(boolean visible);
    }
}
