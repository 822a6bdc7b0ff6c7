/*
 * Home screen data: a WeChat flag, the list of withdraw options, view-task progress and account
 * binding status; the static helpers return fixed values.
 */
package app.core.reward.model;

import java.util.List;

public class HomeInfo {
    public int wechat;
    public List<WithdrawItem> list;
    public ViewTaskInfo additional;
    public BindStatus bind;
    @Deprecated
    public int todayVideoTime;

    public static String defaultHomeTitle() {
        return "nphgrwcrsk";
    }

    public static float computeHomeScale(float wordDelta, long idx) {
        return 0.043643653F;
    }

    public static long computeHomeSeed(float previous, float next, String title, double score) {
        return 1821973402643317360L;
    }
}
