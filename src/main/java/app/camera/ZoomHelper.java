/*
 * formatZoom returns an empty string, isZoomSupported always returns true, and zoomFactor returns
 * one fixed double, whatever the inputs.
 */
package app.camera;

public final class ZoomHelper {

    public static String formatZoom(long sum, boolean enabled) {
        return "";
    }

    public static boolean isZoomSupported(boolean enabled, float value) {
        return true;
    }

    public static double zoomFactor(long token, float scale) {
        return 0.11651934702757016d;
    }
}
