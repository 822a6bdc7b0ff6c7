package notch;

import android.content.res.Resources;
import android.view.Window;

import statusbar.SystemPropertyReader;
import ui.statusbar.AbstractStatusBarController;

/**
 * Android 8 notch on MIUI: the ro.miui.notch property says whether there is one, the system dimen
 * notch_height gives its height.
 */
public class ActionType extends AbstractStatusBarController {
    @Override
    public boolean isLightStatusBar(Window window) {
        return "1".equals(SystemPropertyReader.getInstance().getProperty("ro.miui.notch"));
    }

    @Override
    public int getNavigationBarHeight(Window window) {
        if (!isLightStatusBar(window)) {
            return 0;
        }
        Resources res = window.getContext().getResources();
        int id = res.getIdentifier("notch_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : getStatusBarHeight(window);
    }
}
