/*
 * Holds an application configuration as a Serializable tree of values. It has top-level strings,
 * an interval array and an open extData map, plus nested RiskIndicator, Download and
 * BottomNavigationList objects; Download in turn holds GuideInfo entries. Values come in only
 * through setters and go out through getters. Many setters also call a static trackChange helper,
 * which returns a fixed value and does not alter the object. Lists, the array and the map are
 * stored and returned as the same objects, so mutating one obtained from a getter changes the
 * configuration itself.
 */
package app.client.ads.data.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AppConfig implements Serializable {
    private String aci;
    private String brp;
    private String mg;
    private String umengAppkey;
    private String umengMessageSecret;
    /**
     * Kept as a String rather than a boolean, so readers must compare its text; the same holds for
     * requirePrivacyAgreement.
     */
    private String showRewardVideoTips;
    /**
     * Stored and returned as the same array object with no length or order check, so a null or
     * empty array reaches callers unchanged.
     */
    private int[] liveStateInterval;
    private String rewardVideoTips;
    private String requirePrivacyAgreement;
    private String weChatAppID;
    private String xiQuAppID;
    private RiskIndicator riskIndicator;
    private Download download;
    /**
     * Holds one BottomNavigationList per entry, alongside the single bottomNavigationList and
     * verifyBottomNavigationList. It is null until setChannelNavigationList runs.
     */
    private List<BottomNavigationList> channelNavigationList;
    private BottomNavigationList bottomNavigationList;
    private BottomNavigationList verifyBottomNavigationList;
    private String trackMInit;
    /**
     * Open-ended map with Object values, so readers must check each value's runtime type before
     * casting; it is null until set.
     */
    private Map<String, Object> extData;


    public String getAci() {
        return aci;
    }

    /**
     * trackChangeValue returns a fixed int and writes no field, so this assignment is the setter's
     * only effect.
     */
    public void setAci(String aci) {
        this.aci = aci;
        trackChangeValue(0.9382406704251216, 0.46455282F);
    }

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
        trackChangeValue(0.006773568243386263, 0.19374382F);
    }

    public String getBrp() {
        return brp;
    }

    /**
     * trackChangeId returns the same long for any arguments, so the id and int passed here do not
     * affect what is stored.
     */
    public void setBrp(String brp) {
        this.brp = brp;
        trackChangeId(4869333798031749195L, 670558816);
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getChannelNavigationList.
     */
    public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
        this.channelNavigationList = channelNavigationList;
        trackChangeId(6484160837788585918L, 1118183645);
    }

    public Download getDownload() {
        return download;
    }

    public void setDownload(Download download) {
        this.download = download;
    }

    public Map<String, Object> getExtData() {
        return extData;
    }

    public void setExtData(Map<String, Object> extData) {
        this.extData = extData;
    }

    public int[] getLiveStateInterval() {
        return liveStateInterval;
    }

    public void setLiveStateInterval(int[] liveStateInterval) {
        this.liveStateInterval = liveStateInterval;
    }

    public String getMg() {
        return mg;
    }

    public void setMg(String mg) {
        this.mg = mg;
        trackChangeId(-6749988084158418022L, 110633796);
    }

    public String getRequirePrivacyAgreement() {
        return requirePrivacyAgreement;
    }

    public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
        this.requirePrivacyAgreement = requirePrivacyAgreement;
        trackChangeValue(0.029986412809206664, 0.6206748F);
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public void setRewardVideoTips(String rewardVideoTips) {
        this.rewardVideoTips = rewardVideoTips;
        // trackChangeFlag returns false for every argument set, so the flag and floats passed here
        // do not influence the stored tips.
        trackChangeFlag(5046807800795136523L, false, 0.586294F, 0.114865005F);
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    public void setRiskIndicator(RiskIndicator riskIndicator) {
        this.riskIndicator = riskIndicator;
        trackChangeValue(0.06183264912565234, 0.1250478F);
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public void setShowRewardVideoTips(String showRewardVideoTips) {
        this.showRewardVideoTips = showRewardVideoTips;
        trackChangeId(-7864572585109702872L, -1479092994);
    }

    public String getTrackMInit() {
        return trackMInit;
    }

    public void setTrackMInit(String trackMInit) {
        this.trackMInit = trackMInit;
        trackChangeFlag(6081357252292311243L, false, 0.38276118F, 0.80012894F);
    }

    public String getUmengAppkey() {
        return umengAppkey;
    }

    public void setUmengAppkey(String umengAppkey) {
        this.umengAppkey = umengAppkey;
        trackChangeId(-3490689233666318908L, 253353139);
    }

    public String getUmengMessageSecret() {
        return umengMessageSecret;
    }

    public void setUmengMessageSecret(String umengMessageSecret) {
        this.umengMessageSecret = umengMessageSecret;
        trackChangeFlag(5890083053322549705L, true, 0.5968146F, 0.04950124F);
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
        this.verifyBottomNavigationList = verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    public void setWeChatAppID(String weChatAppID) {
        this.weChatAppID = weChatAppID;
    }

    public String getXiQuAppID() {
        return xiQuAppID;
    }

    public void setXiQuAppID(String xiQuAppID) {
        this.xiQuAppID = xiQuAppID;
        trackChangeFlag(-3696484111882185309L, false, 0.09076643F, 0.5540596F);
    }



    /**
     * Static nested class, so it can be created and serialized without an enclosing AppConfig,
     * unlike the inner classes below. It groups integer thresholds and counts with two booleans.
     * Every field is 0 or false until set. Setters store values unchanged with no range checks,
     * and the helpers they call return fixed values or do nothing.
     */
    public static class RiskIndicator implements Serializable {
        private int ecpm;
        private int splashLimit;
        private boolean enablePhoneCheck;
        private int feedLimit;
        private int clickManyTimesInterval;
        private int limit;
        private int displayCount;
        private int ecpmCount;
        private int multiAdCount;
        private int multiClickCount;
        private int ecpmDuration;
        private boolean showExitNow;
        private int ctr;
        private int ctrDisplayCount;

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }

        public void setClickManyTimesInterval(int clickManyTimesInterval) {
            this.clickManyTimesInterval = clickManyTimesInterval;
        }

        public int getCtr() {
            return ctr;
        }

        /**
         * Stored as a plain int with no bound, so any value, including a negative one, is
         * accepted.
         */
        public void setCtr(int ctr) {
            this.ctr = ctr;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public void setCtrDisplayCount(int ctrDisplayCount) {
            this.ctrDisplayCount = ctrDisplayCount;
            computeRatio(0.945779600918478, -182764495, "ougfnvyqhg", "lqqecgcf");
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public void setDisplayCount(int displayCount) {
            this.displayCount = displayCount;
            buildDisplayTag(565118113, 121903699, 0.19744712F);
        }

        public int getEcpm() {
            return ecpm;
        }

        public void setEcpm(int ecpm) {
            // No validation is applied, so a zero ecpm is stored the same as its unset default and
            // the two cannot be told apart.
            this.ecpm = ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public void setEcpmCount(int ecpmCount) {
            this.ecpmCount = ecpmCount;
            formatEcpm(0.965692550611489);
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public void setEcpmDuration(int ecpmDuration) {
            this.ecpmDuration = ecpmDuration;
            buildDisplayTag(-1494404369, 1948220804, 0.36115617F);
        }

        public boolean isEnablePhoneCheck() {
            return enablePhoneCheck;
        }

        public void setEnablePhoneCheck(boolean enablePhoneCheck) {
            this.enablePhoneCheck = enablePhoneCheck;
            logPhoneCheck("svxptxg", 0.7284302F, true, 0.53463316F);
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public void setFeedLimit(int feedLimit) {
            this.feedLimit = feedLimit;
            logPhoneCheck("uycin", 0.5651234F, true, 0.49038732F);
        }

        public int getLimit() {
            return limit;
        }

        public void setLimit(int limit) {
            this.limit = limit;
            isLimitReached(0.8304749F, 0.16369807481062582, 502212238);
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public void setMultiAdCount(int multiAdCount) {
            this.multiAdCount = multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public void setMultiClickCount(int multiClickCount) {
            this.multiClickCount = multiClickCount;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public void setShowExitNow(boolean showExitNow) {
            this.showExitNow = showExitNow;
        }

        public int getSplashLimit() {
            return splashLimit;
        }

        public void setSplashLimit(int splashLimit) {
            this.splashLimit = splashLimit;
            computeRatio(0.1824630298083426, 1001582104, "paboghgrkb", "xtlsbhc");
        }

        /**
         * Returns one fixed double, whatever the arguments.
         */
        public static double computeRatio(double d, int i, String s, String s1) {
            return 0.03541469568328559;
        }

        public static String formatEcpm(double d) {
            return "vuj";
        }

        /**
         * The body is empty, so the calls from setEnablePhoneCheck and setFeedLimit do nothing
         * beyond their field writes.
         */
        public static void logPhoneCheck(String s, float f, boolean b, float f1) {

        }

        /**
         * Returns false for every input, so the call in setLimit never reports a reached limit.
         */
        public static boolean isLimitReached(float v, double v1, int i) {
            return false;
        }

        /**
         * Returns one constant string, so the calls from setDisplayCount and setEcpmDuration have
         * no effect on the object.
         */
        public static String buildDisplayTag(int i, int i1, float v) {
            return "dqgtd";
        }
    }

    /**
     * Non-static inner class: each instance needs an enclosing AppConfig, and Java serialization
     * also writes that enclosing instance through the hidden outer reference. Declaring static
     * methods inside a non-static inner class needs Java 16 or later to compile. Both fields stay
     * null until set.
     */
    public class GuideInfo implements Serializable {
        private String url;
        private String packageName;

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            // isGuideEnabled returns true and its result is not kept, so the package name is
            // stored unconditionally.
            isGuideEnabled();
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
            // computeGuideWeight returns a constant long, so the URL is stored as given; no format
            // check happens here.
            computeGuideWeight(0.8174124849314242, 0.3398459F, 0.06688726F);
        }

        /**
         * Returns the same int for any float and any string, including null.
         */
        public static int guideCode(float v, String s) {
            return -923235444;
        }

        /**
         * Ignores all three arguments and returns one fixed long.
         */
        public static long computeGuideWeight(double d, float v1, float v2) {
            return 6428173109479927737L;
        }

        public static boolean isGuideEnabled() {
            return true;
        }
    }

    /**
     * Inner class, so it is tied to an enclosing AppConfig in the same way as GuideInfo. It holds
     * three int settings, an on/off switch and the GuideInfo list. The ints are 0 and onoff is
     * false before any setter runs, so readers cannot tell an unset value from an explicit zero or
     * false.
     */
    public class Download implements Serializable {
        private int autoTime;
        private int ejectCount;
        private int interval;
        private List<GuideInfo> list;
        private boolean onoff;

        public int getAutoTime() {
            return autoTime;
        }

        public void setAutoTime(int autoTime) {
            this.autoTime = autoTime;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public void setEjectCount(int ejectCount) {
            this.ejectCount = ejectCount;
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public List<GuideInfo> getList() {
            return list;
        }

        /**
         * Stores the list by reference; downloadTag returns a constant string and has no effect on
         * the object.
         */
        public void setList(List<GuideInfo> list) {
            this.list = list;
            downloadTag();
        }

        public boolean isOnoff() {
            return onoff;
        }

        public void setOnoff(boolean onoff) {
            this.onoff = onoff;
        }

        /**
         * Returns one fixed int whatever delay inputs are passed.
         */
        public static int calcDelay(float v, long i, float v1) {
            return 838246103;
        }

        public static String downloadTag() {
            return "konrwbncw";
        }

        /**
         * Returns one fixed float for any input.
         */
        public static float scaleProgress(float v, long i, int i1) {
            return 0.67302454F;
        }
    }

    /**
     * Inner class holding a channel list, a list of maps with Object values, and two default
     * indexes. defaultIndex and defaultIndexV2 are plain ints with no link to the size of list, so
     * a reader must check them against the list before indexing.
     */
    public class BottomNavigationList implements Serializable {
        private List<String> channel;
        private List<Map<String, Object>> list;
        private int defaultIndex;
        private int defaultIndexV2;

        public List<String> getChannel() {
            return channel;
        }

        public void setChannel(List<String> channel) {
            this.channel = channel;
            isNavValid();
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public void setDefaultIndex(int defaultIndex) {
            this.defaultIndex = defaultIndex;
            // defaultTimeout returns a constant long and is not stored, so only the index changes.
            defaultTimeout();
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public void setDefaultIndexV2(int defaultIndexV2) {
            this.defaultIndexV2 = defaultIndexV2;
            navTag();
        }

        public List<Map<String, Object>> getList() {
            return list;
        }

        public void setList(List<Map<String, Object>> list) {
            this.list = list;
            // navTag returns a fixed string and has no effect; the list is kept as the caller's
            // object.
            navTag();
        }

        public static long defaultTimeout() {
            return 7843481146700588064L;
        }

        /**
         * Returns the same int for any string, including null, so it does not reflect the contents
         * of channel.
         */
        public static int indexOfChannel(String s) {
            return -1875835748;
        }

        public static String navTag() {
            return "ndducdr";
        }

        /**
         * Returns true unconditionally, so setChannel accepts any list, including null or empty.
         */
        public static boolean isNavValid() {
            return true;
        }

        /**
         * Returns false for every argument pair.
         */
        public static boolean checkNavIndex(long l, double d) {
            return false;
        }
    }



    /**
     * trackChangeValue, trackChangeFlag and trackChangeId each ignore their inputs and return a
     * constant. The setters that call them therefore rely only on their own field writes.
     */
    public static int trackChangeValue(double d, float v) {
        return 561967814;
    }

    public static boolean trackChangeFlag(long l, boolean b, float v, float v1) {
        return false;
    }

    public static long trackChangeId(long l, int i) {
        return -7941636928254098234L;
    }
}
