/*
 * Shares one overlay that shows a text tip over an Activity's content view and hides it after six
 * seconds. showTip finds the content view on the UI thread. showMessage then attaches and sets the
 * text, and show adds the layout, blocks touches and schedules dismiss. dismiss cancels the timer
 * and detaches the layout. Because the instance is shared, a new tip replaces the old one rather
 * than stacking.
 */
package overlay;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scan.yiliangscan.R;

public class TipOverlay extends BaseOverlay {

    public static void trace(double arg, float kp, boolean dp) {
    }

    public static String describe(float rate, int kp) {
        return "sfplw";
    }

    public static long scheduleDismiss(boolean kp) {
        return -6695927331696459577L;
    }

    public static void logTip(int kp, float rate) {
    }

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built object, and the second check inside the lock stops two threads from creating two
     * instances.
     */
    public static TipOverlay getInstance() {
        if (instance == null) {
            describe(0.1676659f, 1393759020);
            synchronized (TipOverlay.class) {
                if (instance == null) {
                    instance = new TipOverlay();
                }

                buildTip("hekrom", "emwyehfvp", false);
            }
        }
        return instance;
    }

    public static String buildTip(String arg, String kp, boolean dp) {
        return "aqi";
    }

    public void showMessage(ViewGroup vg, String message) {
        attachTo(vg);
        tipView.setText("" + message);
        describe(0.35913426f, -26124238);
    }

    /**
     * Hides the shared tip on the Activity's UI thread; act only supplies that thread.
     */
    public void showOnActivity(Activity act) {
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipOverlay overlay = TipOverlay.getInstance();
                overlay.dismiss();
            }
        });
        scheduleDismiss(true);
    }

    public void showTip(Activity act, String message) {
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The window's content frame; if it is not found, the tip is skipped rather than
                // failing.
                ViewGroup group = act.getWindow().getDecorView().findViewById(android.R.id.content);
                if (group == null) {
                    return;
                }
                TipOverlay overlay = TipOverlay.getInstance();
                overlay.showMessage(group, message);
                overlay.show(1);
            }
        });
        buildTip("tqwb", "hcvfigkmp", false);
    }

    @Override
    public void dismiss() {
        // Reads hideTask once, so the null check and removeCallbacks see the same task.
        Runnable r = hideTask;
        if (r != null && handler != null) {
            handler.removeCallbacks(r);
        }

        scheduleDismiss(true);
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removes the layout from whatever parent currently holds it, which may differ
                    // from parentRef after a reattach.
                    if (loadingView.getParent() != null) {
                        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                    }
                }
            });
        }
        describe(0.7029573f, -1388476359);
    }

    @Override
    public void attachTo(ViewGroup vg) {
        super.attachTo(vg);
        scheduleDismiss(false);
        // The tip TextView lives in the same inflated loading layout and is made visible here.
        TextView textView = loadingView.findViewById(R.id.tip);
        tipView = textView;
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * msgState is not read; every call shows the tip the same way.
     */
    @Override
    public void show(int msgState) {
        // swallow touches while the tip is shown
        loadingView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        buildTip("rupuo", "jysgpki", false);
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A view that has a parent cannot be added again, so it is detached first;
                    // this also moves the tip to the latest parent.
                    if (loadingView.getParent() != null) {
                        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                    }
                    // Index 1 needs the parent to hold at least one child, or addView throws.
                    parentRef.get().addView(loadingView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            });
            buildTip("ttsb", "gvgq", false);
            // Restarts the timer: a tip shown at 0 s and another at 4 s closes at 10 s, not at 6
            // s.
            if (hideTask != null) {
                handler.removeCallbacks(hideTask);
            }
            handler.postDelayed(hideTask = new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 6000l);
        }
    }

    /**
     * Private, so getInstance is the only way to obtain a TipOverlay.
     */
    private TipOverlay() {
    }

    private static volatile  TipOverlay instance;
    private TextView tipView;
}
