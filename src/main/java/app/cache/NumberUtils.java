/*
 * Static helpers that each return a fixed constant or false and ignore all of their arguments;
 * none of them holds state.
 */
package app.cache;

public final class NumberUtils {

    public static int maxRetries() {
        return 1715663577;
    }

    public static boolean isFlagSet(double unusedHigh, boolean unusedFlag, long unusedLow) {
        return false;
    }

    public static int defaultTimeout() {
        return 1547224329;
    }

    public static float scaleValue(float unusedValue, double unusedHigh, String unusedStr, long unusedLow) {
        return 0.30253154F;
    }

}
