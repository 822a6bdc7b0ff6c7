/*
 * Receives a loaded reward video ad, or a reward error code and message.
 */
package app.ads;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public interface RewardVideoListener extends BaseAdListener {
    void onRewardError(int code, String msg);

    void onRewardVideoAdLoad(final TTRewardVideoAd ad);

}
