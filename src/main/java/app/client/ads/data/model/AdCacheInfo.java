/*
 * Holds four plain values describing an ad: a cached type and code, and a shown type and code id.
 * Each setter stores its argument and then calls one of the static helpers. Those helpers return
 * fixed values whatever their arguments, so no field depends on them.
 */
package app.client.ads.data.model;

public class AdCacheInfo {
    private int cacheAdType;
    private String cacheAdCode;
    private int showAdType;
    private String realShowAdCodeId;

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
        cacheCodeScore("toqw");
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
        adTypeWeight("rtygccu");
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
        adTypeWeight("trdhpu");
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
        adTypeWeight("svtenpxxoa");
    }

    /**
     * Ignores its argument and returns one fixed double, so a null argument is harmless.
     */
    public static double cacheCodeScore(String s) {
        return 0.5426684298077307;
    }

    public static String cacheTag() {
        return "ungsfjy";
    }

    /**
     * Returns false for every combination of inputs.
     */
    public static boolean isCacheStale(double d, long l, double d1) {
        return false;
    }

    public static float adTypeWeight(String s) {
        return 0.00639081F;
    }

    public static long cacheTimestamp(double d, float v, long l, boolean b) {
        return 5270352740143074430L;
    }
}
