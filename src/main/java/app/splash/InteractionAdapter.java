package app.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.List;

import ad.config.AdSdkManager;
import ads.InteractionRegistrar;
import app.client.ads.data.model.AdEventBuilder;
import app.client.ads.data.model.AdInfo;
import app.client.ads.data.model.AdRequestConfig;
import app.util.AdSelector;
import app.util.DeviceUtils2;

/**
 * Self-rendered CSJ/GroMore feed ad (slot 0): loads one feed ad, hands it to the listener for the app to
 * lay out (FeedAdBinder), then registers the app's views so taps and the impression reach the SDK.
 */
public class InteractionAdapter extends AdBase implements InteractionRegistrar {
    private InteractionListener listener;
    private TTFeedAd feedAd;

    public InteractionAdapter(AdRequestConfig request, AdInfo adInfo, Activity activity) {
        super(request, adInfo, activity, false);
        this.request = AdEventBuilder.create(request, 0, getSlotInfo());
    }

    @Override
    public void register(InteractionListener listener) {
        this.listener = listener;
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        AdSlot slot = new AdSlot.Builder().setCodeId(getSlotInfo().getAdId()).setAdCount(1)
                .setUserID(AdSdkManager.getInstance().getUserId()).build();
        adNative.loadFeedAd(slot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                AdErrorCode err = AdErrorCode.FEED_LOAD_ERROR;
                report2(request, "InteractionAdapter", "onError", message);
                listener.onError(err.getErrorCode(), err.getMessage() + ": " + code + " " + message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    AdErrorCode err = AdErrorCode.FEED_EMPTY_AD;
                    listener.onError(err.getErrorCode(), err.getMessage());
                    return;
                }
                feedAd = ads.get(0);
                listener.onAdShow(feedAd);
            }
        });
    }

    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                           List<View> creativeViews, List<View> directDownloadViews, View dislikeView,
                                           MediationViewBinder binder) {
        if (feedAd == null) {
            return;
        }
        feedAd.registerViewForInteraction(container, clickViews, creativeViews, new TTFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTFeedAd ad) {
                MediationAdEcpmInfo info = MediationUtils.getEcpmInfo(ad);
                String platform = info == null ? null : DeviceUtils2.normalizeChannel(info.getSdkName(), info.getCustomSdkName());
                AdStatsReporter.getInstance().reportClick(info == null ? null : info.getRequestId(), 0, platform);
                AdSdkManager.getInstance().handleAction(platform, 0);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow(TTFeedAd ad) {
                MediationAdEcpmInfo info = MediationUtils.getEcpmInfo(ad);
                if (info != null) {
                    String platform = DeviceUtils2.normalizeChannel(info.getSdkName(), info.getCustomSdkName());
                    request.platform(platform).codeId(info.getSlotId()).ecpm(info.getEcpm());
                    AdStatsReporter.getInstance().reportShow(info.getRequestId(), 0, info.getEcpm(), platform);
                }
                AdSelector.incrementAdCount(0);
            }
        });
    }
}
