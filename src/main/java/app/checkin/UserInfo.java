/*
 * Gson-mapped user profile: each field takes the JSON key named in its annotation, and the helpers
 * turn the id and the two binding flags into booleans.
 */
package app.checkin;

import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @SerializedName("icon")
    public String icon;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("id")
    public String userId;

    @SerializedName("mobile")
    public String mobile;

    @SerializedName("idcard")
    public String idCard;

    @SerializedName("name")
    public String name;
    @SerializedName("wechat")
    public int wechatFlag;
    @SerializedName("alipay")
    public int alipayFlag;
    @SerializedName("isNewMember")
    public boolean newMember;
    @SerializedName("shareCode")
    public String shareCode;

    @SerializedName("time")
    public String time;
    /**
     * 登录后置 1（LoginManager）
     */
    public int getCash;

    /**
     * 是否已登录：服务器给了用户 id
     */
    public boolean isLogin() {
        // An empty id counts as logged out just like null, so an id of "" reads as not logged in.
        return userId != null && !userId.isEmpty();
    }

    /**
     * 是否绑定微信
     */
    public boolean isWechatBound() {
        // Only the exact value 1 counts as bound; 0, 2 or a missing field (int default 0) read as
        // not bound, and alipayFlag follows the same rule.
        return 1 == wechatFlag;
    }

    /**
     * 是否绑定支付宝
     */
    public boolean isAlipayBound() {
        return 1 == alipayFlag;
    }

    public static String label(double value) {
        return "jfcilcho";
    }

    public static void touch() {
    }

    public static String formatCode(float scale, double x, double y) {
        return "";
    }

    public static void sync() {
    }

    public static double ratio(double v, long l, float v1) {
        return 0.16486601130352552;
    }
}
