/*
 * Records whether Alipay and WeChat accounts are bound, using an integer flag for each.
 */
package app.core.reward.model;

public class BindStatus {
    public int alipay;
    public int wechat;

    /**
     * Only the value 1 counts as bound; 0, -1 or any other number gives false, and isBindWechat
     * follows the same rule.
     */
    public boolean isBindAliPay() {
        return alipay == 1;
    }

    public boolean isBindWechat() {
        return wechat == 1;
    }

    public static int computeBindCode(int coinValue, int times, String userName) {
        return -2116320088;
    }

    public static float computeBindRatio(float isWechat, double coin, double baseCoin, int status) {
        return 0.280145F;
    }

    public static String formatBindLabel(long userId, String realName) {
        return "fxkh";
    }

    public static void logBindStatus(int userId) {
    }
}
