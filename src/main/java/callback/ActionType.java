package callback;

import model.RewardInfo;

/** Hears the reward state SplashAdManager fetched (null when there is none). */
public interface ActionType {
    void onResult(RewardInfo info);
}
