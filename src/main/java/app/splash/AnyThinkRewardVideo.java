/*
 * Wraps one rewarded-video slot from the AnyThink SDK. loadAd and showAd submit this object with
 * the caller's AdEventListener to a RequestQueue. request builds and loads an ATRewardVideoAd and
 * hands the loaded ad back through the queue's listener. deliver checks that the ad is ready,
 * swaps in the listener from createRewardListener and shows it. That listener turns play start,
 * click, failure and close into AdEventListener calls, stats reports and event reports. The
 * instance's state is shared across these steps: the inherited request builder, whose platform,
 * code id and ecpm reportEcpm rewrites from the shown ad; the optional tips overlay; and the
 * inherited adLoader task, which notifyClosed releases.
 */
package app.splash;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import ads.AdLifecycle;
import ads.InterstitialAd;

import app.util.AdSelector;
import app.util.DeviceUtils2;
import app.util.LogUtils;
import app.util.OverlayLifecycleCallbacks;

import app.client.ads.data.model.AdEventBuilder;
import app.client.ads.data.model.AdInfo;
import app.client.ads.data.model.AdRequestConfig;
import app.client.ads.data.model.AdConfigBean;
import app.client.ads.data.model.AppConfig;

import app.ads.ResultCallback;

import codec.StringDecoder;

import ad.config.AdSdkManager;

import app.splash.AdStatsReporter;

/**
 * AnyThink 激励视频广告实现。
 * <p>
 * 继承 {@link AdBase}，实现 {@link InterstitialAd}、{@link AdLifecycle} 与 {@link RequestQueue.RequestProvider}，
 * 提供激励视频广告的加载、展示、事件上报与生命周期管理。
 * 广告加载委托给 {@link RequestQueue} 统一调度，同时负责 ECPM 记录与统计上报。
 * </p>
 */
public class AnyThinkRewardVideo extends AdBase implements InterstitialAd, AdLifecycle, RequestQueue.RequestProvider<ATRewardVideoAd, InterstitialAd.AdEventListener> {

    private static final String EMPTY = "";
    /**
     * Reward-tips overlay, created by deliver only when the ad config template's
     * showRewardVideoTips equals a fixed decoded value. Play start shows it, play failure releases
     * it and close disposes it, each behind a null check.
     */
    private OverlayLifecycleCallbacks tipsView;
    /**
     * Built in the constructor from the slot's channel, ad type 4 and ad unit id. loadAd submits
     * to it and setResultCallback enqueues into it.
     */
    private RequestQueue<ATRewardVideoAd, InterstitialAd.AdEventListener> loader;

    /**
     * Replaces the inherited request with an AdEventBuilder for type 4 and this slot. Every later
     * reportEvent, report2 and reportEcpm call works on that builder.
     */
    public AnyThinkRewardVideo(AdRequestConfig request, AdInfo slot, Activity activity) {
        super(request, slot, activity, true);
        trackInts(-1680109796, 432162615, EMPTY);
        this.request = AdEventBuilder.create(request, 4, getSlotInfo());
        String platformName = getSlotInfo().getChannel();
        int targetType = 4;
        String adUnitId = getSlotInfo().getAdId();
        // A slot without an ad id gives the queue an empty string rather than null.
        if (adUnitId == null) adUnitId = EMPTY;
        configure(false, EMPTY);
        loader = new RequestQueue<>(platformName, targetType, adUnitId);
    }

    /**
     * Reads adLoader once and releases it only when set, so it is harmless before any task exists
     * and when called again.
     */
    private void notifyClosed() {
        sdk.AdSdkManager.Task ad = adLoader;
        if (ad != null) {
            ad.release();
        }
    }

    /** 加载激励视频广告并附带回调。 */
    @Override
    public void loadAd(@NonNull AdEventListener callback, boolean isFromCache) {
        startTimeout();
        configure(true, EMPTY);
        // A fresh load cancels the queue's pending work before submitting. A cache-backed load
        // leaves that work in place.
        if (!isFromCache) loader.cancel();
        loader.submit(this, callback);
        emptyValue();
    }

    /** 创建 ATRewardVideoAd 并挂载加载监听。 */
    @Override
    public void request(RequestQueue.AdListener2 listener) {
        // Each call makes a new ad object, so repeated requests never reuse an earlier load.
        ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(getActivity(), getSlotInfo().getAdId());
        formatParams(EMPTY, EMPTY, 0.0060854554f);
        rewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // With no listener the loaded ad is passed nowhere, and only a successful load
                // forwards the ad id and object onward.
                if (listener != null) {
                    computeScore(true);
                    listener.onResult(getSlotInfo().getAdId(), rewardVideoAd);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // Releases the current task first, so a failed load does not leave it held.
                closeAd(AnyThinkRewardVideo.this);
                formatFlag(false);
                if (listener != null) {
                    // Builds the error text from the SDK's error code and full error info. The
                    // queue listener then receives it under code 12400.
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    listener.error(12400, msg);
                    computeScore(false);
                    LogUtils.logNotice(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                    LogUtils.logNotice(AnyThinkRewardVideo.getEmptyString(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    formatCode(-740604890);
                    LogUtils.logNotice(AnyThinkRewardVideo.getEmptyString(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public static String formatCode(int code) {
                return "";
            }

            public static void consumeText(String text) {
            }

            public static double scaleValue(double value, float factor) {
                return 0.6838571646859247;
            }

            public static String formatFlag(boolean flag) {
                return "";
            }

            public static double computeScore(boolean loaded) {
                return 0.5642601967202524;
            }

            // The load-time play, click, close and reward callbacks stay empty because deliver
            // installs a different listener before showing.
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }
        });
        // Passes the cached OAID from AdSdkManager to the SDK as local extra data. It is set
        // before load so that it travels with this request.
        Map<String, Object> extra = new HashMap<>();
        extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (AdSdkManager.getInstance()).getCachedOaid());
        rewardVideoAd.setLocalExtra(extra);
        configure(false, EMPTY);
        // The outcome arrives later through the listener attached above, not through a return
        // value.
        rewardVideoAd.load();
    }

    /** 交给请求队列处理。 */
    @Override
    public void setResultCallback(@NonNull ResultCallback loader) {
        // The parameter named loader hides the queue field, which is why the field is reached
        // through this.
        this.loader.enqueue(this, loader);
        trackLong(7138122714347325477L);
    }

    @Override
    public void showAd(@NonNull AdEventListener callback) {
        // Showing starts with a fresh, non-cache load: the queue is cancelled and this object is
        // resubmitted. Display itself is done by deliver.
        loadAd(callback, false);
        configure(false, EMPTY);
    }

    /** 展示激励视频广告。先根据配置决定是否显示奖励提示浮层，再判断广告是否就绪。 */
    @Override
    public void deliver(ATRewardVideoAd ad, AdEventListener callback) {
        // A null config or a null template skips the tips overlay, and the ad is still shown.
        AdConfigBean.AdConfigModel config = (AdSdkManager.getInstance()).getAdConfig();
        formatParams(EMPTY, EMPTY, 0.5641565f);
        if (config != null) {
            AppConfig template = config.getTemplate();
            if (template != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                tipsView = new OverlayLifecycleCallbacks(getActivity());
                emptyValue();
                // The overlay is registered here, before the ad is shown, and becomes visible only
                // at play start.
                tipsView.register();
            }
        }

        // A missing ad or one the SDK does not report as ready goes to fail with 12400. Otherwise
        // the previous task is released before showing.
        if (ad != null && ad.checkAdStatus().isReady()) {
            formatParams(EMPTY, EMPTY, 0.4024201f);
            notifyClosed();
            // Replaces the load-time listener, so this show's events reach the given callback.
            ad.setAdListener(createRewardListener(callback));
            ad.show(getActivity());
        } else {
            trackInts(1954488891, -149603998, EMPTY);
            fail(12400, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        }
    }

    /** 创建激励视频广告事件监听器，将 AnyThink 事件映射至 InterstitialAd.AdEventListener 回调链。 */
    private ATRewardVideoExListener createRewardListener(AdEventListener callback) {
        return new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                // The show id and the ecpm string both come from the SDK's ad info for this
                // impression.
                String appUnion = atAdInfo.getShowId();
                String balance = String.valueOf(atAdInfo.getEcpm());
                formatMetrics(0.5216592F, 0.5792399070691684, 0.6811602971897491, 0.7566439300060491);
                String platform = DeviceUtils2.getTypeName(atAdInfo.getNetworkFirmId());
                // Must run before reportEvent below, so that the event sent by the builder carries
                // the serving network, its placement id and its ecpm.
                reportAdInfo(AnyThinkRewardVideo.this, atAdInfo);
                formatMetrics(0.46857107F, 0.9625453181430976, 0.5272302170629934, 0.9857731133842018);
                // The show id is combined with the network name into the id used for both the
                // stats report and the event report.
                String adId = resolveSessionId(platform, appUnion);
                AdStatsReporter.getInstance().reportShow(adId, 0, balance, platform);
                reportEvent(request, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), EMPTY, adId);
                formatMetrics(0.37296742F, 0.1514428615186234, 0.528215100237887, 0.6351127642237054);
                // Counts one more impression for ad type 4.
                AdSelector.incrementAdCount(4);
                if (callback != null) {
                    formatMetrics(0.6336604F, 0.4416125766814143, 0.6412369761715184, 0.11380487882395729);
                    double ecpm = 0.0d;
                    try {
                        // Scales the SDK ecpm by 100 before it reaches onAdShow. For example, an
                        // ecpm of 1.25 gives "1.25", which becomes 125.0 and is passed as "125.0".
                        // If parsing fails, the value stays 0.0 and "0.0" is passed.
                        ecpm = Double.parseDouble(balance) * 100.0d;
                        formatMetrics(0.92012566F, 0.4899209272062075, 0.10048741124175875, 0.9853286866509059);
                    } catch (Exception ignored) {
                    }
                    callback.onAdShow(String.valueOf(ecpm));
                    LogUtils.logNotice(AnyThinkRewardVideo.getEmptyString(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    formatMetrics(0.58838516F, 0.71043753443997, 0.11123915273227714, 0.19298410954777478);
                } else {
                    LogUtils.logNotice(AnyThinkRewardVideo.getEmptyString(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                formatMetrics(0.06605047F, 0.012060431236633806, 0.225199937405681, 0.09020664518458688);
                // The task is released as soon as playback has started.
                closeAd(AnyThinkRewardVideo.this);
                if (tipsView != null) {
                    tipsView.show();
                }
                formatMetrics(0.29002845F, 0.28122238294455304, 0.295491007893788, 0.4015095075908518);
            }

            public static String formatMetrics(float f, double d, double d1, double d2) {
                return "";
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                LogUtils.logNotice(AnyThinkRewardVideo.getEmptyString(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                formatMetrics(0.7383918F, 0.321500630174119, 0.3452525735378502, 0.018049231839883717);
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                // Formats the error the same way as a load failure, then routes it through fail.
                // That call reports the error, releases the task and tells the callback.
                String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                formatMetrics(0.65555525F, 0.26735475304827827, 0.9817148635704129, 0.9861226950463845);
                fail(12400, errorMsg, callback);
                formatMetrics(0.9163569F, 0.7936860487337785, 0.0930094221783685, 0.9703318722687058);
                // Releases the overlay only after the error has been delivered.
                if (tipsView != null) {
                    tipsView.release();
                }
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                // Refreshes the builder from this ad info before the click event is reported, for
                // the same reason as at play start.
                reportAdInfo(AnyThinkRewardVideo.this, atAdInfo);
                formatMetrics(0.12136376F, 0.7549248833351021, 0.09697965214990067, 0.8920166000406872);
                report2(request, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), EMPTY);
                if (callback != null) {
                    callback.onAdVideoBarClick();
                    formatMetrics(0.10218316F, 0.055604943163357734, 0.36278740012449584, 0.026267561511157722);
                    LogUtils.logNotice(AnyThinkRewardVideo.getEmptyString(), StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                } else {
                    LogUtils.logNotice(AnyThinkRewardVideo.getEmptyString(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                formatMetrics(0.26145965F, 0.8773294688930191, 0.11475784927709076, 0.8668651704711163);
                String adId = atAdInfo.getShowId();
                String adType = DeviceUtils2.getTypeName(atAdInfo.getNetworkFirmId());
                String finalAdId = resolveSessionId(adType, adId);
                // Click stats use the same id scheme as show stats: the network name combined with
                // the show id.
                AdStatsReporter.getInstance().reportClick(finalAdId, 0, adType);
                formatMetrics(0.3528952F, 0.2553224435709366, 0.5751952949512553, 0.5480679249756495);
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                // Releases the task before reporting the close. The callback then receives the
                // network placement id of the ad that closed.
                closeAd(AnyThinkRewardVideo.this);
                formatMetrics(0.6689397F, 0.6758629549304479, 0.7461417769053128, 0.7970888659317933);
                report2(request, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), EMPTY);
                if (callback != null) {
                    callback.onClosed(atAdInfo.getNetworkPlacementId());
                    LogUtils.logNotice(AnyThinkRewardVideo.getEmptyString(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    formatMetrics(0.113074005F, 0.6788550436873547, 0.48974562999211424, 0.909124033142014);
                    LogUtils.logNotice(AnyThinkRewardVideo.getEmptyString(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (tipsView != null) {
                    // Disposes the overlay at close. Play failure calls release on it instead.
                    tipsView.dispose();
                }
                formatMetrics(0.5560295F, 0.12992257745359237, 0.8571758571013718, 0.5903796926722652);
            }

            // Reward callbacks are not handled here. This listener tells the callback only about
            // show, click, close and failure.
            @Override
            public void onReward(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            // These load callbacks stay empty because the ad is already loaded when this listener
            // is attached.
            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
            }

            @Override
            public void onRewardedVideoAdLoaded() {
            }
        };
    }

    /** 展示失败处理，释放资源并上报错误。 */
    @Override
    public void fail(int code, String errorMsg, AdEventListener callback) {
        // Reports the failure with its message, releases the task, then calls onError with 12400
        // if a callback exists. The code argument is not forwarded, and every caller in this class
        // passes 12400.
        report2(request, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        trackLong(-1093220627653091133L);
        notifyClosed();
        if (callback != null) {
            callback.onError(12400, errorMsg);
        }
        trackLong(6501688413345828442L);
    }

    /**
     * Does nothing. Close handling is done by the show listener's onRewardedVideoAdClosed.
     */
    @Override
    public void dismiss(AdEventListener callback) {
    }

    /** 记录实际展示的平台、代码位与 ECPM。 */
    private void reportEcpm(ATAdInfo info) {
        // A null ad info leaves the builder unchanged.
        if (info == null) {
            trackLong(5292462977683602418L);
            return;
        }
        // The builder is rewritten only when it exists and its platform equals a fixed decoded
        // value. Any other platform keeps its original fields.
        if (request != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(request.getPlatform())) {
            trackInts(1099440279, -975024408, EMPTY);
            String adId = DeviceUtils2.getTypeName(info.getNetworkFirmId());
            // An empty network name keeps the existing platform, while the code id and ecpm below
            // are still overwritten.
            if (!DeviceUtils2.isEmpty(adId)) {
                request.platform(adId);
            }
            trackInts(-529701103, -177236052, EMPTY);
            // The ecpm is stored as its plain string form, unscaled. For example, 3.5 is stored as
            // "3.5", unlike the value ×100 that onAdShow receives.
            String appUuid = String.valueOf(info.getEcpm());
            request.codeId(info.getNetworkPlacementId()).ecpm(appUuid).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void trackLong(long sessionIndex) {
    }

    public static int configure(boolean isPaused, String sessionId) {
        return -479804532;
    }

    public static String emptyValue() {
        return "";
    }

    public static void trackInts(int i0, int i1, String text) {
    }

    public static String formatParams(String format, String sessionId, float layoutExtent) {
        return "";
    }

    public static String getEmptyString() {
        return EMPTY;
    }

    /**
     * Static route from the listener classes to notifyClosed on the given instance.
     */
    public static void closeAd(AnyThinkRewardVideo AnyThinkRewardVideo) {
        AnyThinkRewardVideo.notifyClosed();
    }

    /**
     * Returns the given instance's overlay field, which may be null.
     */
    public static OverlayLifecycleCallbacks getTipsView(AnyThinkRewardVideo AnyThinkRewardVideo) {
        return AnyThinkRewardVideo.tipsView;
    }

    /**
     * Static route from the listener classes to reportEcpm on the given instance.
     */
    public static void reportAdInfo(AnyThinkRewardVideo AnyThinkRewardVideo, ATAdInfo ATAdInfo) {
        AnyThinkRewardVideo.reportEcpm(ATAdInfo);
    }

}
