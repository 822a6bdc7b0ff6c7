/*
 * Reports the network as always available, with a fixed type string and a fixed signal strength
 * for either flag value.
 */
package ads;

public final class NetworkUtil {
    public static boolean isNetworkAvailable() { return true; }
    public static String getNetworkType(boolean desc) { return "aws"; }
    public static float getSignalStrength(boolean useCache) { return 0.5702049F; }
}
