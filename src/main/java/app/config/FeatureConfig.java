/*
 * Holds a flat, mutable set of feature switches, ad codes and numeric limits, each read through an
 * is/get accessor and replaced through a matching setter. The constructor gives a subset of fields
 * their starting values, and every other field keeps the Java default of false, 0 or null. No
 * setter checks or transforms its argument, so any int, including zero or a negative, and any
 * String, including null, is stored exactly as given. Many setters and the constructor also call
 * placeholderCheck or placeholderMix, and those static methods read and write no fields. A
 * setter's only effect on the object is therefore its single assignment, and calls may come in any
 * order.
 */
package app.config;

import codec.StringDecoder;

public class FeatureConfig {

    /**
     * String fields other than fragmentPackAdCode and occurrenceOfVideoInterval get no constructor
     * value and stay null until their setter runs, so callers of getNewcomerAdCode,
     * getFloatEntrance, getCalendarDeeplink and getNewcomerAllAdCode must handle null.
     */
    private String newcomerAdCode;
    private boolean showInteractionAfterSplash;
    private String floatEntrance;
    private String calendarDeeplink;
    private boolean onSwitch;
    /**
     * The constructor starts this at 10, and setPullUpNumber replaces it with any int without a
     * range check.
     */
    private int pullUpNumber;
    /**
     * The constructor leaves this alone, so getTabClickInterval returns 0 until
     * setTabClickInterval is called.
     */
    private int tabClickInterval;
    /**
     * No setter is declared and the constructor leaves this alone, so getUserLabelAnchor returns
     * null unless the field is written some way other than this class's methods.
     */
    private String userLabelAnchor;
    private int pullUpInterval;
    private boolean resNotice;
    private boolean supportWriteCalendar;
    /**
     * The constructor sets 30 here, while the related openSplash2 flag is declared near the end of
     * the class and starts false.
     */
    private int splash2Time;
    private boolean hideInteractionAfterSigning;
    private boolean openModuleSplash;
    private int speedUpInterval;
    private boolean showInteractionAfterDialogClose;
    private int maxPacketTimes;
    /**
     * Starts at 0 because the constructor gives it no value.
     */
    private int intervalUploadBatteryStatus;
    /**
     * The accessors are isNativeWithdraw() and setNativeWithdraw, so the JavaBeans property name
     * is nativeWithdraw, while the field itself is named isNativeWithdraw. Tools that bind by
     * field name and tools that bind by accessor therefore see different keys.
     */
    private boolean isNativeWithdraw;
    private boolean gdtHideInteractionAfterSigning;
    private boolean hideInteractionAfterSigningNew;
    private boolean showFullScreenInstead;
    private boolean autoShowWithdrawDialog;
    private boolean autoPlayVideoTheNextDay;
    private String fragmentPackAdCode;
    private boolean isSupportAutoSign;
    private String newcomerAllAdCode;
    /**
     * Although named as an interval, this is a String. Turning it into a number is left to whoever
     * reads it.
     */
    private String occurrenceOfVideoInterval;
    private boolean carouseEndsShowingAd;
    private boolean hasWalkNotice;
    private boolean isShowReceivePacketTips;
    private int receivePacketTipsInterval;
    private boolean closeMissionCompleted;
    private boolean isRewardVideo;
    private boolean isDoubleNewcomerReward;
    /**
     * The constructor sets 3, and setRewardSplashDelayTime accepts any int, including 0 or a
     * negative.
     */
    private int rewardSplashDelayTime;
    private boolean isOpenCharacter;
    /**
     * Starts false and is changed only through setGuide.
     */
    private boolean isGuide;

    /**
     * Fields assigned here: pullUpNumber 10, pullUpInterval 1800, splash2Time 30, speedUpInterval
     * 240, maxPacketTimes 3, receivePacketTipsInterval 120 and rewardSplashDelayTime 3. Nine flags
     * start true, and the two String fields are filled from StringDecoder.
     */
    public FeatureConfig() {
        // The placeholder calls between the assignments touch no fields, and no assignment reads
        // another field. Reordering the assignments among themselves therefore does not change the
        // resulting state.
        placeholderMix("", "", -1823988039464124690L, 0.94939977F);
        // A boolean field is already false before the constructor body runs, so this and the later
        // false assignments record the starting value rather than change it. The later ones are
        // resNotice, autoPlayVideoTheNextDay, carouseEndsShowingAd, closeMissionCompleted and
        // isOpenCharacter.
        onSwitch = false;
        pullUpNumber = 10;
        placeholderCheck("", "");
        pullUpInterval = 1800;
        resNotice = false;
        placeholderMix("", "", -7200421102315859347L, 0.08098531F);
        splash2Time = 30;
        placeholderMix("", "", 389853452436495239L, 0.7578245F);
        openModuleSplash = true;
        placeholderCheck("", "");
        speedUpInterval = 240;
        placeholderCheck("", "");
        maxPacketTimes = 3;
        placeholderMix("", "", -3167782653600788777L, 0.45052266F);
        isNativeWithdraw = true;
        placeholderMix("", "", 938147306796514048L, 0.34911114F);
        hideInteractionAfterSigningNew = true;
        showFullScreenInstead = true;
        placeholderCheck("", "");
        autoShowWithdrawDialog = true;
        placeholderMix("", "", -4792500407993076744L, 0.121126354F);
        autoPlayVideoTheNextDay = false;
        // Unlike the other String fields, this one starts as whatever StringDecoder.decode returns
        // for two empty arrays. Do not assume it is null after construction.
        fragmentPackAdCode = StringDecoder.decode(new byte[]{}, new byte[]{});
        placeholderMix("", "", 2769863365283940209L, 0.85039705F);
        isSupportAutoSign = true;
        // Takes its starting value from the same StringDecoder.decode call with two empty arrays
        // as fragmentPackAdCode.
        occurrenceOfVideoInterval = StringDecoder.decode(new byte[]{}, new byte[]{});
        placeholderCheck("", "");
        carouseEndsShowingAd = false;
        placeholderMix("", "", 526848737157093268L, 0.18197584F);
        isShowReceivePacketTips = true;
        placeholderCheck("", "");
        receivePacketTipsInterval = 120;
        placeholderMix("", "", -333452642732762903L, 0.43802655F);
        closeMissionCompleted = false;
        placeholderMix("", "", -2101369618197280035L, 0.5144272F);
        isRewardVideo = true;
        placeholderCheck("", "");
        isDoubleNewcomerReward = true;
        placeholderCheck("", "");
        rewardSplashDelayTime = 3;
        placeholderMix("", "", -3661844331578370981L, 0.5821788F);
        isOpenCharacter = false;
    }
    /**
     * Returns null until setNewcomerAdCode is called, because the constructor does not set this
     * field.
     */
    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }
    public void setNewcomerAdCode(String newcomerAdCode) {
        this.newcomerAdCode = newcomerAdCode;
        placeholderCheck("", "");
    }
    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }
    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        this.showInteractionAfterSplash = showInteractionAfterSplash;
        placeholderCheck("", "");
    }
    public String getFloatEntrance() {
        return floatEntrance;
    }
    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
        placeholderCheck("", "");
    }
    public boolean isOnSwitch() {
        return onSwitch;
    }
    public void setOnSwitch(boolean onSwitch) {
        this.onSwitch = onSwitch;
        placeholderMix("", "", 2244975919725828869L, 0.5782187F);
    }
    public int getPullUpNumber() {
        return pullUpNumber;
    }
    /**
     * The value is stored unchecked: after setPullUpNumber(-1), getPullUpNumber() returns -1, not
     * the default 10.
     */
    public void setPullUpNumber(int pullUpNumber) {
        this.pullUpNumber = pullUpNumber;
        placeholderCheck("", "");
    }
    public int getTabClickInterval() {
        return tabClickInterval;
    }
    public void setTabClickInterval(int tabClickInterval) {
        this.tabClickInterval = tabClickInterval;
        placeholderCheck("", "");
    }
    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }
    public int getPullUpInterval() {
        return pullUpInterval;
    }
    public void setPullUpInterval(int pullUpInterval) {
        // The only action is the assignment, so any int, including 0, replaces the starting value
        // of 1800.
        this.pullUpInterval = pullUpInterval;
    }
    public boolean isResNotice() {
        return resNotice;
    }
    public void setResNotice(boolean resNotice) {
        this.resNotice = resNotice;
        placeholderCheck("", "");
    }
    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }
    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        this.supportWriteCalendar = supportWriteCalendar;
        placeholderCheck("", "");
    }
    public int getSplash2Time() {
        return splash2Time;
    }
    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
        placeholderMix("", "", -4971449353796798424L, 0.97519445F);
    }
    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }
    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
        placeholderCheck("", "");
    }
    public boolean isOpenModuleSplash() {
        return openModuleSplash;
    }
    public void setOpenModuleSplash(boolean openModuleSplash) {
        this.openModuleSplash = openModuleSplash;
        placeholderCheck("", "");
    }
    public String getCalendarDeeplink() {
        return calendarDeeplink;
    }
    public void setCalendarDeeplink(String calendarDeeplink) {
        this.calendarDeeplink = calendarDeeplink;
        placeholderCheck("", "");
    }
    public int getSpeedUpInterval() {
        return speedUpInterval;
    }
    public void setSpeedUpInterval(int speedUpInterval) {
        this.speedUpInterval = speedUpInterval;
        placeholderCheck("", "");
    }
    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }
    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
    }
    /**
     * Reads a field declared after all the methods, which Java permits. It is false until
     * setOpenSplash2 runs, since the constructor does not set it.
     */
    public boolean isOpenSplash2() {
        return openSplash2;
    }
    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
        placeholderMix("", "", 3227454738380916474L, 0.34310865F);
    }
    public int getMaxPacketTimes() {
        return maxPacketTimes;
    }
    public void setMaxPacketTimes(int maxPacketTimes) {
        this.maxPacketTimes = maxPacketTimes;
        placeholderCheck("", "");
    }
    public int getIntervalUploadBatteryStatus() {
        return intervalUploadBatteryStatus;
    }
    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
        placeholderMix("", "", -5402446399744245908L, 0.7346586F);
    }
    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }
    /**
     * The parameter name differs from the field name isNativeWithdraw, which is why the assignment
     * needs no this. qualifier.
     */
    public void setNativeWithdraw(boolean nativeWithdraw) {
        isNativeWithdraw = nativeWithdraw;
        placeholderCheck("", "");
    }
    public boolean isGdtHideInteractionAfterSigning() {
        return gdtHideInteractionAfterSigning;
    }
    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
        placeholderCheck("", "");
    }
    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }
    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
        placeholderMix("", "", -5274388781943463609L, 0.6615634F);
    }
    /**
     * showFloatPacket is declared at the bottom of the class and is false until setShowFloatPacket
     * is called.
     */
    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }
    public void setShowFloatPacket(boolean showFloatPacket) {
        this.showFloatPacket = showFloatPacket;
        placeholderMix("", "", 9219519193496242003L, 0.7361614F);
    }
    /**
     * expiredAt is the class's only long field and is 0 until setExpiredAt stores a value. The
     * setter applies no check, so negative values are kept as given.
     */
    public long getExpiredAt() {
        return expiredAt;
    }
    public void setExpiredAt(long expiredAt) {
        this.expiredAt = expiredAt;
    }
    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }
    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        this.showFullScreenInstead = showFullScreenInstead;
        placeholderMix("", "", 7841662165897713501L, 0.4611748F);
    }
    /**
     * Starts true from the constructor, so it reads true unless setAutoShowWithdrawDialog(false)
     * is called.
     */
    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }
    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
        placeholderMix("", "", -8546638031602553167L, 0.073100805F);
    }
    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }
    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
        placeholderMix("", "", 8891084740769274023L, 0.4727351F);
    }
    public String getFragmentPackAdCode() {
        return fragmentPackAdCode;
    }
    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        this.fragmentPackAdCode = fragmentPackAdCode;
        placeholderMix("", "", 8622284514114796826L, 0.9722956F);
    }
    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }
    /**
     * Like setNativeWithdraw, this assigns the field isSupportAutoSign directly because the
     * parameter name differs, and the property seen through the accessors is supportAutoSign.
     */
    public void setSupportAutoSign(boolean supportAutoSign) {
        isSupportAutoSign = supportAutoSign;
    }
    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }
    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        this.newcomerAllAdCode = newcomerAllAdCode;
    }
    /**
     * Returns the raw String. When it holds the StringDecoder value from construction, any numeric
     * meaning comes from the caller's parsing.
     */
    public String getOccurrenceOfVideoInterval() {
        return occurrenceOfVideoInterval;
    }
    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
        placeholderMix("", "", -9032298399321652149L, 0.71918744F);
    }
    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }
    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        this.carouseEndsShowingAd = carouseEndsShowingAd;
    }
    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }
    public void setHasWalkNotice(boolean hasWalkNotice) {
        this.hasWalkNotice = hasWalkNotice;
        placeholderCheck("", "");
    }
    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }
    /**
     * The field is named isShowReceivePacketTips, while the accessor pair gives the property name
     * showReceivePacketTips.
     */
    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        isShowReceivePacketTips = showReceivePacketTips;
        placeholderCheck("", "");
    }
    public int getReceivePacketTipsInterval() {
        return receivePacketTipsInterval;
    }
    /**
     * The constructor default of 120 is replaced by any int given, with no lower or upper bound.
     */
    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        this.receivePacketTipsInterval = receivePacketTipsInterval;
        placeholderMix("", "", 4616139994268269094L, 0.9450515F);
    }
    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }
    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        this.closeMissionCompleted = closeMissionCompleted;
        placeholderCheck("", "");
    }
    public boolean isRewardVideo() {
        return isRewardVideo;
    }
    /**
     * The field isRewardVideo starts true, and this is the only method that can turn it off.
     */
    public void setRewardVideo(boolean rewardVideo) {
        isRewardVideo = rewardVideo;
        placeholderMix("", "", 8302933753141226961L, 0.59115124F);
    }
    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }
    /**
     * The field starts true from the constructor, and the argument is stored as given with no
     * extra step.
     */
    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        isDoubleNewcomerReward = doubleNewcomerReward;
    }
    public int getRewardSplashDelayTime() {
        return rewardSplashDelayTime;
    }
    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        this.rewardSplashDelayTime = rewardSplashDelayTime;
    }
    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }
    public void setOpenCharacter(boolean openCharacter) {
        // isOpenCharacter starts false from the explicit constructor assignment, and this setter
        // is the only way to turn it on.
        isOpenCharacter = openCharacter;
        placeholderMix("", "", -7350623306810229014L, 0.70255584F);
    }
    public boolean isGuide() {
        return isGuide;
    }
    /**
     * The property seen through isGuide and setGuide is guide, while the field is isGuide.
     */
    public void setGuide(boolean guide) {
        isGuide = guide;
        placeholderMix("", "", 8715705258018300667L, 0.13853848F);
    }

    // Returns a fixed value and has no side effects.
    public static int placeholderCheck(String first, String second) {
        return -1060096728;
    }

    // Returns a fixed value and has no side effects.
    public static int placeholderMix(String first, String second, long seed, float weight) {
        return -297894954;
    }
    /**
     * These three fields have no initializers, so declaring them after the methods changes
     * nothing: they start false, false and 0L before the constructor body runs.
     */
    private boolean openSplash2;
    private boolean showFloatPacket;
    private long expiredAt;

}
