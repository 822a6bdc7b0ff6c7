/*
 * Loads a CSJ reward video through TTAdSdk and shows it as soon as it arrives. The constructor
 * passes the config to AdBase and replaces request with an event builder for ad type 4. loadAd
 * starts a timeout and builds an AdSlot from the slot's ad id and the SDK user id. Both load
 * callbacks cancel adLoader, then either report the error or call show. show attaches the
 * interaction listener before showRewardVideoAd, so the player's events reach the app's
 * AdEventListener.
 */
package app.splash;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import ad.config.AdSdkManager;
import ads.InterstitialAd;
import app.client.ads.data.model.AdEventBuilder;
import app.client.ads.data.model.AdInfo;
import app.client.ads.data.model.AdRequestConfig;
import app.util.AdSelector;
import app.util.DeviceUtils2;

/**
 * CSJ/GroMore reward video (slot 4, the ad factory's channel 0): loads the video, shows it, and reports
 * show, click, reward, skip and close to the app's listener.
 */
public class AnyThinkAdapter extends AdBase implements InterstitialAd {

    public AnyThinkAdapter(AdRequestConfig request, AdInfo adInfo, Activity activity) {
        super(request, adInfo, activity, true);
        // request is reassigned to an event builder tagged with type 4; onError and onAdShow write
        // to this builder.
        this.request = AdEventBuilder.create(request, 4, getSlotInfo());
    }

    @Override
    public void loadAd(AdEventListener listener, boolean useCache) {
        // The timeout starts before the SDK call, and both load callbacks call cancelLoad before
        // doing anything else.
        startTimeout();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        // The code id is the slot's ad id; the user id comes from AdSdkManager.
        AdSlot slot = new AdSlot.Builder().setCodeId(getSlotInfo().getAdId()).setOrientation(1)
                .setUserID(AdSdkManager.getInstance().getUserId()).build();
        adNative.loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                cancelLoad();
                report2(request, "AnyThinkAdapter", "onError", message);
                listener.onError(code, message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                cancelLoad();
                // The loaded video is shown at once and not kept for later.
                show(ad, listener);
            }
        });
    }

    private void show(TTRewardVideoAd ad, AdEventListener listener) {
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                // When the eCPM info is null, ecpm stays null and the builder update and daily
                // stats are skipped. AdSelector still counts the show, and the listener still
                // hears it.
                MediationAdEcpmInfo info = MediationUtils.getEcpmInfo(ad);
                String ecpm = info == null ? null : info.getEcpm();
                if (info != null) {
                    String platform = DeviceUtils2.normalizeChannel(info.getSdkName(), info.getCustomSdkName());
                    request.platform(platform).codeId(info.getSlotId()).ecpm(ecpm);
                    AdStatsReporter.getInstance().reportShow(info.getRequestId(), 4, ecpm, platform);
                }
                AdSelector.incrementAdCount(4);
                listener.onAdShow(ecpm);
            }

            @Override
            public void onAdVideoBarClick() {
                MediationAdEcpmInfo info = MediationUtils.getEcpmInfo(ad);
                // With null info, the click is still reported with a null request id and platform,
                // and handleAction receives a null platform.
                String platform = info == null ? null : DeviceUtils2.normalizeChannel(info.getSdkName(), info.getCustomSdkName());
                AdStatsReporter.getInstance().reportClick(info == null ? null : info.getRequestId(), 4, platform);
                AdSdkManager.getInstance().handleAction(platform, 4);
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                // The slot's ad id tells the listener which ad closed.
                listener.onAdClose(getSlotInfo().getAdId());
            }

            @Override
            public void onRewardVerify(boolean verified) {
                // An unverified reward is dropped, so the listener hears only verified rewards.
                if (verified) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }
        });
        // Called after the listener is attached, so the first show event is not missed.
        ad.showRewardVideoAd(getActivity());
    }

    private void cancelLoad() {
        // adLoader may be null, in which case there is nothing to cancel.
        if (adLoader != null) {
            adLoader.cancel();
        }
    }
}
