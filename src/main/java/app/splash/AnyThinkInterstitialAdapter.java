/*
 * Adapts an AnyThink interstitial to the app's FullscreenAd contract. requestVideo and loadVideo
 * hand this adapter to a RequestQueue as its provider. request creates and loads an ATInterstitial
 * and reports it ready or failed, and deliver shows a ready ad with a listener that turns SDK
 * show, click, close and error events into app callbacks and stats. The request event built in the
 * constructor is shared state: reportAdInfo enriches it and every report call receives it. Load
 * errors use code 12300 and show errors use 12500.
 */
package app.splash;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import app.client.ads.data.model.AdEventBuilder;
import app.client.ads.data.model.AdInfo;
import app.client.ads.data.model.AdRequestConfig;

import codec.StringDecoder;

import app.ads.ResultCallback;

import app.splash.AdStatsReporter;

import app.util.AdSelector;
import app.util.LogUtils;
import app.util.DeviceUtils2;

import ads.AdLifecycle;
import ads.FullscreenAd;

public class AnyThinkInterstitialAdapter extends AdBase implements FullscreenAd, AdLifecycle,
        RequestQueue.RequestProvider<ATInterstitial, FullscreenAd.VideoAdListener> {

    /**
     * Queue built per adapter from the slot's channel, type 5 and ad id; a null ad id becomes an
     * empty string.
     */
    private RequestQueue adLoader2;
    /**
     * Most recently created SDK interstitial, replaced on each request call and passed to the
     * queue once it is ready.
     */
    public ATInterstitial interstitial;

    public AnyThinkInterstitialAdapter(AdRequestConfig mKey, AdInfo slotInfo, Activity mActivity) {
        super(mKey, slotInfo, mActivity, true);
        // Event record of type 5, the same type the queue and the AdSelector count use, reused by
        // every later report and enrichment.
        this.request = AdEventBuilder.create(mKey, 5, getSlotInfo());
        trace("", -3477711013159221157L, true);
        String channel = getSlotInfo().getChannel();
        String adId = getSlotInfo().getAdId();
        String queueAdId = adId == null ? "" : adId;
        this.adLoader2 = new RequestQueue<>(channel, 5, queueAdId);
        traceCode(-8958076064491667980L, 0.9853516F, "", -1845176280);
    }

    /**
     * Forwards to the private reportAdInfo so the anonymous listeners can enrich the shared
     * request.
     */
    public static void handleAdInfo(AnyThinkInterstitialAdapter adapter, ATAdInfo info) {
        adapter.reportAdInfo(info);
    }

    public static void releaseAdOf(AnyThinkInterstitialAdapter adapter) {
        adapter.releaseAd();
    }

    /**
     * Called with a loaded ad: it first stops adLoader, then either shows the ad or fails with
     * 12500.
     */
    @Override
    public void deliver(ATInterstitial ad, FullscreenAd.VideoAdListener videoAdListener) {
        releaseAd();

        // Only a non-null ad that reports isAdReady is shown; anything else goes through fail with
        // code 12500.
        if (ad != null && ad.isAdReady()) {
            traceCode(-4309849343948743735L, 0.27937746F, "", -1331166386);
            // The show listener is attached just before show so SDK callbacks for this display
            // reach this caller's videoAdListener.
            ad.setAdListener(createShowListener(videoAdListener));
            ad.show(getActivity());
        } else {
            traceCode(-7350558262268157430L, 0.63097113F, "", -1482072634);
            fail(12500, StringDecoder.decode(new byte[]{}, new byte[]{}), videoAdListener);
        }
        trace("", 7511089187352241269L, true);
    }

    /**
     * Listener for a displayed ad; its load-related callbacks only log or do nothing.
     */
    private ATInterstitialExListener createShowListener(FullscreenAd.VideoAdListener videoAdListener) {
        return new ATInterstitialExListener() {

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                // Enriches request with network data before the click report uses it.
                handleAdInfo(AnyThinkInterstitialAdapter.this, entity);
                traceState(false);
                report2(request, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                if (videoAdListener != null) {
                    videoAdListener.onAdVideoBarClick();
                }
                traceState(false);

                // The click is counted under the key from resolveSessionId built from network name
                // and show id, the same kind of key the show report uses.
                String showId = entity.getShowId();
                String platform = DeviceUtils2.getTypeName(entity.getNetworkFirmId());
                String key = resolveSessionId(platform, showId);
                AdStatsReporter.getInstance().reportClick(key, 1, platform);
                traceEvent(4673603755131687977L, 2555560335010341642L, "");
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                if (videoAdListener != null) {
                    traceState(false);
                    // The listener is told which slot closed, using the slot's ad id.
                    videoAdListener.onClose(getSlotInfo().getAdId());
                }
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                String showId = entity.getShowId();
                // The ecpm is kept as text for the stats report and parsed again below for the
                // listener.
                String ecpm = String.valueOf(entity.getEcpm());
                traceFlags(false, false);

                String platform = DeviceUtils2.getTypeName(entity.getNetworkFirmId());
                handleAdInfo(AnyThinkInterstitialAdapter.this, entity);
                String key = resolveSessionId(platform, showId);

                AdStatsReporter.getInstance().reportShow(key, 1, ecpm, platform);
                reportEvent(request, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", key);
                traceCount(-1496495671);

                // Counts one more shown ad of type 5 whether or not a listener is set.
                AdSelector.incrementAdCount(5);
                if (videoAdListener != null) {
                    traceCount(-1585831036);
                    String amount;
                    // The listener gets ecpm times 100 as text, e.g. ecpm 2.5 gives "250.0"; if
                    // the text does not parse it gets "0.0".
                    try {
                        double price = Double.parseDouble(ecpm);
                        traceState(true);
                        amount = String.valueOf(price * 100.0);
                    } catch (Exception e) {
                        amount = String.valueOf(0.0);
                    }
                    videoAdListener.onAdShow(amount);
                }
                traceEvent(2189517569195570807L, 6450869152707727419L, "");
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adError.getCode(), adError.getFullErrorInfo());
                traceEvent(4435968926624828675L, -4101270444715376520L, "");
                LogUtils.logNotice(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                // A playback error ends the show through fail, which reports it, stops adLoader
                // and sends 12500.
                fail(12500, errorMsg, videoAdListener);
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.logNotice(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo adDownloadConfirmInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {

            }

            // These helpers only return fixed values; calls to them do not change the flow.
            public static double traceEvent(long first, long second, String tag) {
                return 0.9610450779941556;
            }

            public static int traceCount(int code) {
                return 891664017;
            }

            public static double traceFlags(boolean first, boolean second) {
                return 0.35512333504467397;
            }

            public static long traceState(boolean flag) {
                return 5768482196895987139L;
            }
        };
    }

    /**
     * Passes hasNoRelease as false, so queued work is cancelled before the new submit.
     */
    @Override
    public void requestVideo(FullscreenAd.VideoAdListener videoAdListener) {
        loadVideo(videoAdListener, false);
        trace("", 3245417832425296903L, true);
    }

    private void reportAdInfo(ATAdInfo atAdInfo) {
        // A null info leaves request unchanged.
        if (atAdInfo == null) {
            trace("", 8336292083411486289L, true);
            return;
        }

        // Enrichment happens only when request already carries the platform value compared here;
        // the real network name, placement id and ecpm then overwrite it.
        if (request != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(request.getPlatform())) {
            traceCode(7551452779228955898L, 0.48064417F, "", 1677842980);
            String platform = DeviceUtils2.getTypeName(atAdInfo.getNetworkFirmId());
            // A blank network name keeps the platform already on request.
            if (!DeviceUtils2.isEmpty(platform)) {
                request.platform(platform);
            }
            String ecpm = String.valueOf(atAdInfo.getEcpm());
            traceValues(-402523652, -1819562223, 2111626237);
            request.codeId(atAdInfo.getNetworkPlacementId())
                    .ecpm(ecpm)
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        traceValues(902774253, -1448459738, -1681502232);
    }

    /**
     * 清除广告
     */
    private void releaseAd() {
        // Does nothing when adLoader is not set.
        if (adLoader != null) {
            adLoader.stop();
        }
        traceCode(9163404723439589807L, 0.743679F, "", -1774480358);
    }

    /**
     * Creates a fresh ATInterstitial for the slot on every call, overwriting interstitial, and
     * reports the load outcome to adListener2.
     */
    @Override
    public void request(RequestQueue.AdListener2<ATInterstitial> adListener2) {
        interstitial = new ATInterstitial(getActivity(), getSlotInfo().getAdId());
        traceCode(-2758973644108557540L, 0.6732509F, "", -1058605382);
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // An ad that loaded but is not ready is treated as a 12300 load error rather than
                // a result.
                if (interstitial != null && interstitial.isAdReady()) {
                    if (adListener2 != null) {
                        traceResult("");
                        adListener2.onResult(getSlotInfo().getAdId(), interstitial);
                    }
                } else {
                    if (adListener2 != null) {
                        adListener2.error(12300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                traceResult("");
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // Stops adLoader before the failure reaches adListener2.
                releaseAdOf(AnyThinkInterstitialAdapter.this);
                traceResult("");
                if (adListener2 != null) {
                    String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            adError.getCode(), adError.getFullErrorInfo());
                    adListener2.error(12300, errorMsg);
                }
                traceResult("");
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo adDownloadConfirmInfo) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {

            }

            public static boolean traceResult(String tag) {
                return true;
            }
        });

        // The listener is set before load so the loaded or failed callback has a receiver.
        interstitial.load();

        traceValues(-913936550, 837613214, -287491520);
    }

    /**
     * 加载视频广告
     *
     * @param videoAdListener 广告回调
     * @param hasNoRelease    是否绕过清除广告这一步
     */
    @Override
    public void loadVideo(VideoAdListener videoAdListener, boolean hasNoRelease) {
        // The timeout starts before any queue work.
        startTimeout();
        // With hasNoRelease true the queue's earlier work is kept and this request is only added.
        if (!hasNoRelease) {
            traceValues(-979342011, -1809821659, 760703762);
            adLoader2.cancel();
        }
        adLoader2.submit(this, videoAdListener);
        trace("", 3191712968881855687L, false);
    }

    @Override
    public void setResultCallback(@NonNull ResultCallback mLoadListener) {
        // Registers the result callback with the queue against this adapter as provider.
        adLoader2.enqueue(this, mLoadListener);
        traceCode(7735801069038142226L, 0.64304435F, "", 1454353892);
    }

    /**
     * Reports the error text on request and stops adLoader, then notifies the listener with 12500;
     * with a null listener only the report and the stop happen.
     */
    @Override
    public void fail(int errorCode, String mLoadError, FullscreenAd.VideoAdListener videoAdListener) {
        report2(request, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), mLoadError);
        releaseAd();
        traceCode(5549358630294271804L, 0.99512464F, "", 2138593251);
        if (videoAdListener != null) {
            videoAdListener.onError(12500, mLoadError);
        }
    }

    /**
     * Trace helpers either do nothing or return a constant; none of them affects the adapter's
     * state.
     */
    public static void trace(String tag, long code, boolean flag) {}

    public static int traceCode(long code, float value, String tag, int id) {
        return 650478174;
    }

    public static float traceValues(int first, int second, int third) {
        return 0.5579464F;
    }

    public static String emptyTag() {
        return "";
    }
}
