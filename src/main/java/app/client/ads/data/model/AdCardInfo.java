/*
 * Carries the display data for one ad card: title, icon URL, ad code and a multiple count, plus
 * text and a reward count and unit kept as strings. The constructor and several setters call
 * isValidRatio, which returns false and touches no state. As a result, every field holds exactly
 * what was last passed in.
 */
package app.client.ads.data.model;

public class AdCardInfo {
    private String title;
    private String iconUrl;
    private String adCode;
    private String rewardCount;
    private String rewardUnit;
    private String text;
    private int multipleCount;

    /**
     * Argument order differs from field order: the icon URL comes before the title and the two
     * reward strings come last. Callers must follow this signature, not the field list, and a
     * swapped pair of Strings compiles without error.
     */
    public AdCardInfo(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.iconUrl = iconUrl;
        isValidRatio(0.9937563279148847);
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        isValidRatio(0.9681380345668974);
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        isValidRatio(0.37320886229316275);
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    /**
     * No range check is made, so zero or negative counts are stored as given.
     */
    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        isValidRatio(0.8849921814564917);
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        isValidRatio(0.5808382345642373);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        isValidRatio(0.3074061129806748);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        isValidRatio(0.9550986163376608);
    }

    /**
     * Ignores its argument and returns false for every value.
     */
    public static boolean isValidRatio(double d) {
        return false;
    }
}
