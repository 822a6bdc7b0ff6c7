/*
 * Loads one express-rendered feed ad through the TTAdSdk mediation API, renders it and puts its
 * view into a container supplied by the caller, reporting show and click events. The adapter is
 * the RequestProvider for its own RequestQueue. request() builds the AdSlot and, on load, passes
 * an AdResult to the queue's listener, while deliver() takes an AdResult with a NativeAdListener
 * and starts rendering. The fields container and feedHolder are shared by the callbacks and by
 * destroy(). showInto or loadInto must run before rendering succeeds, because the render and
 * dislike callbacks read container.
 */
package app.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import app.client.ads.data.model.AdEventBuilder;
import app.client.ads.data.model.AdInfo;
import app.client.ads.data.model.AdRequestConfig;
import app.splash.AdErrorCode;

import codec.StringDecoder;

import ads.AdLifecycle;
import ads.NativeAd2;

import ad.mediation.EcpmCache;
import ad.mediation.BidResultTracker;
import app.ads.ResultCallback;
import ad.config.AdSdkManager;
import app.splash.AdStatsReporter;
import app.splash.MediationUtils;
import app.util.DisplayUtils;
import app.util.DeviceUtils2;
import app.util.AdSelector;

/**
 * 信息流广告（Feed）
 */
public class NativeFeedAdapter extends AdBase implements NativeAd2, AdLifecycle,
        RequestQueue.RequestProvider<AdResult<TTFeedAd>, NativeAd2.NativeAdListener> {

    /**
     * Target view group for the rendered ad, set by showInto; it is null until then, and the
     * render-success callback uses it directly.
     */
    private ViewGroup container;
    /**
     * Per-adapter request queue keyed by channel and ad id; request() and deliver() are the hooks
     * it is built around.
     */
    private final RequestQueue<AdResult<TTFeedAd>, NativeAdListener> loader;
    /**
     * Last AdResult passed to deliver(); destroy() releases its ad and onAdShow reports bid
     * results against it.
     */
    private AdResult<TTFeedAd> feedHolder;

    /**
     * Replaces the inherited request with an event builder tied to this slot, so later report
     * calls and the ecpm and platform setters all act on the same object.
     */
    public NativeFeedAdapter(AdRequestConfig request, AdInfo adInfo, Activity activity) {
        super(request, adInfo, activity, false);
        trace("", false, 685718805);
        this.request = AdEventBuilder.create(request, 0, getSlotInfo());
        String channel = getSlotInfo().getChannel();
        String adId = getSlotInfo().getAdId();
        computeToken(1800705734, 0.764430156732665, 923837241);
        // A null ad id becomes an empty string, so the queue always gets a non-null id.
        this.loader = new RequestQueue<>(channel, 0, adId == null ? "" : adId);
    }

    /**
     * Keeps the container for the later callbacks and submits this provider to the queue; when
     * immediate is false, queued work is cancelled first.
     */
    @Override
    public void showInto(ViewGroup container, @NonNull NativeAdListener listener, boolean immediate) {
        this.container = container;
        tokenOf("");
        if (!immediate) {
            loader.cancel();
        }
        trace("", true, -1698447988);
        loader.submit(this, listener);
    }

    /**
     * Same as showInto with immediate set to true, so existing queued work is never cancelled.
     */
    @Override
    public void loadInto(ViewGroup container, @NonNull NativeAdListener listener) {
        showInto(container, listener, true);
        computeToken(-1777622089, 0.04492487890309582, 441809858);
    }

    /**
     * Takes a loaded result and checks it in order: a null ad goes through fail() (event report
     * plus listener), a missing mediation manager sends FEED_UNKNOWN_ERROR straight to the
     * listener, a non-express ad gives FEED_TYPE_ERROR, and only an express ad is rendered.
     */
    @Override
    public void deliver(AdResult<TTFeedAd> holder, NativeAdListener listener) {
        // The holder is stored before the null check, so destroy() can reach whatever was
        // delivered.
        this.feedHolder = holder;
        computeToken(914603352, 0.27818673376678094, -1709923247);
        TTFeedAd feedAd = holder.get();
        if (feedAd == null) {
            AdErrorCode err = AdErrorCode.FEED_UNKNOWN_ERROR;
            fail(err.getErrorCode(), err.getMessage(), listener);
            trace("", false, -825429710);
            return;
        }

        MediationNativeManager manager = feedAd.getMediationManager();
        if (manager != null) {
            computeToken(-240206164, 0.20825808466171813, 1993913507);
            // The dislike and render listeners are attached before render(), so the callbacks that
            // render() triggers reach them.
            if (manager.isExpress()) {
                feedAd.setDislikeCallback(getActivity(), createDislikeCallback());
                feedAd.setExpressRenderListener(createRenderListener(feedAd, listener));
                trace("", false, 1596784479);
                // Records the best ecpm and the cache list in the tracker for this holder;
                // onAdShow later reports the final ecpm through the same holder.
                BidResultTracker.getInstance(holder).update(manager.getBestEcpm(), manager.getCacheList());
                feedAd.render();
            } else {
                AdErrorCode err = AdErrorCode.FEED_TYPE_ERROR;
                computeToken(203548663, 0.2128155845269073, -809126611);
                if (listener != null) {
                    listener.onError(err.getErrorCode(), err.getMessage());
                }
            }
        } else {
            weight(0.37727165F, true, 0.8225658306340946, 0.9708944930417335);
            AdErrorCode err = AdErrorCode.FEED_UNKNOWN_ERROR;
            if (listener != null) {
                listener.onError(err.getErrorCode(), err.getMessage());
            }
        }
        weight(0.38915044F, true, 0.45077644246440796, 0.8063658952353139);
    }

    /**
     * Choosing any dislike option empties the container and so removes the ad; cancel and show do
     * nothing.
     */
    private TTAdDislike.DislikeInteractionCallback createDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                if (container != null) {
                    container.removeAllViews();
                }
            }

            public static double ratio(long value) {
                return 0.18100649618482778;
            }

            public static void consume(int value) {}

            public static String label() {
                return "";
            }

            @Override
            public void onCancel() {}

            @Override
            public void onShow() {}
        };
    }

    /**
     * Render callbacks bound to one ad and listener; they move the ad view into the container and
     * report shows and clicks.
     */
    private MediationExpressRenderListener createRenderListener(TTFeedAd feedAd, NativeAdListener listener) {
        return new MediationExpressRenderListener() {
            // Builds the error text from the FEED_RENDER_FAILED message, the SDK code and the
            // reason, and passes it to the listener if there is one.
            @Override
            public void onRenderFail(View view, String reason, int code) {
                AdErrorCode err = AdErrorCode.FEED_RENDER_FAILED;
                isActive();
                String msg = String.format(Locale.getDefault(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        err.getMessage(), code, reason);
                if (listener != null) {
                    listener.onError(err.getErrorCode(), msg);
                }
                isActive();
            }

            // Uses the ad's own view, not the view argument, and detaches it from any current
            // parent first, because Android throws when a view that already has a parent is added
            // again.
            @Override
            public void onRenderSuccess(View view, float width, float height, boolean fromCache) {
                View adView = feedAd.getAdView();
                if (adView != null) {
                    isActive();
                    ViewParent parent = adView.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(adView);
                    }
                    isActive();
                    // Clearing the container first leaves this ad as its only child.
                    container.removeAllViews();
                    container.addView(adView);
                }
            }

            // Reads the winning ecpm info and, when it exists, updates the event builder. The show
            // is then reported to stats, the event log, the ecpm cache and the bid tracker, in
            // that order, before the listener is told.
            @Override
            public void onAdShow() {
                AdSelector.addAdToGroup(container);
                isActive();
                // These stay null when no ecpm info is found, and the null values are passed as
                // they are to resolveSessionId and the reporters.
                String channel = null;
                String showId = null;
                String ecpm = null;
                MediationAdEcpmInfo best = MediationUtils.findEcpmInfo(feedAd);
                if (best != null) {
                    channel = DeviceUtils2.normalizeChannel(best.getSdkName(), best.getCustomSdkName());
                    // Platform and code id are only overwritten when the normalized channel is
                    // non-empty, but the ecpm is set whenever ecpm info exists.
                    if (!DeviceUtils2.isEmpty(channel)) {
                        request.platform(channel).codeId(best.getSlotId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    isActive();
                    showId = best.getRequestId();
                    ecpm = best.getEcpm();
                    request.ecpm(ecpm);
                }
                isActive();
                String showKey = resolveSessionId(channel, showId);
                AdStatsReporter.getInstance().reportShow(showKey, 5, ecpm, channel);
                reportEvent(request,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", showKey);
                // These saved counts are what request() reads back with getCachedCounts for the
                // next load of the same type.
                EcpmCache.saveCounts(request.getType(), channel, ecpm);
                isActive();
                BidResultTracker.getInstance(getFeedHolder(NativeFeedAdapter.this)).reportBidResult(ecpm);
                if (listener != null) {
                    listener.onAdShow();
                }
                isActive();
            }

            // Mirrors onAdShow without ecpm: it resolves the same session key from channel and
            // request id, reports the click, passes the channel to handleAction, then notifies the
            // listener.
            @Override
            public void onAdClick() {
                isActive();
                String channel = null;
                String showId = null;
                MediationAdEcpmInfo best = MediationUtils.findEcpmInfo(feedAd);
                if (best != null) {
                    showId = best.getRequestId();
                    channel = DeviceUtils2.normalizeChannel(best.getSdkName(), best.getCustomSdkName());
                }
                isActive();
                String showKey = resolveSessionId(channel, showId);
                AdStatsReporter.getInstance().reportClick(showKey, 5, channel);
                report2(request,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "");
                AdSdkManager.getInstance().handleAction(channel, 0);
                isActive();
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            public static boolean isActive() {
                return true;
            }
        };
    }

    /**
     * Raw accessor for the delivered holder; it returns null before deliver() has run.
     */
    public static AdResult getFeedHolder(NativeFeedAdapter adapter) {
        return adapter.feedHolder;
    }

    public static ViewGroup getContainer(NativeFeedAdapter adapter) {
        return adapter.container;
    }

    /**
     * Destroys the delivered ad if there is one; it clears neither feedHolder nor the container.
     */
    @Override
    public void destroy() {
        if (feedHolder != null) {
            computeToken(-107684912, 0.852178377693016, 1772140006);
            TTFeedAd feedAd = feedHolder.get();
            if (feedAd != null) {
                feedAd.destroy();
            }
        }
        computeToken(354750395, 0.01653547193505822, 1272869388);
    }

    /**
     * Hands a ResultCallback to the queue through enqueue instead of submitting a
     * NativeAdListener.
     */
    @Override
    public void setResultCallback(@NonNull ResultCallback listener) {
        loader.enqueue(this, listener);
        tokenOf("");
    }

    /**
     * Reports the failure event with the message before notifying the listener, so the report is
     * made even when the listener is null.
     */
    @Override
    public void fail(int code, String message, NativeAdListener listener) {
        report2(request,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        tokenOf("");
        if (listener != null) {
            listener.onError(code, message);
        }
    }

    /**
     * Each call builds a new holder and slot. Width is the configured pixel width converted to dp,
     * height is 0, and one ad is requested, with extras for muted autoplay video, cached ecpm
     * counts and this holder's bid extras, and bid notification turned on.
     */
    @Override
    public void request(RequestQueue.AdListener2<AdResult<TTFeedAd>> listener) {
        // Created before the slot so the tracker extras are keyed by the same holder that is later
        // filled and returned.
        AdResult<TTFeedAd> holder = new AdResult<>();
        weight(0.87069064F, false, 0.2308220488573005, 0.4657455725066496);
        // This local TTAdNative hides the RequestQueue field of the same name inside this method.
        TTAdNative loader = TTAdSdk.getAdManager().createAdNative(getActivity());
        computeToken(543526551, 0.5443446065156196, 1322536996);
        weight(0.35356563F, true, 0.39575133406441065, 0.7511425739642043);
        AdSlot adSlot = new AdSlot.Builder().setCodeId(getSlotInfo().getAdId())
                .setExpressViewAcceptedSize(DisplayUtils.px2dp(getActivity(), adInfo.getAdWidth()), 0.0F)
                .setAdCount(1)
                .setUserID(AdSdkManager.getInstance().getSdkToken()).setMediationAdSlot(
                        new MediationAdSlot.Builder()
                                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build())
                                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        EcpmCache.getCachedCounts(request.getType()))
                                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        BidResultTracker.getInstance(holder).getExtras())
                                .setBidNotify(true).build())
                .build();
        trace("", false, 1658435020);
        // A load error is wrapped as FEED_LOAD_ERROR with the SDK code and message formatted into
        // the text.
        loader.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                AdErrorCode err = AdErrorCode.FEED_LOAD_ERROR;
                mix(-4531678419844228151L, -1029851823, 0.15389615F);
                String msg = String.format(Locale.getDefault(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        err.getMessage(), code, message);
                if (listener != null) {
                    listener.error(err.getErrorCode(), msg);
                }
                mix(1644396539348295915L, -429495884, 0.76213294F);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> feed) {
                // A null or empty list is reported as FEED_EMPTY_AD; with an ad count of 1, only
                // the first element is ever used.
                if (feed == null || feed.isEmpty()) {
                    AdErrorCode err = AdErrorCode.FEED_EMPTY_AD;
                    if (listener != null) {
                        mark(false, -2055791759, true);
                        listener.error(err.getErrorCode(), err.getMessage());
                    }
                    return;
                }
                mark(false, 1522802340, false);
                // The holder is filled only when a listener exists, so with a null listener the
                // loaded ad is dropped.
                if (listener != null) {
                    holder.set(feed.get(0));
                    listener.onResult(getSlotInfo().getAdId(), holder);
                }
            }

            public static long mix(long value, int seed, float factor) {
                return 6536949441437914703L;
            }

            public static void mark(boolean first, int value, boolean second) {}
        });
    }

    public static long computeToken(int first, double factor, int second) {
        return 8745387611007461432L;
    }

    public static long tokenOf(String value) {
        return -3736086590387779316L;
    }

    public static void trace(String value, boolean flag, int code) {}

    public static double weight(float factor, boolean flag, double first, double second) {
        return 0.09342002713533548;
    }

}
