package ad;

import android.app.Activity;

import ad.callback.AdConfig2;
import ad.callback.BaseListener;
import ads.AdListener2;
import adrequest.AdRequestBuilder;
import app.ad.manager.AdManager2;
import app.ads2.AdCallbacks;
import app.ads3.AdSdkManager;
import java.lang.ref.WeakReference;
import vch.qqf.common.QfqStatistics;
import app.common.ServiceStatus;

/** The reward pages' ad bridge: the newcomer interaction ad and the reward video, each shown once at a time. */
public class AdHelper {
    private static final AdHelper INSTANCE = new AdHelper();
    private static final int INTERACTION = 3;
    private boolean newcomerShowing;
    private boolean rewardShowing;
    private WeakReference<Activity> attached = new WeakReference<>(null);

    public static AdHelper getInstance() {
        return INSTANCE;
    }

    /** Ads are off while the server's ad switch (aft) is off. */
    public boolean isAdFree() {
        return !ServiceStatus.isServiceActive();
    }

    public boolean isNewcomerShowing() {
        return newcomerShowing;
    }

    public boolean isRewardShowing() {
        return rewardShowing;
    }

    /** Shows the interaction ad whose code is {@code code}. */
    public void showNewcomer(Activity activity, String description, String code) {
        newcomerShowing = true;
        AdManager2.showInteractionByType(activity, INTERACTION, new AdConfig2().setTitle(code).setDescription(description),
                new AdListener2.AdEventListener() {
                    @Override
                    public void onDismiss() {
                        newcomerShowing = false;
                    }

                    @Override
                    public void onError(int code, String message) {
                        newcomerShowing = false;
                    }
                });
    }

    /** Plays the reward video of ad code {@code code}; the texts go with it in its config. */
    public void showReward(Activity activity, String code, String title, String description, String extra) {
        rewardShowing = true;
        AdManager2.loadRewardVideo(activity, new AdConfig2().setTitle(code).setSubtitle(title).setDescription(description).setExtra(extra),
                new BaseListener() {
                    @Override
                    public void onResponse(boolean success, String data) {
                        rewardShowing = false;
                    }

                    @Override
                    public void onVideoSkip() {
                        rewardShowing = false;
                    }
                });
    }

    /** Loads the default-placement ads ahead of the reward pages. */
    public void preload(Activity activity) {
        app.common.AdHelper.preloadAds(activity);
    }

    /** The page the ad helper is working for (the reward pages hand themselves over while a video runs). */
    public void attachActivity(Activity activity) {
        attached = new WeakReference<>(activity);
    }

    public void releaseActivity(Activity activity) {
        if (attached.get() == activity) {
            attached = new WeakReference<>(null);
        }
    }

    public Activity getAttachedActivity() {
        return attached.get();
    }

    /** Reports that a reward video of {@code slotId} is about to be shown. */
    public void trackAdShow(Activity activity, int type, String slotId, String slotName, String position) {
        QfqStatistics.create(slotName).params(slotId, type).params(position, activity == null ? "" : activity.getClass().getSimpleName()).send();
    }

    /** Shows the interaction ad of the default placement. */
    public void showDialog(Activity activity, boolean cached) {
        showNewcomer(activity, "", activity == null ? "" : activity.getClass().getSimpleName());
    }

    /** Plays a reward video with no listeners (preloaded views count it themselves). */
    public void showVideo(Activity activity, int type, String slotId, String slotName, String position) {
        loadRewardAd(activity, type, slotId, slotName, position, null, null, null);
    }

    public void loadRewardAd(Activity activity, int type, String slotId, String slotName, String position, Runnable noAd,
                             AdCallbacks.VideoAdListener video, AdCallbacks.RewardAdListener reward) {
        playRewardVideo(activity, type, slotId, slotName, position, false, noAd, video, reward);
    }

    /**
     * Plays the reward video of {@code slotId}. Type -1 (ads off) plays nothing: {@code noAd} runs, or the reward is granted.
     * The outcome goes to {@code video} (its message is the video's token), or to {@code reward} when there is no video
     * listener; show, click and skip events go to both.
     */
    public void playRewardVideo(Activity activity, int type, String slotId, String slotName, String position, boolean cached,
                                Runnable noAd, AdCallbacks.VideoAdListener video, AdCallbacks.RewardAdListener reward) {
        if (type < 0) {
            if (noAd != null) {
                noAd.run();
            } else if (video != null) {
                video.onResponse(true, "");
            } else if (reward != null) {
                reward.onComplete(true);
            }
            return;
        }
        rewardShowing = true;
        AdSdkManager.getAdService().loadAd(new AdRequestBuilder(activity).setAdCode(slotId).build(cached), new AdCallbacks.VideoAdListener() {
            @Override
            public void onVideoShow(String adCode) {
                if (video != null) video.onVideoShow(adCode);
                if (reward != null) reward.onAdShow();
            }

            @Override
            public void onAdVideoBarClick() {
                if (video != null) video.onAdVideoBarClick();
                if (reward != null) reward.onAdClicked();
            }

            @Override
            public void onRewardVerify() {
                if (video != null) video.onRewardVerify();
            }

            @Override
            public void onVideoSkip() {
                if (video != null) video.onVideoSkip();
                if (reward != null) reward.onSkip();
            }

            @Override
            public void onResponse(boolean success, String msg) {
                rewardShowing = false;
                if (video != null) {
                    video.onResponse(success, msg);
                } else if (reward != null) {
                    reward.onComplete(success);
                }
            }
        });
    }
}
