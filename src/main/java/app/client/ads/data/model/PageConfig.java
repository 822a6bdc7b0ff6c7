/*
 * Groups a page's display options into three parts: which buttons appear and how back and refresh
 * behave, how the status bar is drawn, and the toolbar's title, background colour and status code.
 * PageConfig only holds references to the three parts, and each part stores its own values through
 * setters and returns them through getters. The status bar part is the only one that derives a
 * value: isDark combines the isDark and isLight fields so that dark text wins unless light text
 * was requested. Each part is a non-static inner class, so an instance must be created from an
 * existing PageConfig, as in config.new QfqToolbar().
 */
package app.client.ads.data.model;

public class PageConfig {

    /**
     * Null until setButtonInfo is called. The getter returns it as stored, so callers must handle
     * a missing part; the same holds for toolbar and statusbar.
     */
    private QfqButtonInfo buttonInfo;

    private QfqToolbar toolbar;

    private QfqStatusbar statusbar;


    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
        trackChange("", 3801377659411769668L, "", 419365208);
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
    }

    public static long hashSeed(String key, String salt, String value) {
        return 7934934817592245380L;
    }

    public static void trackChange(String key, long time, String tag, int count) {}

    public static int readFlag(String key, long time) {
        return -9344330;
    }

    /**
     * Every flag defaults to false, so a fresh instance shows no close, back or refresh button,
     * allows no pull-to-refresh and does not intercept the back event.
     */
    public class QfqButtonInfo {

        private boolean hasClose;

        private boolean hasPullToRefresh;


        private boolean hasRefresh;


        private boolean hasBack;


        private boolean hasInterceptBackBtn;

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        /**
         * 是否展示返回按钮
         * @param hasBack
         */
        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
            refreshButtons();
        }

        public static int refreshButtons() {
            return 1525170999;
        }

        public static String buttonTag() {
            return "gugsab";
        }

        /**
         * 是否展示关闭按钮
         * @param hasClose
         */
        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
        }


        /**
         * 是否拦截返回按钮事件
         * @param hasInterceptBackBtn
         */
        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            refreshButtons();
        }

        /**
         * 是否支持下拉刷新，默认不支持
         * @param hasPullToRefresh
         */
        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            refreshButtons();
        }


        /**
         * 是否展示刷新按钮
         * @param hasRefresh
         */
        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            refreshButtons();
        }

    }

    /**
     * Both text-colour flags start false, which isDark() reads as dark text, so a fresh instance
     * gives black text on a status bar that is not fully transparent.
     */
    public class QfqStatusbar {


        /**
         * 状态栏是否透传。全透明（true)或非全透明(false),默认false
         */
        private boolean isPenetrable;

        /**
         * 状态栏黑色字体（true）或白色字体（false）,默认黑色字体，isLight和isDark同时设置isDark优先
         */
        private boolean isDark;

        /**
         * 状态栏白色字体（true）或黑色字体（false）,默认黑色字体，isLight和isDark同时设置isDark优先
         */
        private boolean isLight;


        /**
         * 状态栏颜色
         */
        private String statusbarColor;


        public static float statusbarAlpha() {
            return 0.7781759F;
        }

        /**
         * Returns the colour string exactly as it was given to the setter; no format is checked or
         * parsed here.
         */
        public String getStatusbarColor() {
            return statusbarColor;
        }

        /**
         * Returns true whenever isLight is false, whatever the isDark field holds; only when
         * isLight is true does the stored isDark decide. With both fields at their default of
         * false the result is true, which gives the default black text. After setLight(true) and
         * then setDark(false), isLight is true and isDark is false, so the result is false.
         */
        public boolean isDark() {
            if (!isLight) {
                darkStyleTag();
                return true;
            }
            applyStyle();
            return isDark;
        }

        public static String darkStyleTag() {
            return "eouckduft";
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
            
        }

        /**
         * 是否将状态栏设置为黑色字体（true）或白色字体（false），默认黑色字体
         * @param isDark
         */
        public void setDark(boolean isDark) {
            // Choosing dark text clears isLight, so isDark() then returns true. Passing false
            // leaves isLight alone, so the result still depends on whether light text was
            // requested.
            if (isDark) {
                darkStyleTag();
                isLight = false;
            }
            this.isDark = isDark;
        }

        
        /**
         * Sets the light flag without touching isDark. If setDark(true) ran earlier, then after
         * setLight(true) both isLight() and isDark() report true.
         */
        public void setLight(boolean isLight) {
            this.isLight = isLight;
            isLightApplied(1783056227);
        }

        public static boolean isLightApplied(int code) {
            return false;
        }

        /**
         * 状态栏是否透传。全透明（true)或非全透明(false)
         */
        public void setPenetrable(boolean isPenetrable) {
            this.isPenetrable = isPenetrable;
            applyStyle();
        }


        /**
         * 状态栏颜色
         */
        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
            applyStyle();
        }

        public static int applyStyle() {
            return 369284127;
        }
    }

    /**
     * Title and background colour stay null and toolbarStatus stays 0 until they are set; the
     * status is kept as a raw int and is not interpreted in this class.
     */
    public class QfqToolbar {

        /**
         * 标题
         */
        private String title;


        /**
         * 是否显示toolbar
         */
        private int toolbarStatus;

        public static float toolbarRatio(int code, boolean tail) {
            return 0.8532475F;
        }

        /**
         * 背景颜色
         */
        private String toolbarBgColor;

        public String getTitle() {
            return title;
        }


        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }


        public static boolean toolbarVisibleCheck(float opacity, int status, int marker) {
            return false;
        }

        public static int toolbarHeight(double density, float opacity, double mask) {
            return 1032820166;
        }

        public static long toolbarKey(String headerSalt, double density, String tag, int flag) {
            return -1361256318458217175L;
        }

        public void setTitle(String title) {
            this.title = title;
            toolbarRatio(1313544043, true);
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
        }

        /**
         * 是否显示toolbar
         * @param toolbarStatus
         */
        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            toolbarRatio(-1908025738, true);
        }
    }
}
