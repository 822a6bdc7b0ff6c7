/*
 * Adapts a mediated full-screen video SDK to FullScreenContract, routing loads through a
 * RequestQueue keyed by channel, slot type and ad id. loadAd starts the timeout and hands this
 * provider and the callback to the queue. request() loads an ad and passes a filled AdResult to
 * the queue's listener, while deliver() attaches the interaction listener and shows the ad. When
 * the ad shows, the shared request event builder gains platform, slot id and ecpm. Those show-time
 * reports, the BidResultTracker tied to each AdResult and the EcpmCache counts feed back into the
 * next request's slot extras.
 */
package app.splash;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import java.util.Locale;

import app.client.ads.data.model.AdEventBuilder;
import app.client.ads.data.model.AdInfo;
import app.client.ads.data.model.AdRequestConfig;
import app.splash.AdErrorCode;
import ads.AdLifecycle;
import ads.FullScreenContract;
import codec.StringDecoder;
import app.ads.ResultCallback;
import app.splash.MediationUtils;
import app.util.DeviceUtils2;
import app.splash.AdStatsReporter;
import ad.mediation.EcpmCache;
import ad.mediation.BidResultTracker;
import ad.config.AdSdkManager;

public class FullScreenVideoAdapter extends AdBase implements FullScreenContract, AdLifecycle, RequestQueue.RequestProvider<AdResult<TTFullScreenVideoAd>, FullScreenContract.Callback> {

    private final RequestQueue<AdResult<TTFullScreenVideoAd>, FullScreenContract.Callback> queue;

    public FullScreenVideoAdapter(AdRequestConfig request, AdInfo adInfo, Activity activity, boolean useTimeout) {
        super(request, adInfo, activity, useTimeout);
        this.request = AdEventBuilder.create(request, getSlotType(), getSlotInfo());
        String id = getSlotInfo().getChannel();
        String adId = getSlotInfo().getAdId();
        // A null ad id becomes an empty string before it is used to key the queue.
        adId = adId == null ? "" : adId;
        queue = new RequestQueue<>(id, getSlotType(), adId);
    }

    /**
     * Fixed slot type 7, used to build the event request and passed with each click to
     * handleAction.
     */
    public int getSlotType() {
        return 7;
    }

    public int getAdType() {
        return 4;
    }

    // Returns a fixed value and has no side effects.
    public static int flagVisible(boolean visible) {
        return 2019510792;
    }

    @Override
    public void loadAd(@NonNull Callback callback) {
        loadAd(callback, true);
    }

    @Override
    public void loadAd(@NonNull Callback callback, boolean shouldCancel) {
        startTimeout();
        // Only a false flag cancels the queue before submitting; the one-argument overload passes
        // true, so it submits without cancelling.
        if (!shouldCancel) queue.cancel();
        queue.submit(this, callback);
    }

    @Override
    public void setResultCallback(@NonNull ResultCallback listener) {
        queue.enqueue(this, listener);
    }

    private void cancelLoad() {
        if (adLoader != null) adLoader.cancel();
    }

    public String getPlacementId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void request(RequestQueue.AdListener2<AdResult<TTFullScreenVideoAd>> adListener2) {
        // Each request gets a fresh AdResult, which is the object handed to
        // BidResultTracker.getInstance here, in deliver() and in handleShow().
        final AdResult<TTFullScreenVideoAd> result = new AdResult<>();

        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        // The slot carries the tracker's extras for this result and the counts EcpmCache holds for
        // the request type, which handleShow() saves after each shown ad.
        MediationAdSlot.Builder slotBuilder = new MediationAdSlot.Builder()
                .setVolume(0.5f)
                .setBidNotify(true)
                .setExtraObject(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        BidResultTracker.getInstance(result).getExtras()
                )
                .setExtraObject(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        EcpmCache.getCachedCounts(request.getType())
                );

        // Reward amount and name are set only when adInfo is non-null and its amount is above
        // zero; a zero or negative amount leaves both unset.
        if (adInfo != null && adInfo.getRewardAmount() > 0)
            slotBuilder.setRewardAmount(adInfo.getRewardAmount()).setRewardName(adInfo.getRewardName());

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSlotInfo().getAdId())
                .setOrientation(1)
                .setMediationAdSlot(slotBuilder.build())
                .setUserID(AdSdkManager.getInstance().getUserId())
                .build();

        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                // SDK failures are reported under INTERACTION_LOAD_ERROR's code, with the SDK's
                // own code and message appearing only inside the formatted text.
                AdErrorCode errorCode1 = AdErrorCode.INTERACTION_LOAD_ERROR;
                String msg = String.format(
                        Locale.getDefault(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        errorCode1.getMessage(), errorCode, errorMessage);
                if (adListener2 != null) adListener2.error(errorCode1.getErrorCode(), msg);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            }

            @Override
            public void onFullScreenVideoCached() {
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // A null ad, a missing mediation manager or a manager that is not ready all count
                // as not ready, and the ad's mediation resources are released before returning.
                if (ad == null || ad.getMediationManager() == null || !ad.getMediationManager().isReady()) {
                    AdErrorCode errorCode1 = AdErrorCode.INTERACTION_NOT_READY;
                    if (adListener2 != null) adListener2.error(errorCode1.getErrorCode(), errorCode1.getMessage());
                    destroyAd(ad);
                    return;
                }

                if (adListener2 != null) {
                    result.setAd(ad);
                    adListener2.onResult(getSlotInfo().getAdId(), result);
                }
            }
        });
    }

    @Override
    public void deliver(AdResult<TTFullScreenVideoAd> result, final Callback callback) {
        final TTFullScreenVideoAd ad = result.getAd();
        flagVisible(true);

        // A result without an ad goes through fail() with INTERACTION_UNKNOWN_ERROR, which also
        // cancels the loader and reports the error.
        if (ad == null) {
            AdErrorCode errorCode1 = AdErrorCode.INTERACTION_UNKNOWN_ERROR;
            fail(errorCode1.getErrorCode(), errorCode1.getMessage(), callback);
            return;
        }

        MediationBaseManager baseManager = ad.getMediationManager();
        if (baseManager != null) {
            // The best ecpm and cache list are recorded before showing, ahead of the
            // reportBidResult call in handleShow().
            BidResultTracker.getInstance(result).update(baseManager.getBestEcpm(), baseManager.getCacheList());
        }

        // The listener is attached before showFullScreenVideoAd, so the show, click, close and
        // skip events of this display reach the callback.
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                handleShow(result, callback);
            }

            @Override
            public void onAdVideoBarClick() {
                handleClick(ad, callback);
            }

            @Override
            public void onAdClose() {
                handleClose(ad, callback);
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
                notifySkip(callback);
            }
        });

        ad.showFullScreenVideoAd(getActivity());
    }

    @Override
    public void fail(int errorCode, String errorMsg, Callback callback) {
        // Stops adLoader if one exists, reports the failure through report2 with the error
        // message, then notifies a non-null callback.
        cancelLoad();
        report2(request, getPlacementId(), StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        if (callback != null) callback.onError(errorCode, errorMsg);
    }

    /**
     * Network, request id and ecpm come from the mediation info when it exists; without it, all
     * three stay null and are still passed to the reporters and the callback.
     */
    private void handleShow(AdResult<TTFullScreenVideoAd> result, Callback callback) {
        String ecpm = null;
        TTFullScreenVideoAd ad = result.getAd();
        cancelLoad();

        MediationAdEcpmInfo ecpmInfo = MediationUtils.getEcpmInfo(ad);
        String network = null;
        String requestId = null;

        if (ecpmInfo != null) {
            network = DeviceUtils2.normalizeChannel(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
            // Platform, slot id and ext value go on the event only when the normalized network
            // name is non-empty, while ecpm is set whenever the info exists.
            if (!DeviceUtils2.isEmpty(network)) {
                flagVisible(true);
                request.platform(network).codeId(ecpmInfo.getSlotId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            requestId = ecpmInfo.getRequestId();
            ecpm = ecpmInfo.getEcpm();
            request.ecpm(ecpm);
        }

        String token = resolveSessionId(network, requestId);
        AdStatsReporter.getInstance().reportShow(token, getAdType(), ecpm, network);
        BidResultTracker.getInstance(result).reportBidResult(ecpm);

        // The callback runs before reportEvent, and the event already carries the platform and
        // ecpm set above.
        if (callback != null) callback.onAdShow(ecpm);
        reportEvent(request, getPlacementId(), StringDecoder.decode(new byte[]{}, new byte[]{}), "", token);
        // Counts saved for this request type are read back by the next request() into its slot
        // extras.
        EcpmCache.saveCounts(request.getType(), network, ecpm);
    }

    private void handleClick(TTFullScreenVideoAd ad, Callback callback) {
        report2(request, getPlacementId(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        String requestId = null;
        String network = null;
        MediationAdEcpmInfo ecpmInfo = MediationUtils.getEcpmInfo(ad);

        if (ecpmInfo != null) {
            requestId = ecpmInfo.getRequestId();
            network = DeviceUtils2.normalizeChannel(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
        }

        String token = resolveSessionId(network, requestId);
        AdStatsReporter.getInstance().reportClick(token, getAdType(), network);
        // Passes the normalized network and slot type 7 to the SDK manager before the callback
        // hears of the click.
        AdSdkManager.getInstance().handleAction(network, getSlotType());
        if (callback != null) callback.onAdClicked();
    }

    private void handleClose(TTFullScreenVideoAd ad, Callback callback) {
        flagVisible(true);

        String network = null;
        MediationAdEcpmInfo ecpmInfo = MediationUtils.getEcpmInfo(ad);
        if (ecpmInfo != null) {
            // The variable named network holds the mediated slot id, so onAdClose receives that
            // id, or null when there is no ecpm info.
            network = ecpmInfo.getSlotId();
        }

        if (callback != null) callback.onAdClose(network);

        // Mediation resources are released only after the callback has been told of the close.
        destroyAd(ad);
    }

    private void notifySkip(Callback callback) {
        if (callback != null) callback.onSkip();
    }

    private void destroyAd(TTFullScreenVideoAd ad) {
        // Tolerates a null ad and a null manager, since the not-ready path also calls it with
        // either possibly missing.
        if (ad != null) {
            MediationFullScreenManager mediationFullScreenManager = ad.getMediationManager();
            if (mediationFullScreenManager != null) {
                mediationFullScreenManager.destroy();
            }
        }
    }
}
