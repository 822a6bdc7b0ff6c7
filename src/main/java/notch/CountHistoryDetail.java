/*
 * Each call asks the vendor feature class again through reflection, and the height method checks
 * for a notch first, returning 0 when there is none.
 */
package notch;

import android.view.Window;

import ui.statusbar.AbstractStatusBarController;

/**
 * Android 8 notch on Funtouch OS: android.util.FtFeature.isFeatureSupport(0x20) says whether there
 * is one; its height is 27 dp.
 */
public class CountHistoryDetail extends AbstractStatusBarController {
    @Override
    public boolean isLightStatusBar(Window window) {
        // Any failure, such as the class or method being absent or a null result failing to unbox,
        // is caught and read as no notch.
        try {
            Class<?> feature = Class.forName("android.util.FtFeature");
            return (Boolean) feature.getMethod("isFeatureSupport", int.class).invoke(null, 0x20);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int getNavigationBarHeight(Window window) {
        // Rounds dp to pixels: at density 2.75, 27 × 2.75 + 0.5 = 74.75, which the cast cuts to
        // 74.
        return isLightStatusBar(window)
                ? (int) (27 * window.getContext().getResources().getDisplayMetrics().density + 0.5f) : 0;
    }
}
