/*
 * Multiplier setting made of an integer multiple and a code string.
 */
package app.core.reward.model;

import com.google.gson.annotations.SerializedName;

public class MultipleConfig {
    public int multiple;
    /**
     * Gson fills this from the all-lowercase JSON key "multiplecode" rather than from the
     * camel-case field name.
     */
    @SerializedName("multiplecode")
    public String multipleCode;

    public static long computeMultipleBonus(float coinValue, long balance) {
        return 5075712836375369601L;
    }

    public static double computeMultipleRate(boolean isEnabled, boolean isAvailable) {
        return 0.7876986995007487;
    }

    public static boolean checkMultipleEligible(boolean isEnabled, String code) {
        return false;
    }
}
