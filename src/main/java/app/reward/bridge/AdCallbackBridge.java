/*
 * Adapts a RewardSignActivity to the RewardAdListener callback interface. onComplete passes the
 * reward flag straight to the activity's handleResult. The error, show, click, skip and response
 * callbacks go to static AdLoadHelper dispatch methods, with this bridge as the first argument.
 */
package app.reward.bridge;

import app.sdk.reward.ui.activity.RewardSignActivity;

import app.ads2.AdCallbacks;
import app.ads2.AdLoadHelper;

/**
 * 激励广告回调桥接。
 * <p>
 * 将完成回调转发至 {@link RewardSignActivity#handleResult(boolean)}，
 * 其余 {@link AdCallbacks.RewardAdListener} 回调交给 {@link AdLoadHelper} 处理。
 * </p>
 */
public final class AdCallbackBridge implements AdCallbacks.RewardAdListener {

    /**
     * Set once by the constructor and read only by onComplete, so a null delegate makes onComplete
     * throw NullPointerException while the other callbacks still work.
     */
    public final RewardSignActivity delegate;

    public AdCallbackBridge(RewardSignActivity delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onComplete(boolean reward) {
        delegate.handleResult(reward);
    }

    @Override
    public void onError(int statusCode, String message) {
        AdLoadHelper.dispatchError(this, statusCode, message);
    }

    @Override
    public void onAdShow() {
        AdLoadHelper.dispatchAdShow(this);
    }

    @Override
    public void onAdClicked() {
        AdLoadHelper.dispatchAdClick(this);
    }

    @Override
    public void onSkip() {
        AdLoadHelper.dispatchSkip(this);
    }

    @Override
    public void onResponse(boolean flag, String message) {
        AdLoadHelper.dispatchResponse(this, flag, message);
    }
}
