/*
 * Covers a parent view with a ProgressView and switches it to a success or failure state. show
 * adds the loading layout right away on the UI thread and posts hideTask, which after 250 ms
 * applies the requested state through the Activity's UI thread. dismiss cancels that pending task,
 * stops the view's animation and removes the layout. attachTo must run first, because it fills
 * progressView from the inflated layout.
 */
package overlay;

import android.view.ViewGroup;

import com.scan.yiliangscan.R;
import app.client.core.widget.loading.progress.ProgressView;

public class ProgressOverlay extends BaseOverlay {

    public static float computeAlpha(boolean arg) {
        return 0.072378576f;
    }

    public static long computeDelay(double p1, boolean arg1) {
        return 4681217269197594123l;
    }

    public static boolean report(String arg1, int arg2, long arg3, String arg4) {
        return true;
    }

    public static void logProgress(double AY) {
    }

    @Override
    public void dismiss() {
        // Cancelling first keeps a pending 250 ms state change from running on a view that is
        // being removed.
        if (hideTask != null && handler != null) {
            handler.removeCallbacks(hideTask);
        }

        if (progressView != null) {
            progressView.clearAnimation();
        }

        if (parentRef != null && parentRef.get() != null) {
            report("djnor", -1685681400, -3440095418320240383L, "rubiqk");
            // Removal goes through the Activity's UI thread because view hierarchy changes must
            // happen on the main thread.
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    parentRef.get().removeView(loadingView);
                }
            });
        }
        report("useyecs", -1006307102, 7063187658845192895L, "jdxnxoh");
    }

    @Override
    public void attachTo(ViewGroup vg) {
        super.attachTo(vg);
        computeAlpha(false);
        // Looked up after super.attachTo inflates loadingView; if the layout has no R.id.progress,
        // findViewById returns null.
        progressView = loadingView.findViewById(R.id.progress);
    }

    @Override
    public void show(int msgId) {
        handler.postDelayed(hideTask = new Runnable() {
            @Override
            public void run() {
                // STATE_LOADING and unknown ids change nothing; for example, show(2) marks success
                // 250 ms after the call.
                switch (msgId) {
                    case STATE_LOADING:
                        break;

                    case STATE_SUCCESS:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Skipping a view that is already in LoadSuccess keeps
                                // onLoadSuccess from firing twice when show(2) is repeated.
                                if (getProgressView(ProgressOverlay.this).getStatus() != ProgressView.Status.LoadSuccess) {
                                    getProgressView(ProgressOverlay.this).setStatus(ProgressView.Status.LoadSuccess);
                                    getProgressView(ProgressOverlay.this).onLoadSuccess();
                                }
                            }
                        });
                        break;

                    case STATE_FAILURE:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The same guard for LoadFail, so onLoadFail runs once per change
                                // of state.
                                if (getProgressView(ProgressOverlay.this).getStatus() != ProgressView.Status.LoadFail) {
                                    getProgressView(ProgressOverlay.this).setStatus(ProgressView.Status.LoadFail);
                                    getProgressView(ProgressOverlay.this).onLoadFail();
                                }
                            }
                        });
                        break;

                    default:
                        break;
                }
            }
        }, 250l);

        report("ufroyxpm", 1177418385, -3725074519422335265L, "xknrjgan");
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Adds the view only when it has no parent, so repeated show calls do not add
                    // it twice. Index 1 puts it above the parent's first child.
                    if (loadingView.getParent() == null) {
                        parentRef.get().addView(loadingView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                }
            });
        }
    }

    private ProgressView progressView;

    /**
     * Static accessor that the anonymous runnables use to read the private progressView of the
     * given overlay.
     */
    public static ProgressView getProgressView(ProgressOverlay ov) {
        return ov.progressView;
    }
}
