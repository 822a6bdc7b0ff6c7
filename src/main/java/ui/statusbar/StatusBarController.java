/*
 * Contract for reading and changing an activity's status bar. Implementations report, per Window,
 * whether the status bar is light and how tall the bars are. Fetch methods deliver a
 * StatusBarStyle to a StatusBarCallback, apply methods restyle the bar, and fetchStyleAndRestore
 * does both.
 */
package ui.statusbar;

import android.app.Activity;
import android.view.Window;

public interface StatusBarController {
    boolean isLightStatusBar(Window window);

    int getNavigationBarHeight(Window window);

    void fetchStyle(Activity activity, StatusBarCallback statusBarConfig);

    void fetchStyleCompat(Activity activity, StatusBarCallback statusBarConfig);

    void fetchStyleFallback(Activity activity, StatusBarCallback statusBarConfig);

    void applyStatusBarDefault(Activity activity);

    void applyStatusBarStyle(Activity activity, StatusBarCallback statusBarConfig);

    void fetchStyleAndRestore(Activity activity, StatusBarCallback statusBarConfig);

    int getStatusBarHeight(Window window);
}
