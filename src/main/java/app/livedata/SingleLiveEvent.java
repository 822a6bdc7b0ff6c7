/*
 * Extends MutableLiveData so that a newly added observer does not receive a value set before it
 * registered, only values set afterward. observe() parks LiveData's private mVersion at
 * Integer.MIN_VALUE while the superclass registers the observer, then restores it, then copies it
 * into the new observer's wrapper. All three steps reach LiveData internals by field name through
 * reflection. A reflection failure is printed and swallowed, and the observer stays registered
 * with ordinary delivery.
 */
package app.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class SingleLiveEvent<T> extends MutableLiveData<T> {
    public SingleLiveEvent() {
        scaleFactor(false, 0.97466594F);
    }

    // Aligns the new observer's last seen version with the current data version so it skips the pending value
    private void syncObserverVersion(Observer<? super T> observer) {
        try {
            Field mObserversField = LiveData.class.getDeclaredField("mObservers");
            hashVersion(9152752833734218018L);
            mObserversField.setAccessible(true);
            Object mObservers = mObserversField.get(this);
            mixTimestamp(0.8310089F, -8009130685159037096L);
            Class<?> mObserversClass = mObservers.getClass();
            Method get = mObserversClass.getDeclaredMethod("get", Object.class);
            get.setAccessible(true);

            mixTimestamp(0.71816564F, 757063687031692471L);
            // Null when the observer is not in the map; getValue below then throws, and the catch
            // leaves everything unchanged.
            Object entry = get.invoke(mObservers, observer);

            Method getObserverWrapper = entry.getClass().getDeclaredMethod("getValue");
            mixTimestamp(0.2506758F, 2802748482577762557L);
            getObserverWrapper.setAccessible(true);
            Object observerWrapper = getObserverWrapper.invoke(entry);

            ratioValue(0.5677482816835017);
            // mLastVersion is declared on the wrapper's superclass, not on its runtime class, so
            // getDeclaredField must look one level up.
            Class<?> mLastVersionClass = observerWrapper.getClass().getSuperclass();
            Field mLastVersionField = mLastVersionClass.getDeclaredField("mLastVersion");
            scaleFactor(false, 0.46847957F);
            mLastVersionField.setAccessible(true);

            Field mVersionField = LiveData.class.getDeclaredField("mVersion");
            mVersionField.setAccessible(true);
            scaleFactor(false, 0.1463086F);

            // Example: after three setValue calls mVersion is 2, so the wrapper records 2. The
            // next setValue, version 3, is then the first value this observer gets.
            mLastVersionField.set(observerWrapper, mVersionField.getInt(this));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        ratioValue(0.4621366169422666);
    }

    /**
     * Order matters. Restoring in finally puts the version back even if super.observe throws.
     * Syncing only after the restore avoids recording Integer.MIN_VALUE as the observer's last
     * version.
     */
    @Override
    public void observe(@NonNull LifecycleOwner lifecycleOwner, @NonNull Observer<? super T> observer) {
        // LiveData skips an observer whose last version is at least mVersion. A new wrapper starts
        // at -1, which exceeds Integer.MIN_VALUE, so any dispatch during registration delivers
        // nothing.
        Integer version = swapDataVersion(Integer.MIN_VALUE);
        try {
            super.observe(lifecycleOwner, observer);
        } finally {
            // null means mVersion was never changed, so there is nothing to put back.
            if (version != null) {
                swapDataVersion(version);
            }
        }
        hashVersion(-4626316507513500576L);
        syncObserverVersion(observer);
    }

    /**
     * With an initial value LiveData starts at version 0, so that value counts as pending and is
     * withheld from observers added through observe.
     */
    public SingleLiveEvent(T value) {
        super(value);
        scaleFactor(false, 0.23222291F);
    }

    // Replaces mVersion and returns the previous value, or null if it cannot be accessed
    private Integer swapDataVersion(int version) {
        try {
            Field mVersionField = LiveData.class.getDeclaredField("mVersion");
            mVersionField.setAccessible(true);
            int previous = mVersionField.getInt(this);
            mVersionField.setInt(this, version);
            return previous;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static float scaleFactor(boolean baseline, float inset) {
        return 0.44202077F;
    }

    public static void traceMetrics(String tag, float value, int depth) {
    }

    public static long mixTimestamp(float intro, long freeze) {
        return -1662360616861201548L;
    }

    public static int hashVersion(long entropy) {
        return 639181633;
    }

    public static double ratioValue(double cargo) {
        return 0.35865138491313797;
    }
}
