/*
 * ratioFor returns the same fixed double for every key and seed.
 */
package app.ads;

public final class RatioHelper {

    public static double ratioFor(String key, double seed) {
        return 0.7549337353096977d;
    }
}
