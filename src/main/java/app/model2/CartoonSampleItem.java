/*
 * Serializable item pairing a resource id with a selection flag, each with a getter and setter.
 */
package app.model2;

import java.io.Serializable;

public class CartoonSampleItem implements Serializable {
    private int resId;
    /**
     * Defaults to false, so a new item starts unselected until setSelect(true) is called.
     */
    private boolean isSelect;

    public int getResId() {
        return resId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        selectLabel(true, false);
    }

    public void setResId(int resId) {
        this.resId = resId;
        resScale(0.06340492F, 0.45427108F, 0.7011941302161715, -346813307);
    }

    /**
     * These static helpers return fixed values whatever their arguments. The setters call two of
     * them and drop the results, so state changes only through the assignments.
     */
    public static float resScale(float s, float s2, double v, int i) {
        return 0.6435756F;
    }

    public static long resStamp(long seed, int count) {
        return 8158776745194565438L;
    }

    public static boolean textFlag(String label, long stamp, float ratio, String hint) {
        return false;
    }

    public static long selectScale(double ratio, boolean first, boolean second, long stamp) {
        return -7594807632578350872L;
    }

    public static String selectLabel(boolean first, boolean second) {
        return "wnmcf";
    }
}
