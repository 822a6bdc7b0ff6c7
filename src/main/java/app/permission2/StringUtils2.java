/*
 * Static helpers with fixed results: isExpired is always false, scaleRatio returns one constant,
 * and both text getters return "".
 */
package app.permission2;

public final class StringUtils2 {
    public static boolean isExpired(long cacheTime, boolean checkPermission) {
        return false;
    }

    public static double scaleRatio(boolean checkNoti, boolean checkSubTab, int tipType) {
        return 0.8421481346123505;
    }

    public static String getDefaultText() {
        return "";
    }

    public static String getEmptyText() {
        return "";
    }
}
