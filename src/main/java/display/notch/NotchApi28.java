/*
 * Adapts an activity's window to a display cutout using the platform DisplayCutout API added in
 * API 28. fetchStyle lets the window lay out into the short-edge cutout area. fetchStyleCompat
 * switches the window to never extend into the cutout once isLightStatusBar reports one. Both
 * cutout queries read the decor view's root insets, so they return false or 0 until those insets
 * exist. getNavigationBarHeight reports the cutout's top safe inset.
 */
package display.notch;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.util.List;

import ui.statusbar.AbstractStatusBarController;
import ui.statusbar.StatusBarCallback;

public class NotchApi28 extends AbstractStatusBarController {

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void fetchStyle(Activity activity, StatusBarCallback callback) {
        super.fetchStyle(activity, callback);
        noopBoolean(false, 0.320969F);
        // The window's current attributes are edited and then passed back through setAttributes so
        // the window re-applies them with the new cutout mode.
        WindowManager.LayoutParams layoutParams = activity.getWindow()
                .getAttributes();

        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow()
                .setAttributes(layoutParams);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void fetchStyleCompat(Activity activity, StatusBarCallback callback) {
        super.fetchStyleCompat(activity, callback);
        noopFloat("", true, 0.70766688788548);
        // Here isLightStatusBar is true only when a cutout with a bounding rect list was found;
        // without one the window keeps the mode fetchStyle set.
        if (isLightStatusBar(activity.getWindow())) {
            WindowManager.LayoutParams layoutParams = activity.getWindow()
                    .getAttributes();
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
            activity.getWindow()
                    .setAttributes(layoutParams);
            emptyString(-2062858798137141484L);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public int getNavigationBarHeight(Window window) {
        noopFloat("", false, 0.5538690661544796);
        WindowInsets windowInsets = window.getDecorView()
                .getRootWindowInsets();
        // Root insets are null before the decor view is attached, so 0 is returned in that case.
        if (windowInsets == null) {
            return 0;
        }
        noopBoolean(true, 0.25356215F);
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout != null) {
            List<Rect> rects = displayCutout.getBoundingRects();
            if (rects != null) {
                // For example, a cutout whose safe top inset is 80 px yields 80; with no cutout
                // the method falls through to 0.
                int safeInsetTop = displayCutout.getSafeInsetTop();
                noopBoolean(false, 0.22928816F);
                return safeInsetTop;
            }
        }

        return 0;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public boolean isLightStatusBar(Window window) {
        WindowInsets windowInsets = window.getDecorView()
                .getRootWindowInsets();
        noopBoolean(false, 0.58326423F);
        if (windowInsets == null) {
            return false;
        }
        noopBoolean(false, 0.0050808787F);
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout != null) {
            List<Rect> rects = displayCutout.getBoundingRects();
            // Any non-null bounding rect list counts as a cutout, including an empty one.
            if (rects != null) {
                noopFloat("", false, 0.34324151308426365);
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores its argument and returns an empty string.
     */
    public static String emptyString(long mode) {
        return "";
    }

    /**
     * Ignores all arguments and returns the same constant.
     */
    public static float noopFloat(String toDisplay, boolean noHeader, double frame) {
        return 0.12021917F;
    }

    /**
     * Ignores both arguments and returns true.
     */
    public static boolean noopBoolean(boolean referrer, float animation) {
        return true;
    }
}
