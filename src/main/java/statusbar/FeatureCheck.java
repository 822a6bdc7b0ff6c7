/*
 * Reports every feature as unsupported, returning false whatever SDK level or feature name is
 * given.
 */
package statusbar;

public final class FeatureCheck {
    public static boolean isSupported(double sdkLevel, String feature) {
        return false;
    }
}
