/*
 * Holds check-in configuration: which video type to show at check-in and for new users,
 * countdowns, reward lists, first-reward data and notices. Callers read it through getters and
 * through predicates that turn raw integer codes into booleans, and getCountdown falls back
 * through two countdown fields to a default. Many setters also call trackCheckin with fixed
 * arguments; that method returns a constant and touches no field, so the assignment is the only
 * lasting effect of those setters.
 */
package app.core.reward.model;

import java.util.List;

/**
 * Description:
 * 签到配置
 */

public class CheckinConfig {
    /**
     * checkVideoType : 2 : 全屏
     */
    public int checkVideoType;
    /**
     * VideoType : 2 : 全屏 -1不展示视频
     */
    private int npVideoType;
    /**
     * Public fields such as dwVideoType, npWithdraw and unShowAfterNp have no accessors in this
     * class and can only be read and written directly.
     */
    public int dwVideoType;
    public int npWithdraw;
    public boolean unShowAfterNp;
    /**
     * isDoubleCheckin : true: 表示开启双倍签到 false: 表示关闭
     */
    public boolean isDoubleCheckin;

    /**
     * True only for code -1; every other code, including the default 0, allows a video.
     */
    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }

    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }

    /**
     * Two codes, 3 and -1, both mean no new-user video; code 2 is handled by
     * isShowFullScreenVideo, and any other value makes both predicates return false.
     */
    public boolean isNoVideo4NewCommer() {
        return npVideoType == 3 || npVideoType == -1;
    }

    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }
    public boolean activate;
    /**
     * 是否展示RP入口
     */
    private boolean isDisplayRPBtn;
    public boolean isNpCloseBtn;
    /**
     * Fallback countdown that getCountdown uses when countdown is not positive; this class has no
     * setter for it.
     */
    private int npCountdown;
    /**
     * 浮窗是否自动拉起
     */
    private boolean isAutoEjectWindow;
    public boolean checkinCloseAD;
    /**
     * 签到保留天数
     */
    private int checkinKeepDays;
    /**
     * 签到金币值
     */
    private List<Integer> checkinCoinList;
    /**
     * Separate from checkinCoinList: setCheckinCoinList leaves this public list unchanged.
     */
    public List<Integer> checkinList;
    private List<QfqNoticeModel> noticeList;

    /**
     * Getter names such as isIscheckin and isIsautocheckin follow their field names; each returns
     * the private flag declared further down.
     */
    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    private boolean isAutoGetVideo;
    private boolean ischeckin;
    private boolean checkinIsOpen;
    /**
     * 是否展示RP入口
     */
    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }
    private int firstStatus;
    private int firstCountdown;
    private String firstTitle;
    /**
     * 签到次数
     */
    private int checkinTimes;
    private int countdown;
    private int checkinFromGeneral;
    private int firstReward;
    private int checkinCloseAble;
    /**
     * 是否自动签到
     */
    private boolean isautocheckin;
    private int checkinCountdown;
    private int checkinRemain;

    /**
     * Name and value pair for one notice entry in noticeList.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
            computeNoticeKey(3768368887564009393L);
        }

        public void setValue(String value) {
            this.value = value;
        }

        public static int computeNoticeKey(long seed) {
            return -769730523;
        }
    }

    /**
     * Returns the stored list itself, not a copy, so any change a caller makes to it shows up in
     * this config; the result is null unless a list was assigned.
     */
    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    /**
     * Returns a fixed value whatever its arguments and changes no state.
     */
    public static long trackCheckin(boolean auto, boolean mode, double checkValue, int nowVal) {
        return -3141621187929734791L;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
        trackCheckin(true, true, 0.0769769801376804, 891505461);
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
        trackCheckin(true, true, 0.9031754162757328, -348813263);
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
    }

    /**
     * Stores the reference as given, without copying, so later changes to the caller's list are
     * visible here.
     */
    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        trackCheckin(false, true, 0.7120786246369599, -1161369289);
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
        trackCheckin(false, false, 0.7779977619951398, -1532360766);
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
        trackCheckin(true, false, 0.36118972555822304, 1547626548);
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
        trackCheckin(true, true, 0.2962056608825092, -504414056);
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
        trackCheckin(false, false, 0.9123356008841098, -807914982);
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
    }

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        trackCheckin(true, false, 0.835268028488758, 1337401420);
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    /**
     * Picks the first positive value: countdown, then npCountdown, then the default 8. For
     * example, countdown 0 and npCountdown 5 give 5, while both 0 or negative give 8.
     */
    public int getCountdown() {
        if (countdown > 0) {
            return countdown;
        }
        if (npCountdown > 0) {
            return npCountdown;
        }
        // Reached only when neither countdown field is positive; the tracking call does not change
        // the returned value.
        trackCheckin(true, true, 0.7541511955634211, -2017094477);
        return 8;
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        trackCheckin(true, true, 0.15444791318182272, 425435938);
    }

    public int getFirstReward() {
        return firstReward;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    /**
     * Returns the list reference as stored, which may be null if it was never set.
     */
    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
        trackCheckin(true, false, 0.011042190840322763, -794170634);
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
        trackCheckin(false, true, 0.8983634194269481, -1082025308);
    }
}
