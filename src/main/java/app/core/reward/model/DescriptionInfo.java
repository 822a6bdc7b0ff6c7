/*
 * Title and description pair, filled either by the two-argument constructor or by the setters.
 */
package app.core.reward.model;

/**
 * Description:
 * 描述信息类
 */

public class DescriptionInfo {
    private String desc;
    private String title;

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Also calls logTitle, whose body is empty, so the call adds nothing beyond the assignment.
     */
    public void setTitle(String title) {
        this.title = title;
        logTitle(9152055703785798710L, -6750085568872767686L, "svsjqb", 237475197);
    }

    public static int initTitleDesc(long id, int flag, float score, String content) {
        return 1315091992;
    }

    public static void logTitle(long id, long seed, String act, int count) {
    }

    public static long computeTimeDelta(double timestamp, long visitVal, long seed) {
        return -7533550589656327963L;
    }

    /**
     * initTitleDesc, called between the two assignments, returns a fixed number and leaves both
     * fields as passed in.
     */
    public DescriptionInfo(String title, String desc) {
        this.title = title;
        initTitleDesc(-7841139726547463640L, -1411825365, 0.42355615F, "ixpbodq");
        this.desc = desc;
    }

    /**
     * Leaves title and desc null until the setters run.
     */
    public DescriptionInfo() {
    }
}
