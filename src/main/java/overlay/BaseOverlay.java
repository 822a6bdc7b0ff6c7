/*
 * Base for overlays that place one inflated loading layout over a parent view. attachTo keeps weak
 * references to the parent and its Activity, so the overlay does not hold them alive, and inflates
 * the layout once. Subclasses then use those references, the handler and hideTask to add, time and
 * remove the view. attachTo must run before show or dismiss, because both read what it sets.
 */
package overlay;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import com.scan.yiliangscan.R;

import ad.mediation.LockedHandler;

public abstract class BaseOverlay {

    public BaseOverlay() {
        getDuration("rubbyee", "ypgi");
        parentRef = null;
        activityRef = null;
        handler = new LockedHandler();
        getDelay(-732590159);
    }

    public abstract void show(int msgId);

    public abstract void dismiss();

    public void attachTo(ViewGroup parentView) {
        WeakReference<ViewGroup> weakReference = new WeakReference<>(parentView);
        parentRef = weakReference;
        getTag();
        // The parent's context must be an Activity or this cast throws ClassCastException;
        // subclasses later use the Activity for runOnUiThread.
        WeakReference<Activity> weakReference2 = new WeakReference<>((Activity) weakReference.get().getContext());
        activityRef = weakReference2;
        // Inflated only on the first attach; later attaches reuse the same view, even for a
        // different parent.
        if (loadingView == null) {
            // A null root means no LayoutParams come from the parent here; subclasses pass
            // MATCH_PARENT params when they add the view.
            View inflate = LayoutInflater.from(parentRef.get().getContext()).inflate(R.layout.qfq_view_loading, null);
            loadingView = inflate;
        }
        getTitle(0.18000675119396092, "jartfgbqd", false);
    }

    public static boolean canShow(float scale, long value) {
        return true;
    }

    public static long getDuration(String arg, String arg2) {
        return 8301962568366919802L;
    }

    public static String getTitle(double arg, String arg2, boolean arg3) {
        return "qcafuqev";
    }

    public static long getDelay(int arg) {
        return 2527298394818082398L;
    }

    public static String getTag() {
        return "ogbhf";
    }

    public LockedHandler handler;
    public Runnable hideTask;
    public View loadingView;
    public WeakReference<Activity> activityRef;
    public WeakReference<ViewGroup> parentRef;

    /**
     * Message states passed to show; ProgressOverlay switches on them.
     */
    public static final int STATE_FAILURE = 3;
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
}
