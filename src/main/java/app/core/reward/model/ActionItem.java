/*
 * Plain data holder for one action entry: a numeric id and action code, display strings, and an
 * AppInfo with the app's settings; the static helpers return fixed values.
 */
package app.core.reward.model;

public class ActionItem {
    public int id;
    public int action;
    public String icon;
    public String title;
    public String desc;
    public String subtitle;
    public AppInfo actionSetting;

    public static int defaultActionId(String key) {
        return 1752118594;
    }

    public static int computeActionCode(String actionName, float scale, String content) {
        return -1635433898;
    }

    public static void logAction(String ext) {
    }

    public static String defaultActionIcon() {
        return "fdpd";
    }
}
