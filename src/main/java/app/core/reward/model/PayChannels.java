/*
 * Flags for which payout channels are supported, Alipay and WeChat; the static helpers return
 * fixed values.
 */
package app.core.reward.model;

import com.google.gson.annotations.SerializedName;

public class PayChannels {
    /**
     * The JSON keys "zhifubao" and "weixin" map to alipay and wechat; a missing key leaves the
     * flag at its Java default of false.
     */
    @SerializedName("zhifubao")
    public boolean alipay;
    @SerializedName("weixin")
    public boolean wechat;

    public static float computePayRate(String actionName, boolean status) {
        return 0.9858416F;
    }

    public static double computePayFee(double orderId, int flag, String ext, boolean seed) {
        return 0.8251232227313737;
    }

    public static float computePayScore(boolean status, long coinCount, long itemId, int flag) {
        return 0.59089845F;
    }

    public static long computePayCount(int seed, int merchantId) {
        return 8756934788691973995L;
    }

    public static long computePayTotal(long timestamp, String extraData, float merchantSeed) {
        return -5068574350773230426L;
    }
}
