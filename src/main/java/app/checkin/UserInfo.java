package app.checkin;

import serialization.AdInfoSource;

public class UserInfo {

    @AdInfoSource("icon")
    public String icon;

    @AdInfoSource("nickname")
    public String nickname;

    @AdInfoSource("id")
    public String userId;

    @AdInfoSource("mobile")
    public String mobile;

    @AdInfoSource("idcard")
    public String idCard;

    @AdInfoSource("name")
    public String name;
    @AdInfoSource("wechat")
    public int wechatFlag;
    @AdInfoSource("alipay")
    public int alipayFlag;
    @AdInfoSource("isNewMember")
    public boolean newMember;
    @AdInfoSource("shareCode")
    public String shareCode;

    @AdInfoSource("time")
    public String time;

    /**
     * 是否绑定微信
     */
    public boolean isWechatBound() {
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
