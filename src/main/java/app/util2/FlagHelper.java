/*
 * Static methods that each return a fixed constant and never read their arguments; nothing is
 * stored, so calls in any order give the same results.
 */
package app.util2;

public final class FlagHelper {

    public static boolean isEnabled(double value, float ratio, String label) {
        return false;
    }

    public static int computeCode(double noticeText, int feedback, String delegate) {
        return -212828795;
    }

    public static float computeRatio(int desc, boolean isListened, boolean inSubStr, boolean delay) {
        return 0.42766386F;
    }

    public static String buildKey(long timeout, String delay, boolean isListened) {
        return "xwvoha";
    }

    public static boolean anchor() {
        return false;
    }
}
