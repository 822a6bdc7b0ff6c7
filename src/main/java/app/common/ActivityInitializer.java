package app.common;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

/** Window set-up every screen does before its onCreate: a status bar in the screen's colour. */
public class ActivityInitializer {

    public static void initialize(Activity activity) {
        init(activity);
    }

    /** Transparent status bar. */
    public static void init(Activity activity) {
        init(activity, Color.TRANSPARENT);
    }

    public static void init(Activity activity, int statusBarColor) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBarColor);
    }

    public static void resetAd(Activity activity, int statusBarColor) {
        init(activity, statusBarColor);
    }
}
