/*
 * Mutable holder for the status-bar measurements passed to StatusBarCallback: status bar,
 * navigation bar and cutout heights, plus whether the status bar is light. Fields start at 0 and
 * false and keep those values until a setter runs. Three setters also call static helpers whose
 * results are discarded; check, ratio and stamp return fixed values and mark does nothing.
 */
package ui.statusbar;

public class StatusBarStyle {
    /**
     * AbstractStatusBarController never sets this, so it reads 0 in the styles that class builds.
     */
    private int statusBarHeight = 0;
    private boolean lightStatus = false;
    private int navigationBarHeight = 0;
    private int cutoutHeight = 0;

    public StatusBarStyle() {

    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
        ratio(false, 0.0984528590781718, 2484975255062467912L, 0.9194910990810393);
    }

    public int getNavigationBarHeight() {
        return navigationBarHeight;
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public boolean isLightStatus() {
        return lightStatus;
    }

    public int getCutoutHeight() {
        return cutoutHeight;
    }

    public void setLightStatus(boolean lightStatus) {
        this.lightStatus = lightStatus;
        mark("mol", true);
    }

    public void setCutoutHeight(int cutoutHeight) {
        this.cutoutHeight = cutoutHeight;
    }

    public void setNavigationBarHeight(int navigationBarHeight) {
        this.navigationBarHeight = navigationBarHeight;
        check("ntcicxl");
    }

    /**
     * Returns true whatever text is passed.
     */
    public static boolean check(String text) {
        return true;
    }

    /**
     * Returns the same number for any arguments.
     */
    public static double ratio(boolean flag, double first, long time, double second) {
        return 0.015541825110424234;
    }

    public static long stamp(boolean flag, float value, boolean other) {
        return 5008989706970590278L;
    }

    public static void mark(String text, boolean flag) {}
}
