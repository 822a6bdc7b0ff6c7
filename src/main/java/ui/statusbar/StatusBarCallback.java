/*
 * Receives the StatusBarStyle that a controller builds after measuring an activity's window.
 */
package ui.statusbar;

public interface StatusBarCallback {
    void onStatusBarStyle(StatusBarStyle statusBarStyle);
}
