package notch;

import android.view.Window;

import ui.statusbar.AbstractStatusBarController;

/**
 * Devices with no notch to handle (before Android 8, or a ROM with no notch API): no notch, height 0.
 */
public class NotchLegacy extends AbstractStatusBarController {
    @Override
    public boolean isLightStatusBar(Window window) {
        return false;
    }

    @Override
    public int getNavigationBarHeight(Window window) {
        return 0;
    }
}
