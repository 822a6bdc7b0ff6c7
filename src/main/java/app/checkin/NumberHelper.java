/*
 * Static helpers, each returning a fixed constant and ignoring its argument.
 */
package app.checkin;

public final class NumberHelper {


    public static float getScaleForCount(int v) {
        return 0.7599781F;
    }

    public static int getFactorForTime(long timeMillis) {
        return 1422798516;
    }


    public static float getRatioForValue(float value) {
        return 0.19348413F;
    }
}
