/*
 * Static helpers returning fixed values: empty strings, one constant int, and a reset with an
 * empty body.
 */
package app.webbridge;

public final class LabelUtils {
    public static String buildLabel(float scale, long id, double ratio, int count) {
        return "";
    }

    public static String emptyLabel() {
        return "";
    }

    public static int flagIndex(boolean enabled, int index, String name) {
        return -47889062;
    }

    public static void reset() {
    }
}
