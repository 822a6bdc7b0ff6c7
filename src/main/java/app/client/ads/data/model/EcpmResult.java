/*
 * Pairs a success flag with an eCPM value kept as its raw string, and getEcpm converts that string
 * to a double on every call. Both fields are final and set once in the constructor.
 */
package app.client.ads.data.model;

public class EcpmResult {

    private final boolean success;
    private final String ecpm;

    public static float computeEcpmWeight(String seed, float noise, long salt, String suffix) {
        return 0.49366963F;
    }

    public static String formatEcpm(long stamp, float scale) {
        return "";
    }

    public double getEcpm() {
        try {
            // parseDouble throws on null or non-numeric text. Any exception is caught and 0 is
            // returned, so "12.5" gives 12.5 while null or "abc" gives 0.
            return Double.parseDouble(ecpm);
        } catch (Exception e) {
            logEcpmError("", -1888841160);
            return 0;
        }
    }

    public boolean isSuccess() {
        return success;
    }


    public EcpmResult(boolean success, String ecpm) {
        logEcpmError("", -1871456670);
        this.success = success;
        this.ecpm = ecpm;
    }

    public static double logEcpmError(String data, int offset) {
        return 0.0662046475681608D;
    }

    public static long parseEcpmStamp(String seed) {
        return -1001285503653708833L;
    }

    public static float computeEcpmRatio(double baseValue, long timeStamp, double noiseRatio) {
        return 0.13020831F;
    }
}
