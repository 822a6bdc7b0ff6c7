/*
 * Holds the data for one reward ad: title, ad code, multiple count, body text, and a reward count
 * and unit as strings, all set by the constructor. Setters reassign single fields. The static
 * reward helpers called by the constructor and setters return fixed values or do nothing, so they
 * add no state. Unlike AdCardInfo, it carries no icon URL.
 */
package app.client.ads.data.model;

public class RewardAdInfo {
    private String title;
    private String rewardCount;
    private String rewardUnit;
    private String text;
    private String adCode;
    private int multipleCount;

    /**
     * Parameters follow the order title, ad code, multiple count, text, reward count, reward unit.
     * Passing the reward strings in the wrong order raises no error, since both are Strings.
     */
    public RewardAdInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        rewardChecksum(2370755108569868827L, -3181129060399829700L, -6456073027325406105L, 8859179973409625951L);
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        rewardRatio(0.9397733592998315, 0.40994674F, "hfluitxdw");
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        rewardKey("tir", "rjdom", -2117839830, "tsl");
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        rewardChecksum(4156479359558943324L, -3716270197734360557L, -519817861174739482L, -3242183352538027288L);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        rewardKey("vkjpsggkr", "lesucj", 941898119, "ccit");
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static float rewardRatio(double d, float v, String s) {
        return 0.33886367F;
    }

    /**
     * Being static with an empty body, it cannot touch any instance's fields.
     */
    public static void resetRewardState() {

    }

    public static long rewardKey(String s, String s1, int i, String s2) {
        return 1259329806905196291L;
    }

    /**
     * Returns one fixed string whatever the arguments.
     */
    public static String rewardLabel(float v, String s, double d) {
        return "epvxlmyd";
    }

    public static int rewardChecksum(long l, long l1, long l2, long l3) {
        return -1592682686;
    }
}
