/*
 * Looks up the current reward state once per request, loads a type-4 reward ad for its rewardId,
 * and turns the loader's callbacks into one success flag for the caller's Listener.
 */
package reward;

import android.app.Activity;

import ad.callback.BaseListener;
import app.ad.manager.AdManager2;
import app.reward.core.manager.SplashAdManager;
import model.RewardInfo;

/** Plays the reward video of the ad spot the current reward state names (rewardId) and reports how it ended. */
public class RewardHelper {
    private static final RewardHelper INSTANCE = new RewardHelper();
    private static final int REWARD_VIDEO = 4;

    public static RewardHelper getInstance() {
        return INSTANCE;
    }

    public void requestReward(Activity activity, Listener listener) {
        RewardInfo info = SplashAdManager.getInstance().getCurrentAd();
        // With no current reward state the code is null, and null is still passed to the loader
        // and back to the listener.
        String code = info == null ? null : info.rewardId;
        AdManager2.loadRewardAd(activity, REWARD_VIDEO, code, new BaseListener() {
            @Override
            public void onResponse(boolean success, String data) {
                // The code is captured when the request starts, so the listener gets that code
                // even if the current state changes meanwhile.
                listener.onResult(success, REWARD_VIDEO, code);
            }

            @Override
            public void onVideoSkip() {
                // A skipped video counts as no reward.
                listener.onResult(false, REWARD_VIDEO, code);
            }
        });
    }

    public interface Listener {
        /**
         * The type is always REWARD_VIDEO when it comes from requestReward.
         */
        void onResult(boolean success, int type, String code);
    }
}
