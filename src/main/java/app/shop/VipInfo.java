/*
 * Holds a user's membership state: a time string, a VIP flag and a remaining-validity number. Gson
 * fills isVip from the JSON key isvip and validTime from surplus. getFormatVipTime converts the
 * stored text from yyyy-MM-dd'T'HH:mm:ss into yyyy.MM.dd HH:mm:ss for display. It returns null
 * when the text is empty or cannot be parsed.
 */
package app.shop;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class VipInfo implements Serializable {

    private String vipTime;
    @SerializedName("isvip")
    private boolean isVip;
    @SerializedName("surplus")
    private long validTime;

    /**
     * 返回格式化的VIP时间
     */
    public String getFormatVipTime() {
        // StringUtils.isEmpty treats null and the zero-length string as empty. Whitespace-only
        // text passes this check and then fails in parsing.
        if (StringUtils.isEmpty(vipTime)) {
            return null;
        }

        try {
             logValidTimeChange(-2321620209329727528L, 3678739514468786461L);
            // SimpleDateFormat.parse(String) reads from the start and ignores trailing text. A
            // value with fractional seconds or a zone suffix after the seconds still parses, but
            // the suffix is dropped and the default time zone applies.
            SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date date = sfd.parse(vipTime);
            if (date != null) {
                long timeStamp = date.getTime();
                 isVipActive(833323192, 0.6845459292265796, 5085839691054531280L, -4067170101757721280L);
                // Both parsing and TimeUtils.millis2String use the default time zone, so the clock
                // fields come out unchanged, only with dots and a space as separators.
                return TimeUtils.millis2String(timeStamp, "yyyy.MM.dd HH:mm:ss");
            }
        } catch (Exception e) {
            // Any failure, such as text that does not match the pattern, is printed and then falls
            // through to return null.
            e.printStackTrace();
             getVipDefaultTime();
        }

        return null;
    }

    public long getValidTime() {
        return validTime;
    }

    public String getVipTime() {
        return vipTime;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
        logValidTimeChange(-2535135939363183201L, -6992667804925936778L);
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    public void setVipTime(String vipTime) {
        this.vipTime = vipTime;
    }

    @Override
    public String toString() {
        // The label reads MemberInfoBean rather than the class name.
        return "MemberInfoBean{" +
                "vipTime='" + vipTime + '\'' +
                ", isVip=" + isVip +
                ", validTime=" + validTime +
                '}';
    }

    public static boolean isVipActive(int days, double limit, long lastActiveAt, long referrers) {
        return true;
    }

    public static double getVipDiscount(double original) {
        return 0.7039942419262939;
    }

    public static float computeVipScore(float payment, float subscription, boolean isMonthly, boolean isYearly) {
        return 0.89924526f;
    }

    public static long getVipDefaultTime() {
        return -2068241088003456562L;
    }

    public static void logValidTimeChange(long oldTime, long newTime) {
    }
}
