/*
 * Loads a single banner express ad through TTAdSdk into a container supplied by the caller, and
 * forwards its lifecycle to a BannerAdListener while reporting events through the inherited
 * request builder. loadInto stores the container and listener, builds an AdSlot, creates the three
 * anonymous listeners and then starts the load. The load callback keeps the first ad in expressAd,
 * and showAd attaches the interaction and dislike listeners and puts the ad view into the
 * container. Show events copy mediation platform and ECPM data onto request and save counts that
 * the next slot built by loadInto reads back.
 */
package app.splash;

import ad.config.AdSdkManager;
import app.util.DeviceUtils2;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.List;
import java.util.Locale;

import app.splash.AdErrorCode;
import app.client.ads.data.model.AdEventBuilder;
import app.client.ads.data.model.AdInfo;
import app.client.ads.data.model.AdRequestConfig;
import codec.StringDecoder;

/**
 * 穿山甲 Banner 广告加载器
 *
 * 通过 {@link TTAdNative#loadBannerExpressAd} 加载 Native Express Ad，
 * 然后将 {@link TTNativeExpressAd#getExpressAdView()} 返回的 View 添加到容器中展示。
 */
public class BannerAdLoader extends AdBase implements ads.BannerAd {

    private static final String logTag = StringDecoder.decode(new byte[]{},new byte[]{});

    // 穿山甲相关变量
    private TTNativeExpressAd expressAd; // 穿山甲 Native Express Ad

    // 回调相关
    private BannerAdListener adListener;

    /**
     * Set by loadInto and read by showAd and the dislike callback, so it must be assigned before
     * the load callback arrives.
     */
    private ViewGroup adContainer; // 广告容器

    public BannerAdLoader(AdRequestConfig requestConfig, AdInfo adInfo, Activity activity) {
        super(requestConfig, adInfo, activity, false);
        // This builder is reused by every show, click and error report below, so fields set on it
        // in onAdShow stay for later reports.
        this.request = AdEventBuilder.create(requestConfig, 2, getSlotInfo());
    }

    @Override
    public void loadInto(ViewGroup container, BannerAdListener listener) {
        // 保存广告容器和监听器
        adContainer = container;
        // Both fields are stored before the load starts because the callbacks read them
        // asynchronously; calling loadInto again replaces them for any callbacks still pending.
        adListener = listener;

        // 创建加载结果容器
        AdResult<TTNativeExpressAd> result = new AdResult<>();

        // 创建广告加载器
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        // 构建广告位信息
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(getSlotInfo().getAdId())
                .setImageAcceptedSize(adInfo.getAdWidth(), adInfo.getAdHeight());
        // The cached OAID from AdSdkManager is sent as the user ID of the slot.
        builder.setUserID(AdSdkManager.getInstance().getCachedOaid());
        // The extra object carries the cached counts for this request type; onAdShow writes them
        // back through saveCounts, so each shown ad affects the slot built on the next load.
        AdSlot adSlot = builder.setMediationAdSlot(
                new MediationAdSlot.Builder()
                        .setBidNotify(true)
                        .setAllowShowCloseBtn(true)
                        .setExtraObject(StringDecoder.decode(new byte[]{},new byte[]{}), ad.mediation.EcpmCache.getCachedCounts(request.getType()))
                        .build()
        ).build();
        // 创建事件监听器
        createListeners(result);

        // 开始加载广告
        adNative.loadBannerExpressAd(adSlot, nativeAdListener);
    }

    // 事件监听器（ExpressAd 流程）
    private TTNativeExpressAd.ExpressAdInteractionListener expressInteractionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    /**
     * Only valid after createListeners has run, which is why loadInto creates the listeners before
     * calling loadBannerExpressAd.
     */
    private TTAdNative.NativeExpressAdListener nativeAdListener; // 广告加载监听

    /**
     * 创建穿山甲广告事件监听器（ExpressAd 流程）
     */
    private void createListeners(AdResult<TTNativeExpressAd> result) {
        // 广告加载监听
        nativeAdListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                StringDecoder.decode(new byte[]{},new byte[]{});
                String detail = StringDecoder.decode(new byte[]{},new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{},new byte[]{}) + message;
                // The SDK's code and message are passed in that order to reportError, which folds
                // them into the text given to the listener.
                reportError(AdErrorCode.BANNER_LOAD_ERROR, code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null list and an empty list are treated alike and reported as BANNER_EMPTY_AD
                // instead of a load error.
                if (ads != null && ads.size() > 0) {
                    StringDecoder.decode(new byte[]{},new byte[]{});
                    StringDecoder.decode(new byte[]{},new byte[]{});
                    // Only the first ad is used; any further ads in the list are never attached or
                    // shown.
                    expressAd = ads.get(0);
                    result.set(expressAd);
                    // 广告加载成功后立即显示
                    showAd();
                } else {
                    StringDecoder.decode(new byte[]{},new byte[]{});
                    StringDecoder.decode(new byte[]{},new byte[]{});
                    reportLoadError(AdErrorCode.BANNER_EMPTY_AD);
                }
            }
        };

        // 广告交互监听（展示、点击等）
        expressInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdShow(View view, int type) {
                StringDecoder.decode(new byte[]{},new byte[]{});
                StringDecoder.decode(new byte[]{},new byte[]{});
                String ecpmString = null;
                String requestId = null;
                String adPlatform = null;
                // When no ECPM info is available, the platform, ECPM and request id stay null for
                // both the report and saveCounts, and request keeps whatever values it already
                // held.
                MediationAdEcpmInfo ecpmInfo = MediationUtils.getEcpmInfo(expressAd);
                if (ecpmInfo != null) {
                    adPlatform = DeviceUtils2.normalizeChannel(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    // Platform, code id and ext value are only overwritten when the normalized
                    // channel is non-empty, while the ECPM is set whenever the info exists.
                    if (!DeviceUtils2.isEmpty(adPlatform)) {
                        request
                                .platform(adPlatform)
                                .codeId(ecpmInfo.getSlotId())
                                .extValue(StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                    // 传递竞价 ID（如果有）
                    requestId = ecpmInfo.getRequestId();
                    // 传递 ECPM
                    ecpmString = ecpmInfo.getEcpm();
                    request.ecpm(ecpmString);
                }
                // The show is reported before the counts are saved and before the listener is
                // told, so the report already includes the ECPM fields set above.
                reportEvent(request, StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), "", requestId);
                ad.mediation.EcpmCache.saveCounts(request.getType(), adPlatform, ecpmString);
                if (adListener != null) {
                    adListener.onAdShow();
                }
            }

            @Override
            public void onAdClicked(View view, int type) {
                StringDecoder.decode(new byte[]{},new byte[]{});
                StringDecoder.decode(new byte[]{},new byte[]{});
                // The click is reported first; the channel hand-off and the listener call follow.
                report2(request, StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), "");
                // 通知适配器广告被点击
                MediationAdEcpmInfo ecpmInfo = MediationUtils.getEcpmInfo(expressAd);
                if (ecpmInfo != null) {
                    String channel = DeviceUtils2.normalizeChannel(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    // handleAction is reached only when ECPM info exists, using the same
                    // normalized channel that onAdShow computes.
                    AdSdkManager.getInstance().handleAction(channel, 2);
                }
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                StringDecoder.decode(new byte[]{},new byte[]{});
                String detail = StringDecoder.decode(new byte[]{},new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{},new byte[]{}) + message;
                // Note that the SDK passes (message, code) here but reportError takes the code
                // first; a render failure reaches the listener as BANNER_RENDER_FAILED.
                reportError(AdErrorCode.BANNER_RENDER_FAILED, code, message);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                StringDecoder.decode(new byte[]{},new byte[]{});
                StringDecoder.decode(new byte[]{},new byte[]{});
            }
        };

        // 广告关闭监听（dislike）
        dislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                StringDecoder.decode(new byte[]{},new byte[]{});
                StringDecoder.decode(new byte[]{},new byte[]{});
                // A dislike selection removes the banner, destroys the ad and then reports a
                // close, in that order.
                if (adContainer != null) {
                    adContainer.removeAllViews();
                }
                release();
                if (adListener != null) {
                    adListener.onAdClose();
                }
            }

            // Cancelling the dislike dialog leaves the banner in place.
            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        };
    }

    /**
     * 展示 Banner 广告
     */
    private void showAd() {
        // showAd is only called right after expressAd is assigned in the load callback.
        if (expressAd != null) {
            // 设置交互监听
            expressAd.setExpressInteractionListener(expressInteractionListener);
            // 设置 dislike 回调
            expressAd.setDislikeCallback(getActivity(), dislikeCallback);
            // 获取广告视图
            View adView = expressAd.getExpressAdView();
            // If the container is null, the listeners are still attached but nothing is displayed;
            // removing the old views first makes this banner the container's only child.
            if (adView != null && adContainer != null) {
                adContainer.removeAllViews();
                adContainer.addView(adView);
            }
        } else {
            StringDecoder.decode(new byte[]{},new byte[]{});
        }
    }

    /**
     * 销毁广告资源
     */
    @Override
    public void release() {
        // Before any ad has loaded this does nothing.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    /**
     * The listener gets the AdErrorCode's own code and message, not an SDK code.
     */
    private void reportLoadError(AdErrorCode errorCode) {
        String msg = errorCode.getMessage();
        report2(request, StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), errorCode.getMessage());
        if (adListener != null) {
            adListener.onError(errorCode.getErrorCode(), msg);
        }
    }

    private void reportError(AdErrorCode errorCode, int code, String message) {
        // Uses the default locale to format the AdErrorCode message, the SDK code and the SDK
        // message in that order; only the listener sees this combined text.
        String msg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{},new byte[]{}), errorCode.getMessage(), code, message);
        // The report carries just the AdErrorCode message, not the formatted text built above.
        report2(request, StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), errorCode.getMessage());
        if (adListener != null) {
            adListener.onError(errorCode.getErrorCode(), msg);
        }
    }
}
