/*
 * Declares ad loading per ad kind. Each load method takes a placement and an AdManagerListener
 * that reports success or an error code and message, and returns an AdManager2 so calls can chain.
 * Most kinds have a matching ready check keyed by ad id. getAdResult returns an EcpmResult for an
 * event type and ad id.
 */
package ads;

import app.client.ads.data.model.EcpmResult;

/**
 * 广告管理器
 * 统一管理各类广告的加载和展示
 */
public interface AdManager2 {

    /**
     * 加载激励视频广告
     *
     * @param placement 广告位
     * @param listener  加载回调
     * @return 广告管理器实例
     */
    AdManager2 loadRewarded(String placement, AdManagerListener listener);

    boolean isRewardReady(String adId);

    /**
     * 加载插屏广告
     *
     * @param placement 广告位
     * @param listener  加载回调
     * @return 广告管理器实例
     */
    AdManager2 loadInterstitial(String placement, AdManagerListener listener);

    boolean isInterstitialReady(String adId);

    /**
     * Unlike the other loaders, this one also takes a showClose flag.
     */
    AdManager2 loadBanner(String placement, boolean showClose, AdManagerListener listener);

    boolean isBannerReady(String adId);

    AdManager2 loadNative(String placement, AdManagerListener listener);

    boolean isNativeReady(String adId);

    AdManager2 loadSplash(String placement, AdManagerListener listener);

    boolean isSplashReady(String adId);

    AdManager2 loadFeed(String placement, AdManagerListener listener);

    boolean isFeedReady(String adId);

    EcpmResult getAdResult(int eventType, String adId);

    AdManager2 loadVideo(String placement, AdManagerListener listener);

    boolean isVideoReady(String adId);

    /**
     * Has no matching ready check in this interface.
     */
    AdManager2 loadDrawAd(String placement, AdManagerListener listener);

    /**
     * 广告加载回调接口
     */
    interface AdManagerListener {
        /** 广告加载成功回调 */
        void onSuccess();

        /** 广告加载失败回调 */
        void onError(int errorCode, String errorMsg);
    }
}
