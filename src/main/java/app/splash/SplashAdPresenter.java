/*
 * Loads a splash ad through the ad SDK's mediation layer, passes the load result through a
 * RequestQueue, and then attaches the splash view to a container and forwards show, click and
 * close events to the caller. show() and showAd() store the container and submit this presenter to
 * the queue. As the queue's provider, this class supplies request(), which builds the ad slot and
 * starts a load with a 3500 ms timeout. It also supplies deliver(), which takes a finished result,
 * registers the SDK's ad listener and attaches the view. Two per-instance flags, errorReported and
 * adShown, stop a second error or a second show from being reported by the same presenter.
 */
package app.splash;

import ad.config.AdSdkManager;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.Locale;
import java.util.Map;

import app.client.ads.data.model.AdEventBuilder;
import app.client.ads.data.model.AdInfo;
import app.client.ads.data.model.AdRequestConfig;
import app.client.ads.data.model.AdConfigBean;
import app.splash.AdErrorCode;

import codec.StringDecoder;

import ads.AdLifecycle;
import ads.SplashAdContract;

import app.ads.ResultCallback;

import ad.mediation.EcpmCache;
import ad.mediation.BidResultTracker;
import app.splash.InfoCollector;

import app.splash.MediationUtils;
import app.util.DisplayUtils;
import app.util.DeviceUtils2;
import app.util.AdSelector;

/**
 * 开屏广告：通过穿山甲 SDK 加载并展示开屏广告。
 */
public class SplashAdPresenter extends AdBase implements SplashAdContract,  AdLifecycle,
        RequestQueue.RequestProvider<AdResult<CSJSplashAd>, SplashAdContract.Callback2> {

    /**
     * Queue built from the slot's channel, a count of 1 and the slot ad id; show() and
     * setResultCallback() both go through it.
     */
    private final RequestQueue<AdResult<CSJSplashAd>, SplashAdContract.Callback2> loader;

    /**
     * Set only in deliver(); attachSplashView() and destroy() read it, so it is null until a
     * result has been delivered.
     */
    private CSJSplashAd splashAd;
    /**
     * Set by show() and read later, possibly on a posted UI-thread task, by deliver() and
     * attachSplashView().
     */
    private ViewGroup container;
    /**
     * Once true, reportError() drops every later error, so only the first of a load or render
     * failure reaches a listener; nothing resets it.
     */
    private boolean errorReported;

    /** 广告是否已展示，防止重复展示 */
    private boolean adShown;

    public SplashAdPresenter(AdRequestConfig adRequestConfig, AdInfo adInfo, Activity activity) {
        super(adRequestConfig, adInfo, activity, false);

        setStatus("", "", false);
        this.adShown = false;
        trace("");

        // Event request of type 1 for this slot; the show, click and failure reports below all
        // write into this same object.
        this.request = AdEventBuilder.create(adRequestConfig, 1, getSlotInfo());

        String channel = getSlotInfo().getChannel();
        String adId = getSlotInfo().getAdId();
        trace("");
        // The queue gets an empty string instead of null when the slot has no ad id.
        if (adId == null) adId = "";
        this.loader = new RequestQueue<>(channel, 1, adId);

        trace("");
    }

    public static String trace(String tag) {
        return "";
    }

    public static int setStatus(String a, String b, boolean q) {
        return -999734833;
    }

    public static boolean updateState() {
        return false;
    }

    /**
     * Formats the error-code message, the SDK's numeric code and the SDK's message into one string
     * and passes it with the error code to the listener. The flag is set before the null check, so
     * an error that arrives without a listener still blocks later ones.
     */
    private void reportError(AdErrorCode errorCode, CSJAdError csjAdError, RequestQueue.AdListener2<AdResult<CSJSplashAd>> callback) {
        if (errorReported) {
            trace("");
            return;
        }
        errorReported = true;

        String msg = String.format(
                Locale.getDefault(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                errorCode.getMessage(),
                csjAdError.getCode(),
                csjAdError.getMsg());
        if (callback != null) {
            recordEvent(-849201823, 0.66735464F);
            callback.error(errorCode.getErrorCode(), msg);
        }
    }

    public static boolean recordEvent(int flag, float weight) {
        return false;
    }

    public static float markStep(boolean done, double progress) {
        return 0.049075603F;
    }

    private void attachSplashView(SplashAdContract.Callback2 callback) {
        // 容器为空或不可见时无法展示开屏视图，直接回调错误
        boolean containerReady = this.container != null && this.container.getWindowVisibility() == View.VISIBLE
                && this.container.getVisibility() == View.VISIBLE;

        if (!containerReady) {
            markStep(false, 0.4008438985472105);
            AdErrorCode ec = AdErrorCode.SPLASH_CONTAINER_INVISIBLE;
            fail(ec.getErrorCode(), ec.getMessage(), callback);
        } else {
            View splashView = splashAd.getSplashView();
            markStep(true, 0.13984128306340493);
            if (splashView != null) {
                // A View can have only one parent, and addView throws IllegalStateException if the
                // view is still attached elsewhere, so it is detached first.
                ViewParent parent = splashView.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(splashView);
                }
                recordEvent(-1316134158, 0.57893157F);
                // Old children are cleared so the container holds only this splash view; a null
                // splash view leaves the container untouched and reports no error.
                container.removeAllViews();
                container.addView(splashView);
            }
        }

        markStep(true, 0.41208998994434853);
    }

    /**
     * Releases the mediation manager only when an ad was delivered; splashAd itself keeps its
     * reference.
     */
    @Override
    public void destroy() {
        if (splashAd != null) {
            markStep(true, 0.7674082627374487);
            MediationSplashManager mediationManager = splashAd.getMediationManager();
            if (mediationManager != null) {
                mediationManager.destroy();
            }
        }
        setStatus("", "", true);
    }

    @Override
    public void fail(int code, String message, SplashAdContract.Callback2 callback) {
        report2(request, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        if (callback != null) {
            markStep(true, 0.7607918409339361);
            callback.onError(code, message);
        }
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashAdContract.Callback2 callback, boolean cache) {
        report2(request, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        markStep(true, 0.7366074915115253);

        this.container = container;
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }

        setStatus("", "", false);

        // With cache false, loader.cancel() runs before submitting; with cache true, whatever the
        // queue already holds is left in place.
        if (!cache) {
            loader.cancel();
        }

        loader.submit(this, callback);
    }

    @Override
    public void showAd(ViewGroup container, @NonNull SplashAdContract.Callback2 callback) {
        show(container, callback, false);
        updateState();
    }

    @Override
    public void request(RequestQueue.AdListener2<AdResult<CSJSplashAd>> callback) {
        final AdResult<CSJSplashAd> result = new AdResult<>();

        // A width or height of 0 in adInfo means full screen: adWidth 0 on a 1080-pixel-wide
        // screen gives 1080, while adWidth 720 gives 720.
        int imageWidth = this.adInfo.getAdWidth() == 0
                ? DisplayUtils.getScreenWidth(getActivity()) : this.adInfo.getAdWidth();
        markStep(false, 0.8203217770730767);

        int imageHeight = this.adInfo.getAdHeight() == 0
                ? DisplayUtils.getScreenHeight(getActivity()) : this.adInfo.getAdHeight();

        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        MediationAdSlot.Builder mediationAdSlotBuilder = new MediationAdSlot.Builder();
        recordEvent(1267876179, 0.44339895F);
        markStep(false, 0.7960570984495596);
        mediationAdSlotBuilder
                .setMuted(false)
                .setVolume(1)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), BidResultTracker.getInstance(result).getExtras())
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), EcpmCache.getCachedCounts(request.getType()))
                .setBidNotify(true)
                .setSplashShakeButton(this.adInfo.isSplashShakeBtn());

        setStatus("", "", false);

        String pid = AdSelector.getChannelId(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // bottomCode is read only when a config exists and its force-waterfall flag is not 1; with
        // the flag at 1 it stays null and no fallback network info is added.
        String bottomCode = null;
        AdConfigBean.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            recordEvent(-1582021135, 0.9133608F);
            if (config.getIsForceWaterfall() != 1) {
                AdConfigBean.UnitedEnable unEnable = config.getCsj_unEnable();
                if (unEnable != null) {
                    bottomCode = unEnable.getSplashBottomCode();
                }
            }
        }
        updateState();

        // The fallback network request info is attached only when both the channel id and
        // bottomCode are non-empty.
        if (!TextUtils.isEmpty(pid) && !TextUtils.isEmpty(bottomCode)) {
            MediationSplashRequestInfo thirdSdkNetworkRequestInfo = new MediationSplashRequestInfo(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), bottomCode, pid, null) {
                public static void prepare() {
                }

                public static void release() {
                }

                public static float weight(boolean enabled, int index, String name) {
                    return 0.025429547F;
                }

                public static float ratio(boolean enabled) {
                    return 0.5550073F;
                }
            };
            mediationAdSlotBuilder.setMediationSplashRequestInfo(thirdSdkNetworkRequestInfo);
        }

        recordEvent(1805111478, 0.46793032F);
        // The code id comes from the slot info and the accepted size comes from the values worked
        // out above, so the SDK renders at that size.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSlotInfo().getAdId())
                .setImageAcceptedSize(imageWidth, imageHeight)
                .setUserID(AdSdkManager.getInstance().getCachedOaid())
                .setMediationAdSlot(mediationAdSlotBuilder.build())
                .build();

        setStatus("", "", false);

        // The third argument is the load timeout in milliseconds.
        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                // 保留但不操作
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                // Goes through dispatchError() so the errorReported flag lets only one failure
                // through per presenter.
                SplashAdPresenter.dispatchError(SplashAdPresenter.this, AdErrorCode.SPLASH_LOAD_ERROR, error, callback);
                clearState();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError error) {
                SplashAdPresenter.dispatchError(SplashAdPresenter.this, AdErrorCode.SPLASH_RENDER_ERROR, error, callback);
                checkRange(-1980304378, -1447520453, 1748020365);
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                if (callback != null) {
                    checkRange(-373210813, -339560895, -671342179);
                    result.set(csjSplashAd);
                    callback.onResult(getSlotInfo().getAdId(), result);
                }
            }

            public static String describe(double value) {
                return "";
            }

            public static void note(double value, String text, boolean flag) {
            }

            public static boolean checkRange(int a, int b, int c) {
                return true;
            }

            public static void clearState() {
            }

            public static boolean isInRange(int value, float scale, long limit) {
                return true;
            }
        }, 3500);
        markStep(true, 0.2556830658890815);
    }

    /**
     * Static bridge that lets the anonymous listener reach the private reportError(); the callback
     * is passed on as a raw type.
     */
    public static void dispatchError(SplashAdPresenter presenter, AdErrorCode errorCode, CSJAdError err, RequestQueue.AdListener2 callback) {
        presenter.reportError(errorCode, err, callback);
    }

    @Override
    public void setResultCallback(@NonNull ResultCallback listener) {
        loader.enqueue(this, listener);
    }

    @Override
    public void deliver(AdResult<CSJSplashAd> result, SplashAdContract.Callback2 callback) {
        splashAd = result.get();
        updateState();
        if (splashAd == null) {
            AdErrorCode ec = AdErrorCode.SPLASH_UNKNOWN_ERROR;
            fail(ec.getErrorCode(), ec.getMessage(), callback);
            return;
        }

        setStatus("", "", false);

        MediationBaseManager mediationManager = splashAd.getMediationManager();
        if (mediationManager != null) {
            // Gives the bid tracker the best eCPM and the cached candidates before the ad is
            // shown.
            BidResultTracker.getInstance(result).update(mediationManager.getBestEcpm(), mediationManager.getCacheList());
        }

        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd cSJSplashAd) {
                if (isAdShown(SplashAdPresenter.this)) {
                    resetState();
                    return;
                }
                setAdShown(SplashAdPresenter.this, true);

                mixSeed(1374239404598441300L, 65800088, 0.88083535F);

                MediationAdEcpmInfo showEcpm = MediationUtils.getEcpmInfo(cSJSplashAd);
                // All four stay null when no eCPM info is available, and then null platform and
                // eCPM go to the reporters and to saveCounts.
                String platform = null, bidId = null, ecpm = null, slotId = null;
                if (showEcpm != null) {
                    platform = DeviceUtils2.normalizeChannel(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                    checkFlags();
                    slotId = showEcpm.getSlotId();
                    // Platform and code id are written to the request only when the platform is
                    // non-empty, while eCPM is written whenever info exists.
                    if (!DeviceUtils2.isEmpty(platform)) {
                        request.platform(platform).codeId(slotId).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    bidId = showEcpm.getRequestId();
                    resetState();
                    ecpm = showEcpm.getEcpm();
                    request.ecpm(ecpm);
                }

                // One id, built from platform and bid id, is used by both the stats show report
                // and the event report, so the two match.
                String effectiveBidId = resolveSessionId(platform, bidId);
                scoreFlag(true);

                // Collects info from the splash view and the platform stored on the request above.
                Map<String, Object> info = InfoCollector.collect(cSJSplashAd.getSplashView(), request.getPlatform());
                request.collectInfo(info);
                AdStatsReporter.getInstance().reportShow(effectiveBidId, 3, ecpm, platform);
                reportEvent(request, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", effectiveBidId);

                checkFlags();
                // Saves counts per request type; request() reads them back with getCachedCounts()
                // for the next load.
                EcpmCache.saveCounts(request.getType(), platform, ecpm);
                BidResultTracker.getInstance(result).reportBidResult(ecpm);

                mixSeed(-2875854959081464008L, 1185821251, 0.05350429F);

                if (callback != null) {
                    callback.onAdShow(slotId, ecpm);
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd cSJSplashAd) {
                checkFlags();

                MediationAdEcpmInfo clickEcpm = MediationUtils.getEcpmInfo(cSJSplashAd);
                String platform = null, bidId = null;
                if (clickEcpm != null) {
                    bidId = clickEcpm.getRequestId();
                    platform = DeviceUtils2.normalizeChannel(clickEcpm.getSdkName(), clickEcpm.getCustomSdkName());
                }
                checkFlags();

                String effectiveBidId = resolveSessionId(platform, bidId);
                AdStatsReporter.getInstance().reportClick(effectiveBidId, 3, platform);
                report2(request, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // Passes the platform, possibly null, and action code 1 to the SDK manager after
                // the click reports.
                AdSdkManager.getInstance().handleAction(platform, 1);

                mixTimestamp(true, 0.6654716951617731, 0.21706986F);

                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onSplashAdClose(CSJSplashAd cSJSplashAd, int i) {
                if (callback != null) {
                    mixTimestamp(false, 0.7075692865346929, 0.40307277F);
                    callback.onAdClose();
                }
            }

            public static void resetState() {
            }

            public static long mixSeed(long seed, int key, float scale) {
                return -2511726685246852066L;
            }

            public static float scoreFlag(boolean b) {
                return 0.85158974F;
            }

            public static long mixTimestamp(boolean a, double b, float c) {
                return 1097761676417294345L;
            }

            public static int checkFlags() {
                return 1581585690;
            }
        });

        trace("");
        // View.post() runs the attach on the UI thread after the listener is set; with no
        // container the call runs at once and fails with SPLASH_CONTAINER_INVISIBLE.
        if (container != null) {
            container.post(() -> attachSplashView(callback));
        } else {
            attachSplashView(callback);
        }
    }

    /**
     * Static accessors let the anonymous listener read and write adShown on the outer presenter.
     */
    public static boolean setAdShown(SplashAdPresenter p, boolean v) {
        p.adShown = v;
        return v;
    }

    public static boolean isAdShown(SplashAdPresenter p) {
        return p.adShown;
    }
}
