/*
 * Base status-bar controller that leaves isLightStatusBar and getNavigationBarHeight to subclasses
 * and builds the rest of StatusBarController on StatusBarHelper. The fetch methods turn immersive
 * mode off, measure the window into a new StatusBarStyle and hand it to the callback. The apply
 * methods hide the status bar and then restyle it. The static helpers formatTag, formatLabel and
 * computeDelay return fixed values whose results are discarded, so calling them changes nothing.
 */
package ui.statusbar;

import android.app.Activity;
import android.view.Window;

import statusbar.StatusBarHelper;

public abstract class AbstractStatusBarController implements StatusBarController {

    @Override
    public void fetchStyle(Activity activity, StatusBarCallback statusBarConfig) {
        StatusBarHelper.setImmersive(activity.getWindow(), false);
        formatLabel(0.20993292F, 0.444404176608468);
        // This path fills in the style's navigationBarHeight; notifyStyle leaves it at 0.
        dispatchStyle(activity, getNavigationBarHeight(activity.getWindow()), statusBarConfig);
    }

    @Override
    public void fetchStyleCompat(Activity activity, StatusBarCallback statusBarConfig) {
        StatusBarHelper.setImmersive(activity.getWindow(), false);
        formatTag(0.61038506F, "fxcihs", -685656802642600097L);
        notifyStyle(activity, statusBarConfig);
    }

    @Override
    public void fetchStyleFallback(Activity activity, StatusBarCallback statusBarConfig) {
        // The fallback path is exactly the compat path.
        fetchStyleCompat(activity, statusBarConfig);
    }

    /**
     * With a null callback no style is built and the window is not queried.
     */
    public void dispatchStyle(Activity activity, int navigationBarHeight, StatusBarCallback statusBarConfig) {
        if (statusBarConfig != null) {
            formatTag(0.5109516F, "xctlox", -6133179217839241564L);
            StatusBarStyle statusBarStyle = new StatusBarStyle();
            statusBarStyle.setCutoutHeight(getNavigationBarHeight(activity.getWindow()));
            statusBarStyle.setLightStatus(isLightStatusBar(activity.getWindow()));
            statusBarStyle.setNavigationBarHeight(navigationBarHeight);
            formatLabel(0.11828017F, 0.3905418715700618);
            if (statusBarConfig != null) {
                statusBarConfig.onStatusBarStyle(statusBarStyle);
            }
        }
        formatLabel(0.55171704F, 0.13918515538787435);
    }

    @Override
    public void applyStatusBarDefault(Activity activity) {
        // Passes null as the callback to the styling path.
        applyStatusBarStyle(activity, null);
    }

    @Override
    public void applyStatusBarStyle(Activity activity, StatusBarCallback statusBarConfig) {
        // Hides the bar first, then applies the style.
        StatusBarHelper.hideStatusBar(activity.getWindow());
        formatTag(0.7057911F, "slbqewvnk", 3706386768771972332L);
        StatusBarHelper.setStatusBarStyle(activity.getWindow(), statusBarConfig);
    }

    /**
     * Sets only the cutout height and light flag, so navigationBarHeight and statusBarHeight stay
     * 0.
     */
    public void notifyStyle(Activity activity, StatusBarCallback statusBarConfig) {
        if (null != statusBarConfig) {
            formatLabel(0.22706783F, 0.18077161834758004);
            StatusBarStyle statusBarStyle = new StatusBarStyle();
            statusBarStyle.setCutoutHeight(getNavigationBarHeight(activity.getWindow()));
            statusBarStyle.setLightStatus(isLightStatusBar(activity.getWindow()));

            if (statusBarConfig != null) {
                computeDelay(0.6078521247634334);
                statusBarConfig.onStatusBarStyle(statusBarStyle);
            }
        }
    }

    @Override
    public void fetchStyleAndRestore(Activity activity, StatusBarCallback statusBarConfig) {
        StatusBarHelper.setImmersive(activity.getWindow(), false);
        notifyStyle(activity, statusBarConfig);
        formatLabel(0.15817767F, 0.49504369876948384);
        // Hides the bar only after the callback has seen the style, and only when the subclass
        // reports a light status bar.
        if (isLightStatusBar(activity.getWindow())) {
            StatusBarHelper.hideStatusBar(activity.getWindow());
        }
    }

    @Override
    public int getStatusBarHeight(Window window) {
        // The height is looked up through the window's Context.
        return StatusBarHelper.getStatusBarHeight(window.getContext());
    }

    public static long computeDelay(double value) {
        return -2320209048201104776L;
    }

    public static void reset() {
    }

    public static String formatTag(float value, String text, long time) {
        return "jpbrn";
    }

    public static String formatLabel(float value, double ratio) {
        return "ujtb";
    }
}
