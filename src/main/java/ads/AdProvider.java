/*
 * Declares factories for ad objects. Each takes an AdRequestConfig and the host Activity and
 * returns a format-specific type such as InterstitialAd, BannerAd, SplashAdContract or NativeAd2.
 * getRewardAd and getInterstitialAd share a return type, as do getFeedAd and getNativeAd. Besides
 * the factories, it declares getConsentForm, showVideo reporting through VideoAdListener, and
 * createDialog.
 */
package ads;

import android.app.Activity;

import app.client.ads.data.model.AdRequestConfig;

/**
 * 广告服务接口
 */
public interface AdProvider {

    /** 获取激励视频广告 */
    InterstitialAd getRewardAd(AdRequestConfig config, Activity activity);

    /** 获取插屏广告 */
    InterstitialAd getInterstitialAd(AdRequestConfig config, Activity activity);

    /** 获取Banner广告 */
    BannerAd getBannerAd(AdRequestConfig config, Activity activity);

    /** 获取开屏广告 */
    SplashAdContract getSplashAd(AdRequestConfig config, Activity activity);

    /** 获取信息流广告 */
    NativeAd2 getFeedAd(AdRequestConfig config, Activity activity);

    /** 获取自定义/平台专属广告 */
    AdListener2 getCustomAd(AdRequestConfig config, String platform, Activity activity);

    /**
     * Returns AdListener1, the same type as getAppOpenAd.
     */
    AdListener1 getAdStatus(AdRequestConfig config, Activity activity);

    SettingsManager getBannerConfig(AdRequestConfig config, Activity activity);

    FullscreenAd getAdConfig(AdRequestConfig config, Activity activity);

    AdListener2 getVideoAd(AdRequestConfig config, Activity activity);

    NativeAd2 getNativeAd(AdRequestConfig config, Activity activity);

    /**
     * appOpen广告
     */
    AdListener1 getAppOpenAd(AdRequestConfig config, Activity activity);

    /**
     * Takes only the Activity, with no AdRequestConfig, and returns an AdManager2.
     */
    AdManager2 getConsentForm(Activity activity);

    /**
     * 展示视频广告
     * @param activity
     * @param unitId
     * @param listener
     */
    void showVideo(Activity activity, String unitId, VideoAdListener listener);

    /**
     * 提示弹窗
     * @param activity
     * @param title
     * @param msg
     */
    AdListener3 createDialog(Activity activity, String title, String msg);

    /**
     * 视频广告
     * @param config
     */
    FullscreenAd getDrawAd(AdRequestConfig config, Activity activity);
}
