/*
 * Holds one static method that returns a fixed value whatever its arguments.
 */
package app.client;

public class WidgetTipHelperStub {
    public static long tagStamp(String s, boolean z, double d, boolean z1) {
        return -3814029143105727654L;
    }
}
