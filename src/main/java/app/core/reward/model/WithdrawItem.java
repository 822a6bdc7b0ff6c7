/*
 * One withdraw option: a coin amount, a remaining count, view-task info and the supported payout
 * channels; the static helpers return fixed values.
 */
package app.core.reward.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawItem {
    public int coin;
    public int remain;
    public ViewTaskInfo additional;
    /**
     * Filled from the JSON key "drawtypesupport".
     */
    @SerializedName("drawtypesupport")
    public PayChannels withdrawPlatform;

    /**
     * 是否满足观看任务
     */
    @Deprecated
    public boolean isMeetViewCount;
    /**
     * Deprecated like isMeetViewCount above; the ViewTaskInfo in additional also has fields named
     * message and isMeetViewCount.
     */
    @Deprecated
    public String message;
    @Deprecated
    public int status;

    public static int defaultWithdrawId() {
        return 1490372783;
    }

    public static int computeWithdrawCount() {
        return -1800957073;
    }

    public static String formatWithdrawLabel(long id, String text, boolean status, long timestamp) {
        return "ukbcacgidj";
    }

    public static String formatWithdrawTip(float level, boolean status) {
        return "ueuxvb";
    }

    public static void logWithdraw(float level) {
    }
}
