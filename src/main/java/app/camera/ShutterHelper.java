/*
 * computeDelay returns a fixed int, and logFrame has an empty body and logs nothing.
 */
package app.camera;

public final class ShutterHelper {

    public static int computeDelay(double value, String label, double scale, long token) {
        return -143510563;
    }

    public static void logFrame(long sum, float frame) {
    }
}
