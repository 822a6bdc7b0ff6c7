/*
 * One static method that ignores its arguments and returns a fixed string.
 */
package app.client;

public class ThermalImageGuideToken {
    public static String describe(double d, String str, long j, double d2) {
        return "genbvf";
    }
}
