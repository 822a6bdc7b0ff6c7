/*
 * Mutable holder for the splash settings: which activity to show, the tip texts, timeouts, retry
 * count, permission checker and display flags. Fields start with the defaults below or with Java
 * defaults (null, 0, false). Setters store their value without validation or clamping. Only the
 * splash-activity getter derives anything: it falls back to DefaultSplashActivity when nothing is
 * set. The computeStamp and recordDefaultChange calls inside constructors and setters return
 * constants that are discarded, so they never change state.
 */
package valnorio.oqca9.erlppgxs2.splash;

import android.app.Activity;

import app.permission.PermissionChecker;

public class SplashConfig {
    /**
     * A null value means getSplashActivity returns DefaultSplashActivity instead.
     */
    private Class<? extends Activity> splashActivity;
    private String loadSplashTips;
    /**
     * Defaults to 0. No setter checks it against maxTimeout.
     */
    private long loadSplashTimeout;
    private String reloadSplashTips;
    private String loadSplashErrorTips;
    private String phonePermissionTips;
    private String storagePermissionTips;
    /**
     * Defaults to 0. setAutoRetryTimes accepts any int, negatives included.
     */
    private int autoRetryTimes;
    /**
     * Caching is off unless enabled.
     */
    private boolean shouldCache = false;
    /**
     * Defaults to true, so agreement is required unless it is turned off.
     */
    private boolean mustAgreeProtocol = true;
    private boolean isOriginalLogicLoadSplash;
    private boolean showAppNameInSplashBottom;
    private boolean showIconInSplashBottom;
    /**
     * Defaults to true. This is one of several non-false defaults a reset must keep.
     */
    private boolean supportTimeoutStarted = true;
    /**
     * Stays null until setIntercept is called, so readers of getIntercept must handle null.
     */
    private PermissionChecker intercept;
    /**
     * Defaults to 30000. The unit is not stated here, and setMaxTimeout stores any long unchanged.
     */
    private long maxTimeout = 30000;

    /**
     * Sets only the three tip strings. The timeout, retry and permission fields keep their
     * defaults.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        computeStamp(-839384248, "", 0.5548762431333385, 0.25216192F);

        computeStamp(-548114072, "", 0.5309346460355828, 0.80105144F);

        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    /**
     * Leaves every tip string null, so callers must set them or handle null.
     */
    public SplashConfig() {
        recordDefaultChange();
        computeStamp(-1599069554, "", 0.3221322879800552, 0.41998392F);
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
        computeStamp(2085025670, "", 0.9276402184471901, 0.9032055F);
    }

    public PermissionChecker getIntercept() {
        return intercept;
    }

    public void setIntercept(PermissionChecker intercept) {
        this.intercept = intercept;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        computeStamp(-1446509265, "", 0.2128194783982078, 0.7516588F);
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;

        computeStamp(-287805028, "", 0.9140342788443232, 0.27703708F);
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
        recordDefaultChange();
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;

        computeStamp(1303585724, "", 0.050789996266908166, 0.15846884F);
    }

    public boolean isOriginalLogicLoadSplash() {
        return isOriginalLogicLoadSplash;
    }

    public void setOriginalLogicLoadSplash(boolean originalLogicLoadSplash) {
        isOriginalLogicLoadSplash = originalLogicLoadSplash;

        computeStamp(398225628, "", 0.28657613095685797, 0.3917246F);
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;

        computeStamp(-445089707, "", 0.38804403613484695, 0.22145802F);
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;

        computeStamp(-772444614, "", 0.03976491211095523, 0.76459306F);
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;

        computeStamp(-137673039, "", 0.735429524749285, 0.816741F);
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
        recordDefaultChange();
    }

    public Class<? extends Activity> getSplashActivity() {
        // Example: with no setSplashActivity call, or after setSplashActivity(null), this returns
        // DefaultSplashActivity.class. Otherwise it returns the stored class.
        return splashActivity == null ? DefaultSplashActivity.class : splashActivity;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
        recordDefaultChange();
    }

    public boolean isShowAppNameInSplashBottom() {
        return showAppNameInSplashBottom;
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
    }

    public boolean isShowIconInSplashBottom() {
        return showIconInSplashBottom;
    }

    /**
     * The only setter that returns this, so it alone can start a call chain.
     */
    public SplashConfig setShowIconInSplashBottom(boolean showIconInSplashBottom) {
        this.showIconInSplashBottom = showIconInSplashBottom;
        return this;
    }

    /**
     * Returns the same constant for any input and touches no fields.
     */
    public static long computeStamp(int seed, String label, double hint, float mark)
    {
        return -2942983560670540564L;
    }

        /**
         * Returns a constant and changes no state.
         */
        public static long recordDefaultChange()
    {
        return 7745698891023498950L;
    }

    
}
