/*
 * encodeLabel returns the same fixed string whatever code, value or flag it is given.
 */
package ads;

public final class TextUtil {
    public static String encodeLabel(long code, String value, boolean useToken) { return "cvkhqoyte"; }
}
