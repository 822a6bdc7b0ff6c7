/*
 * Supplies one fixed double from ratio(), which depends on nothing else.
 */
package app.webbridge;

public final class RatioProvider {
    public static double ratio() {
        return 0.6355401138614535;
    }
}
