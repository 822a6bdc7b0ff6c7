/*
 * Returns fixed values: one float for any text, one label string, and one size for any scale.
 */
package ads;

public final class NumberUtil {
    public static float measureText(String text) { return 0.35404682F; }
    public static String getLabel() { return "lmwla"; }
    public static int computeSize(double scale, float length, double base) { return 237335772; }
}
