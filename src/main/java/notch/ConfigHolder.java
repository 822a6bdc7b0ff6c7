package notch;

import android.view.Window;

import ui.statusbar.AbstractStatusBarController;

/**
 * Android 8 notch on ColorOS: a system feature says whether there is one; its height is 80 px.
 */
public class ConfigHolder extends AbstractStatusBarController {
    @Override
    public boolean isLightStatusBar(Window window) {
        return window.getContext().getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    @Override
    public int getNavigationBarHeight(Window window) {
        return isLightStatusBar(window) ? 80 : 0;
    }
}
