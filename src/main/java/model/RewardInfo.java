package model;

import android.os.SystemClock;

import java.util.List;

/**
 * The reward / check-in state the app server sends (SplashAdManager fetches it; the check-in, newcomer
 * and reward screens read it). Countdowns are seconds from the moment the answer arrived.
 */
public class RewardInfo {
    /** 1 = newcomer reward, 2 = reward prompt, 3 = check-in on a countdown; other = daily check-in. */
    public int mode;
    public int type;
    public String code;
    public int amount;
    public boolean enabled;
    public boolean showEnabled;
    public boolean autoShow;
    public boolean newUser;
    public boolean rewardEnabled;
    public long intervalSeconds;
    public long delaySeconds;
    public int remainingCount;
    public String unitId;
    public String rewardId;
    public int adType;
    public boolean requireAd;
    public boolean needsAd;
    public boolean useVideo;
    public boolean videoOnly;
    public boolean hasVideo;
    public boolean canRewardAd;
    public boolean hasCountdown;
    public boolean hasCloseButton;
    public boolean closable;
    public boolean alternate;
    public List<Integer> dayRewards;
    public int currentDay;
    public int checkinDay;
    public int checkInDays;
    public boolean signed;
    public int todayCoins;
    public boolean hasRedPacket;
    public int redPacketCount;
    public boolean needCountdown;
    public long countdownSec;
    public long countdownSeconds;
    private transient long receivedAt;

    /** Marks the moment the answer arrived; the countdowns run from here. */
    public void normalize() {
        receivedAt = SystemClock.elapsedRealtime();
    }

    private long left(long seconds) {
        return Math.max(0L, seconds - (SystemClock.elapsedRealtime() - receivedAt) / 1000L);
    }

    public long getCountdownSec() {
        return left(countdownSec);
    }

    public long getCountdownSeconds() {
        return left(countdownSeconds);
    }

    public boolean isNewcomerMode() {
        return mode == 1;
    }

    public boolean isRewardMode() {
        return mode == 2;
    }

    public boolean isCountdownMode() {
        return mode == 3;
    }

    public long getDelaySeconds() {
        return delaySeconds;
    }

    public int getType() {
        return type;
    }

    /** There is a reward to hand out. */
    public boolean isValid() {
        return amount > 0;
    }

    /** Today's check-in is still open. */
    public boolean isReady() {
        return !signed;
    }

    public boolean isAvailable() {
        return isReady();
    }

    public boolean isSigned() {
        return signed;
    }

    public boolean canClose() {
        return closable;
    }

    public boolean isAlternate() {
        return alternate;
    }

    public boolean isVideoOnly() {
        return videoOnly;
    }

    /** The check-in goes with a video that can be watched now. */
    public boolean hasVideoNow() {
        return hasVideo && canRewardAd;
    }
}
