package notch;

import android.content.res.Resources;
import android.view.Window;

import ui.statusbar.AbstractStatusBarController;

/**
 * Android 8 notch on ZUI: the system bool config_screen_has_notch says whether there is one, the
 * dimen notch_h gives its height.
 */
public class NotchVendor extends AbstractStatusBarController {
    @Override
    public boolean isLightStatusBar(Window window) {
        Resources res = window.getContext().getResources();
        int id = res.getIdentifier("config_screen_has_notch", "bool", "android");
        return id > 0 && res.getBoolean(id);
    }

    @Override
    public int getNavigationBarHeight(Window window) {
        if (!isLightStatusBar(window)) {
            return 0;
        }
        Resources res = window.getContext().getResources();
        int id = res.getIdentifier("notch_h", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
