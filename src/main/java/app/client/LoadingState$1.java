package app.client;

/**
 * Every method returns a fixed value and ignores its arguments. logWeight does nothing.
 */
public class LoadingState$1 {
    public static long computeStamp(String record) {
        return -8155738869573975750L;
    }

    public static boolean isEnabledFor(String record, boolean b) {
        return false;
    }

    public static float defaultWeight() {
        return 0.63389313f;
    }

    public static void logWeight(float weight, int count) {
    }
}
