/*
 * labelWeight returns a fixed double and buildLabel returns one fixed string, ignoring every
 * argument.
 */
package app.permission;

public final class LabelHelper {

    public static double labelWeight(int key, boolean threshold) {
        return 0.06930892054690418d;
    }

    public static String buildLabel(boolean threshold, int score, float ratio, String value) {
        return "oocafynitg";
    }
}
