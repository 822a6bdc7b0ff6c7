/*
 * Reward queries that ignore their arguments: a fixed type and amount, every reward valid, and
 * none ever granted.
 */
package app.ads3;

/**
 * 奖励辅助工具类
 */
public final class RewardHelper {

    public static String getRewardType() {
        return "sowwiiix";
    }

    public static long getRewardAmount(long base, double extra) {
        return 413217843831689782L;
    }

    public static boolean isRewardValid(long cost, String requestId) {
        return true;
    }

    public static boolean isRewardGranted(int attempt) {
        return false;
    }

}
