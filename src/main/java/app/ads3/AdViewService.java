package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import ad.callback.AdRequestParams;
import adrequest.AdRequestBuilder;
import app.ads2.AdCallbacks;
import app.ads2.StringCallback;

/**
 * 广告视图服务接口
 * 对外暴露统一的广告加载、展示与事件处理能力
 */
public interface AdViewService extends SdkService {

    /**
     * 获取服务名称
     */
    @Override
    String getName();

    /**
     * 加载广告
     * @param adId 广告位 ID
     * @param listener 广告事件监听器
     */
    void loadAd(Context activity, String adId, AdCallbacks.AdEventListener listener);

    /**
     * 展示广告
     * @param activity 当前 Activity
     * @param adId 广告位 ID
     * @param request 广告请求参数
     * @param callback 结果回调
     */
    void showAd(Activity activity, String adId, AdRequestParams request, StringCallback callback);

    /**
     * 销毁广告
     */
    void destroyAd(AdRequestBuilder adId);

    /**
     * 绑定 AdView 到容器
     * @param container 广告容器视图
     */
    void bindAdView(View container);

    /**
     * 广告曝光
     * @param request 广告请求参数
     * @param listener 广告事件监听器
     */
    void onAdExpose(AdRequestBuilder request, AdCallbacks.VideoAdListener listener);

    /**
     * 广告点击
     * @param request 广告请求参数
     * @param listener 广告事件监听器
     */
    void onAdClick(AdRequestBuilder request, AdCallbacks.VideoAdListener listener);

    /**
     * 广告跳过
     * @param request 广告请求参数
     * @param listener 广告事件监听器
     */
    void onAdSkip(AdRequestBuilder request, AdCallbacks.RewardAdListener listener);

    /**
     * 广告关闭
     * @param request 广告请求参数
     * @param listener 广告事件监听器
     */
    void onAdClose2(AdRequestBuilder request, AdCallbacks.VideoAdListener listener);

    /**
     * 广告展示
     * @param request 广告请求参数
     * @param listener 广告事件监听器
     */
    void onAdShow2(AdRequestBuilder request, AdCallbacks.VideoAdListener listener);

    /**
     * 广告失败
     * @param request 广告请求参数
     * @param listener 广告事件监听器
     */
    void onAdError2(AdRequestBuilder request, AdCallbacks.RewardAdListener listener);

    /**
     * 广告激励
     * @param request 广告请求参数
     * @param listener 广告事件监听器
     */
    void onAdReward(AdRequestBuilder request, AdCallbacks.AdInteractionListener listener);

    /**
     * Preload event, reported to a splash listener rather than the video listener used by
     * onAdLoad.
     */
    void onAdPreload(AdRequestBuilder request, AdCallbacks.SplashAdListener listener);

    /**
     * Load event for an already built request. This is separate from loadAd, which takes a context
     * and an ad ID.
     */
    void onAdLoad(AdRequestBuilder request, AdCallbacks.VideoAdListener listener);

    /**
     * Cache event, also reported to a splash listener.
     */
    void onAdCache(AdRequestBuilder request, AdCallbacks.SplashAdListener listener);

    /**
     * Failure event for a full-screen listener; onAdError2 covers the reward-listener case.
     */
    void onAdFail(AdRequestBuilder request, AdCallbacks.FullScreenAdListener listener);

    /** The callers' name for onAdLoad: loads and shows the request's interstitial. */
    default void loadAd(AdRequestBuilder request, AdCallbacks.VideoAdListener listener) { onAdLoad(request, listener); }

    default void requestAd(AdRequestBuilder request, AdCallbacks.VideoAdListener listener) { onAdLoad(request, listener); }

    /** The callers' name for onAdPreload: loads the request's native ad into its container. */
    default void preloadAd(AdRequestBuilder request, AdCallbacks.SplashAdListener listener) { onAdPreload(request, listener); }

    /** The express feed card (app.ad.feed.FeedAdView) loads through the preload path. */
    default void loadFeedAd(AdRequestBuilder request, AdCallbacks.SplashAdListener listener) { onAdPreload(request, listener); }

    /** The callers' names for onAdError2: shows the request's interaction ad, reporting to a reward listener. */
    default void showAd(AdRequestBuilder request, AdCallbacks.RewardAdListener listener) { onAdError2(request, listener); }

    default void show(AdRequestBuilder request, AdCallbacks.RewardAdListener listener) { onAdError2(request, listener); }

    default void launchAction(AdRequestBuilder request, AdCallbacks.RewardAdListener listener) { onAdError2(request, listener); }

    /** The identify gate's name for onAdLoad: plays the request's reward video. */
    default void showAd(AdRequestBuilder request, AdCallbacks.VideoAdListener listener) { onAdLoad(request, listener); }

    /** The red-envelope and result screens' names for onAdLoad: play the request's full-screen video / interstitial. */
    default void showFullScreenVideo(AdRequestBuilder request, AdCallbacks.VideoAdListener listener) { onAdLoad(request, listener); }

    default void sendRequest(AdRequestBuilder request, AdCallbacks.VideoAdListener listener) { onAdLoad(request, listener); }

    /** The red-envelope screen's name for onAdError2: shows the request's interaction ad. */
    default void showInteractionAd(AdRequestBuilder request, AdCallbacks.RewardAdListener listener) { onAdError2(request, listener); }

}
