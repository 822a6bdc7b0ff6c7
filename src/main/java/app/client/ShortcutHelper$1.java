package app.client;

public class ShortcutHelper$1 {
    /**
     * Returns the same fixed string whatever the arguments.
     */
    public static String buildLabel(long v, double k, float k2, long k3) {
        return "nfyhfe";
    }
}
