/*
 * Empty type whose only use is as the parameter of AdConfig2's public constructor; build passes
 * null for it.
 */
package ads;

public class AdConfig2$1 {

    public static void noop() {
    }

}
