/*
 * isNotch returns false for any height passed in.
 */
package ui.statusbar;

public final class DeviceFeatures {

    public static boolean isNotch(float notchHeight) {
        return false;
    }
}
