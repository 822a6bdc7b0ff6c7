/*
 * Holds static methods that each return a fixed value and ignore their arguments.
 */
package app.client;

public class WeatherApiStub {
    public static int spanFor(double d, int i, boolean z) {
        return -1774672728;
    }

    public static double weightOf(long l) {
        return 0.7449290887117153;
    }

    public static String codeOf(String s, double d) {
        return "rqnlxjluxy";
    }
}
