/*
 * Builds ad instances for several formats from an AdInfo record and returns null whenever one
 * cannot be built, so every caller must handle null. The public entry points first get an AdInfo,
 * either through AdSelector.loadAd(adCode, n) or AdSelector.findPlatformAd(n), and then hand it to
 * a private or public builder for that format. A builder checks, in this order: a non-null
 * activity, SDK readiness through AdSdkManager, and for most formats the AdRestrictions
 * singleton's gates. It then checks DeviceUtils2.hasValidAdId and finally maps the AdInfo channel
 * string to a concrete adapter class. The class holds no state of its own; it only reads the two
 * singletons and AdSelector, so calls can be made in any order.
 */
package ad.mediation;

import android.app.Activity;

import app.client.ads.data.model.AdInfo;
import app.client.ads.data.model.AdRequestConfig;

import codec.StringDecoder;

import ads.AdListener2;
import ads.AdListener3;
import ads.AdManager2;
import ads.AdRestrictions;
import ads.FullscreenAd;
import ads.FullScreenContract;
import ads.InteractionRegistrar;
import ads.InterstitialAd;
import ads.NativeAd2;
import ads.SplashAdContract;
import ads.BannerAd;

import ad.config.AdSdkManager;

import app.util.AdSelector;
import app.util.DeviceUtils2;
import app.util.NativeActions;

import app.splash.AnyThinkAdapter;
import app.splash.AnyThinkRewardVideo;
import app.splash.AnyThinkInterstitialAdapter;
import app.splash.ChannelBannerAdapter;
import app.splash.ActivityAdManager;
import app.splash.BannerAdapter2;
import app.splash.BannerAdLoader;
import app.splash.FullScreenVideoAdapter;
import app.splash.InteractionAdapter;
import app.splash.InterstitialAdapter;
import app.splash.MediationAdLoader;
import app.splash.NativeAdAdapter;
import app.splash.NativeFeedAdapter;
import app.splash.RewardVideoAdapter;
import app.splash.SplashAd;
import app.splash.CountHistoryDetail;
import app.splash.SplashAdPresenter;
import app.splash.VideoAd;

/**
 * 广告工厂类
 * 负责创建各类广告实例
 */
public class AdFactory {
    
    /**
     * 按渠道创建广告
     * 
     * @param platformInfo 平台配置
     * @param adConfig 广告配置
     * @param slot 广告位
     * @param activity 上下文
     * @return 广告实例
     */
    public static InterstitialAd createChannelAd(AdInfo platformInfo, AdRequestConfig adConfig, String slot, Activity activity) {
        // A null activity returns at once, before the SDK or restriction checks run, so no adapter
        // is ever constructed without a host activity.
        if (activity == null) {
            trackEvent("", -154781105, 0.6619068F);
            return null;
        }
        
        // If AdSdkManager reports the SDK flag as off, the method returns null before any
        // restriction or channel work is done.
        if (!isSdkReady()) {
            return null;
        }
        
        trackEvent("", -799854792, 0.4109938F);
        // Both gates must be clear: isRestricted(true) and isSuspended must each be false. If
        // either is set, the whole block is skipped and the method ends at the final return null.
        if (!AdRestrictions.getInstance().isRestricted(true) && !AdRestrictions.getInstance().isSuspended()) {
            trackMetric(839370804, 0.7473126706648663);
            // 根据不同渠道创建不同广告实例
            if (DeviceUtils2.hasValidAdId(platformInfo)) {
                String channel = platformInfo.getChannel();
                int channelIndex = -1;
                // 先比较哈希值，再比较渠道名
                int hashCode = channel.hashCode();
                if (hashCode == -1351223554) {
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        channelIndex = 0;
                    }
                } else if (hashCode == -868043325) {
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        channelIndex = 1;
                    }
                } else if (hashCode == 3620012) {
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        channelIndex = 2;
                    }
                }
                // The channel index picks the adapter: 0 gives AnyThinkAdapter, 1 gives
                // AnyThinkRewardVideo and 2 gives RewardVideoAdapter. Each one is built from the
                // same config, platform info and activity.
                switch (channelIndex) {
                    case 0:
                        return new AnyThinkAdapter(adConfig, platformInfo, activity);
                    case 1:
                        return new AnyThinkRewardVideo(adConfig, platformInfo, activity);
                    case 2:
                        trackMetric(-1952211899, 0.4881745860661193);
                        return new RewardVideoAdapter(adConfig, platformInfo, activity);
                    default:
                        break;
                }
            }
            // Reached when the ad id is invalid or no channel matched. The method then falls
            // through to return null.
            reportState(0.48339623F, -1949684829058171930L, -4041595689343225010L, true);
        }
        return null;
    }
    
    /**
     * 创建默认广告
     * 
     * @param adConfig 广告配置
     * @param activity 上下文
     * @return 默认广告实例
     */
    public static AdListener2 createDefaultAd(AdRequestConfig adConfig, Activity activity) {
        // The AdInfo is chosen by findPlatformAd with slot number 3 and no ad code. The full
        // banner checks in createBannerAd still decide whether anything is returned.
        AdInfo defaultAdInfo = AdSelector.findPlatformAd(3);
        return createBannerAd(defaultAdInfo, adConfig, activity);
    }
    
    /**
     * 创建视频广告
     * 
     * @param platformInfo 平台配置
     * @param adConfig 广告配置
     * @param activity 上下文
     * @return 视频广告实例
     */
    private static FullscreenAd createVideoAd(AdInfo platformInfo, AdRequestConfig adConfig, Activity activity) {
        // Same entry guards as createChannelAd: a null activity or a disabled SDK gives null
        // before the restriction gates are read.
        if (activity == null) {
            trackEvent("", -402521655, 0.60250473F);
            return null;
        }
        
        if (!isSdkReady()) {
            return null;
        }
        
        trackEvent("", 967094845, 0.01447463F);
        // Both isRestricted(true) and isSuspended must be false, or the method returns null
        // without looking at the channel.
        if (!AdRestrictions.getInstance().isRestricted(true) && !AdRestrictions.getInstance().isSuspended()) {
            trackMetric(-986228301, 0.5511102729770918);
            if (DeviceUtils2.hasValidAdId(platformInfo)) {
                String channel = platformInfo.getChannel();
                int channelIndex = -1;
                // Only two channel hashes are recognised here. A channel that createChannelAd maps
                // to index 2 matches nothing here and so yields null.
                int hashCode = channel.hashCode();
                if (hashCode == -1351223554) {
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        channelIndex = 0;
                    }
                } else if (hashCode == -868043325) {
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        channelIndex = 1;
                    }
                }
                // Index 0 builds VideoAd and index 1 builds AnyThinkInterstitialAdapter; every
                // other channel falls out to null.
                switch (channelIndex) {
                    case 0:
                        return new VideoAd(adConfig, platformInfo, activity);
                    case 1:
                        trackEvent("", -2142414072, 0.118135095F);
                        return new AnyThinkInterstitialAdapter(adConfig, platformInfo, activity);
                    default:
                        break;
                }
            }
            trackMetric(-1287727092, 0.7373185771433494);
        }
        return null;
    }
    
    /**
     * SDK是否可用
     * 
     * @return SDK可用状态
     */
    private static boolean isSdkReady() {
        // Readiness is just AdSdkManager's isAftEnabled flag. Every builder reads it right after
        // its activity null check, except createWebView and createAdContainer, which never call
        // it.
        return AdSdkManager.getInstance().isAftEnabled();
    }
    
    /**
     * 创建原生广告
     * 
     * @param platformInfo 平台配置
     * @param adConfig 广告配置
     * @param slot 广告位
     * @param activity 上下文
     * @return 原生广告实例
     */
    public static FullScreenContract createNativeAd(AdInfo platformInfo, AdRequestConfig adConfig, String slot, Activity activity) {
        // Unlike most builders, this one never consults AdRestrictions. Only a non-null activity,
        // SDK readiness, a valid ad id and a channel match decide the result.
        if (activity == null) {
            recordValue(1521375314);
            return null;
        }
        
        if (!isSdkReady()) {
            return null;
        }
        
        reportStatus(true, 0.3911218F);
        // Exactly one channel is accepted. The adapter gets true as its fourth constructor
        // argument, and any other channel returns null.
        if (DeviceUtils2.hasValidAdId(platformInfo) && 
                platformInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return new FullScreenVideoAdapter(adConfig, platformInfo, activity, true);
        }
        reportStatus(false, 0.5633143F);
        return null;
    }
    
    /**
     * 为渠道创建广告
     * 
     * @param adConfig 广告配置
     * @param activity 上下文
     * @return 渠道广告实例
     */
    public static InterstitialAd createAdForSlot4(AdRequestConfig adConfig, Activity activity) {
        // The AdInfo is loaded by ad code with slot number 4, and a decoded slot string is passed
        // on. createChannelAdSlot4 instead uses findPlatformAd(4) with a null slot, but both end
        // in createChannelAd.
        return createChannelAd(AdSelector.loadAd(adConfig.getAdCode(), 4), adConfig, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
    }
    
    /**
     * 创建Banner广告
     * 
     * @param platformInfo 平台信息
     * @param adConfig 广告配置
     * @param activity 上下文
     * @return Banner广告实例
     */
    public static AdListener2 createBannerAd(AdInfo platformInfo, AdRequestConfig adConfig, Activity activity) {
        // A null activity returns null here before the tracking call, so the banner path checks
        // the activity before anything else.
        if (activity == null) {
            return null;
        }
        
        trackMetric(1364864684, 0.387345654930743);
        if (!isSdkReady()) {
            return null;
        }
        
        // If either gate is set, the else branch returns null. If both are clear, an unmatched
        // channel also ends in null, at the return after the switch.
        if (!AdRestrictions.getInstance().isRestricted(true) && !AdRestrictions.getInstance().isSuspended()) {
            if (DeviceUtils2.hasValidAdId(platformInfo)) {
                String channel = platformInfo.getChannel();
                int channelIndex = -1;
                int hashCode = channel.hashCode();
                if (hashCode == -1351223554) {
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        channelIndex = 0;
                    }
                } else if (hashCode == -868043325) {
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        channelIndex = 1;
                    }
                }
                // Index 0 builds InterstitialAdapter and index 1 builds ChannelBannerAdapter, both
                // returned as AdListener2.
                switch (channelIndex) {
                    case 0:
                        reportStatus(true, 0.5218227F);
                        return new InterstitialAdapter(adConfig, platformInfo, activity);
                    case 1:
                        return new ChannelBannerAdapter(adConfig, platformInfo, activity);
                    default:
                        break;
                }
            }
            return null;
        } else {
            reportStatus(false, 0.84430236F);
            return null;
        }
    }
    
    /**
     * 创建插屏广告
     * 
     * @param platformInfo 平台配置
     * @param adConfig 广告配置
     * @param slot 广告位
     * @param activity 上下文
     * @return 插屏广告实例
     */
    private static SplashAdContract createInterstitialAd(AdInfo platformInfo, AdRequestConfig adConfig, String slot, Activity activity) {
        // This interstitial builder serves both createInterstitialAdForPlacement, which passes a
        // null slot, and createInterstitialAdSlot1, which passes a decoded slot.
        if (activity == null) {
            return null;
        }
        
        reportState(0.56681085F, 7498402530015817176L, -1663215264958391702L, false);
        if (!isSdkReady()) {
            return null;
        }
        
        // Three gates must all be false: isRestricted(true), then isSuspended and isSplashBlocked.
        // Any one of them being set returns null.
        if (!AdRestrictions.getInstance().isRestricted(true)) {
            reportStatus(false, 0.42898762F);
            if (!AdRestrictions.getInstance().isSuspended() && !AdRestrictions.getInstance().isSplashBlocked()) {
                reportState(0.7246558F, -8979515866030249205L, 8350842321536896720L, true);
                if (DeviceUtils2.hasValidAdId(platformInfo)) {
                    String channel = platformInfo.getChannel();
                    int channelIndex = -1;
                    // Four channel hashes are checked here, the most of any builder. The index
                    // numbers do not follow the order of the checks: hash 3343 sets index 3, and
                    // hash 3620012 sets index 2.
                    int hashCode = channel.hashCode();
                    if (hashCode == -1351223554) {
                        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            channelIndex = 0;
                        }
                    } else if (hashCode == -868043325) {
                        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            channelIndex = 1;
                        }
                    } else if (hashCode == 3343) {
                        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            channelIndex = 3;
                        }
                    } else if (hashCode == 3620012) {
                        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            channelIndex = 2;
                        }
                    }
                    // Index 0 builds SplashAdPresenter, 1 builds CountHistoryDetail, 2 builds
                    // BannerAdapter2 and 3 builds SplashAd. CountHistoryDetail is the only adapter
                    // in this class that receives the slot string.
                    switch (channelIndex) {
                        case 0:
                            return new SplashAdPresenter(adConfig, platformInfo, activity);
                        case 1:
                            trackEvent("", -537890069, 0.46724063F);
                            return new CountHistoryDetail(adConfig, platformInfo, slot, activity);
                        case 2:
                            return new BannerAdapter2(adConfig, platformInfo, activity);
                        case 3:
                            trackEvent("", 1727382747, 0.8875425F);
                            return new SplashAd(adConfig, platformInfo, activity);
                        default:
                            break;
                    }
                }
                reportState(0.81852F, 2406542901847047116L, -4843734504178999637L, true);
            }
        }
        return null;
    }
    
    /**
     * 为广告代码创建广告
     * 
     * @param adConfig 广告配置
     * @param activity 上下文
     * @return 广告实例
     */
    public static AdListener2 createAdForAdCode(AdRequestConfig adConfig, Activity activity) {
        // This loads the AdInfo by ad code with slot number 3, while createDefaultAd uses
        // findPlatformAd(3). Both paths share createBannerAd's checks.
        AdInfo adInfo = AdSelector.loadAd(adConfig.getAdCode(), 3);
        reportStatus(true, 0.6158581F);
        return createBannerAd(adInfo, adConfig, activity);
    }
    
    /**
     * 创建WebView
     * 
     * @param context 上下文
     */
    public static AdListener3 createWebView(Activity context, String url, String poiName) {
        // No null, SDK or restriction checks are made here. The three arguments go straight to a
        // new MediationAdLoader.
        return new MediationAdLoader(context, url, poiName);
    }
    
    /**
     * 创建激励视频广告
     * 
     * @param adConfig 广告配置
     * @param activity 上下文
     * @return 激励视频广告实例
     */
    public static InteractionRegistrar createRewardVideoAd(AdRequestConfig adConfig, Activity activity) {
        // This builder loads its own AdInfo rather than taking one in, and it has no channel
        // switch at all.
        if (activity == null) {
            return null;
        }
        
        reportStatus(false, 0.2749824F);
        if (!isSdkReady()) {
            return null;
        }
        
        if (!AdRestrictions.getInstance().isRestricted(true)) {
            recordValue(-662417236);
            // Besides isRestricted(true), both isSuspended and isFeedBlocked must be false. These
            // are the same gates createFeedAd uses.
            if (!AdRestrictions.getInstance().isSuspended() && !AdRestrictions.getInstance().isFeedBlocked()) {
                trackEvent("", -1911051571, 0.29446965F);
                // Slot number 0 is loaded by ad code. Any AdInfo that passes hasValidAdId yields
                // an InteractionAdapter, whatever its channel.
                AdInfo creativeInfo = AdSelector.loadAd(adConfig.getAdCode(), 0);
                if (DeviceUtils2.hasValidAdId(creativeInfo)) {
                    reportState(0.53791064F, -3632249075527390245L, -1038315359137379417L, true);
                    return new InteractionAdapter(adConfig, creativeInfo, activity);
                }
            }
        }
        return null;
    }
    
    /**
     * 创建开屏广告
     * 
     * @param adConfig 广告配置
     * @param activity 上下文
     * @return 开屏广告实例
     */
    public static BannerAd createSplashAd(AdRequestConfig adConfig, Activity activity) {
        // A null activity returns null, and so does a disabled SDK, before the AdInfo for slot
        // number 2 is loaded.
        if (activity == null) {
            reportStatus(false, 0.868916F);
            return null;
        }
        
        if (!isSdkReady()) {
            return null;
        }
        
        trackMetric(-240735152, 0.8658102792163891);
        if (!AdRestrictions.getInstance().isRestricted(true) && !AdRestrictions.getInstance().isSuspended()) {
            AdInfo adInfo = AdSelector.loadAd(adConfig.getAdCode(), 2);
            if (DeviceUtils2.hasValidAdId(adInfo)) {
                reportStatus(true, 0.2469027F);
                // Only one channel is accepted. For example, a valid AdInfo whose channel fails
                // this equals check skips the adapter and reaches the return null below.
                if (adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return new BannerAdLoader(adConfig, adInfo, activity);
                }
            }
            reportStatus(true, 0.33307183F);
            return null;
        } else {
            return null;
        }
    }
    
    /**
     * 按广告位创建插屏广告
     * 
     * @param adConfig 广告配置
     * @param source 广告来源
     * @param activity 上下文
     * @return 插屏广告实例
     */
    public static SplashAdContract createInterstitialAdForPlacement(AdRequestConfig adConfig, String source, Activity activity) {
        // The platform-wide AdInfo for slot number 1 is tried first. The ad-code and source lookup
        // is used only when that returns null.
        AdInfo adInfo = AdSelector.findPlatformAd(1);
        trackEvent("", -882360013, 0.61004883F);
        
        if (adInfo == null) {
            adInfo = AdSelector.getAdForPosition(adConfig.getAdCode(), source, 1);
            if (adInfo != null) {
                // Only an AdInfo from the fallback lookup has its source overwritten with the
                // decoded constant. One found by findPlatformAd keeps its own source.
                adInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        
        recordValue(-978338389);
        // Whichever AdInfo was found goes to createInterstitialAd with a null slot, so all of its
        // activity, SDK and gate checks still apply.
        return createInterstitialAd(adInfo, adConfig, null, activity);
    }
    
    /**
     * 按广告位创建原生广告
     * 
     * @param adConfig 广告配置
     * @param source 广告来源
     * @param activity 上下文
     * @return 原生广告实例
     */
    public static FullScreenContract createNativeAdForPlacement(AdRequestConfig adConfig, String source, Activity activity) {
        // The activity and SDK checks run here and run again inside createNativeAd, so this path
        // checks both twice.
        if (activity == null) {
            return null;
        }
        
        if (!isSdkReady()) {
            return null;
        }
        
        reportStatus(true, 0.113940775F);
        // An empty source returns null before any lookup. Otherwise the AdInfo is fetched by ad
        // code, source and slot number 7.
        if (DeviceUtils2.isEmpty(source)) {
            return null;
        } else {
            reportStatus(false, 0.3524313F);
            AdInfo adInfo = AdSelector.getAdForPosition(adConfig.getAdCode(), source, 7);
            // When hasValidAdId rejects the lookup result, createNativeAd is never called and null
            // is returned after the tracking call.
            FullScreenContract nativeAd = DeviceUtils2.hasValidAdId(adInfo) ? 
                    createNativeAd(adInfo, adConfig, null, activity) : null;
            trackMetric(152232625, 0.8292482719571368);
            return nativeAd;
        }
    }
    
    /**
     * 创建信息流广告
     * 
     * @param adConfig 广告配置
     * @param adInfo 广告信息
     * @param activity 上下文
     * @return 信息流广告实例
     */
    public static NativeAd2 createFeedAd(AdRequestConfig adConfig, AdInfo adInfo, Activity activity) {
        // This is the feed builder reached from createFeedAdSlot0 and createFeedAdFromSlot, which
        // differ only in how they pick the AdInfo for slot number 0.
        if (activity == null) {
            trackEvent("", 188950203, 0.8072685F);
            return null;
        }
        
        if (!isSdkReady()) {
            return null;
        }
        
        if (!AdRestrictions.getInstance().isRestricted(true)) {
            reportState(0.2645195F, 5914657347754585223L, 8684407307727579964L, true);
            // Both isSuspended and isFeedBlocked must be false, nested inside the
            // isRestricted(true) check. Otherwise the method returns null.
            if (!AdRestrictions.getInstance().isSuspended() && !AdRestrictions.getInstance().isFeedBlocked()) {
                recordValue(1697697897);
                if (DeviceUtils2.hasValidAdId(adInfo)) {
                    String channel = adInfo.getChannel();
                    int channelIndex = -1;
                    int hashCode = channel.hashCode();
                    if (hashCode == -1351223554) {
                        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            channelIndex = 0;
                        }
                    } else if (hashCode == -868043325) {
                        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            channelIndex = 1;
                        }
                    }
                    // Index 0 builds NativeFeedAdapter and index 1 builds NativeAdAdapter; an
                    // unmatched channel reaches return null.
                    switch (channelIndex) {
                        case 0:
                            return new NativeFeedAdapter(adConfig, adInfo, activity);
                        case 1:
                            return new NativeAdAdapter(adConfig, adInfo, activity);
                        default:
                            break;
                    }
                }
            }
            return null;
        } else {
            return null;
        }
    }
    
    /**
     * 创建槽位0的信息流广告
     * 
     * @param adConfig 广告配置
     * @param activity 上下文
     * @return 信息流广告实例
     */
    public static NativeAd2 createFeedAdSlot0(AdRequestConfig adConfig, Activity activity) {
        // The AdInfo comes from the ad code with slot number 0; createFeedAdFromSlot uses the
        // platform-wide findPlatformAd(0) instead.
        AdInfo adInfo = AdSelector.loadAd(adConfig.getAdCode(), 0);
        trackEvent("", -124306285, 0.40960807F);
        return createFeedAd(adConfig, adInfo, activity);
    }
    
    /**
     * 创建槽位1的插屏广告
     * 
     * @param adConfig 广告配置
     * @param activity 上下文
     * @return 插屏广告实例
     */
    public static SplashAdContract createInterstitialAdSlot1(AdRequestConfig adConfig, Activity activity) {
        // Slot number 1 is loaded by ad code, with a decoded slot string. Unlike the placement
        // variant, there is no fallback lookup here.
        AdInfo adInfo = AdSelector.loadAd(adConfig.getAdCode(), 1);
        trackEvent("", -1553565605, 0.3381629F);
        return createInterstitialAd(adInfo, adConfig, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
    }
    
    /**
     * 创建来自槽位的信息流广告
     * 
     * @param adConfig 广告配置
     * @param activity 上下文
     * @return 信息流广告实例
     */
    public static NativeAd2 createFeedAdFromSlot(AdRequestConfig adConfig, Activity activity) {
        // The platform-wide AdInfo for slot number 0 is passed unchanged to createFeedAd, which
        // makes all the null and validity checks.
        AdInfo adInfo = AdSelector.findPlatformAd(0);
        return createFeedAd(adConfig, adInfo, activity);
    }
    
    /**
     * 创建槽位4的渠道广告
     * 
     * @param adConfig 广告配置
     * @param activity 上下文
     * @return 渠道广告实例
     */
    public static InterstitialAd createChannelAdSlot4(AdRequestConfig adConfig, Activity activity) {
        // The platform-wide AdInfo for slot number 4 goes to createChannelAd with a null slot.
        AdInfo adInfo = AdSelector.findPlatformAd(4);
        trackMetric(-204089435, 0.8520174046267946);
        return createChannelAd(adInfo, adConfig, null, activity);
    }
    
    /**
     * 创建槽位5的视频广告
     * 
     * @param adConfig 广告配置
     * @param activity 上下文
     * @return 视频广告实例
     */
    public static FullscreenAd createVideoAdSlot5(AdRequestConfig adConfig, Activity activity) {
        // The platform-wide AdInfo for slot number 5 feeds the private video builder;
        // createVideoAdForAdCode loads slot number 5 by ad code instead.
        AdInfo adInfo = AdSelector.findPlatformAd(5);
        reportStatus(false, 0.46782893F);
        return createVideoAd(adInfo, adConfig, activity);
    }
    
    /**
     * 为广告代码创建视频广告
     * 
     * @param adConfig 广告配置
     * @param activity 上下文
     * @return 视频广告实例
     */
    public static FullscreenAd createVideoAdForAdCode(AdRequestConfig adConfig, Activity activity) {
        // Both slot-5 entry points share createVideoAd, so they accept the same two channels.
        AdInfo adInfo = AdSelector.loadAd(adConfig.getAdCode(), 5);
        trackMetric(-1449563007, 0.8866107306922552);
        return createVideoAd(adInfo, adConfig, activity);
    }
    
    /**
     * 创建广告容器
     * 
     * @param activity 上下文
     * @return 广告容器实例
     */
    public static AdManager2 createAdContainer(Activity activity) {
        // The container is built without any activity, SDK or restriction check.
        return new ActivityAdManager(activity);
    }
    
    /**
     * 创建槽位7的原生广告
     * 
     * @param adConfig 广告配置
     * @param activity 上下文
     * @return 原生广告实例
     */
    public static FullScreenContract createNativeAdSlot7(AdRequestConfig adConfig, Activity activity) {
        // Like createNativeAd, this path never reads AdRestrictions. A null activity or a disabled
        // SDK still returns null early.
        if (activity == null) {
            reportState(0.71447337F, 4934710170623573627L, 9063797550871182099L, true);
            return null;
        }
        
        if (!isSdkReady()) {
            return null;
        }
        
        FullScreenContract nativeAd = null;
        trackMetric(-969120711, 0.022585666894576417);
        AdInfo adInfo = AdSelector.loadAd(adConfig.getAdCode(), 7);
        recordValue(1726871922);
        
        if (DeviceUtils2.hasValidAdId(adInfo)) {
            reportStatus(false, 0.7633872F);
            // poiName becomes null when NativeActions.isRestricted() is true. Otherwise it is the
            // channel id that AdSelector finds for the AdInfo's channel, and it is passed as
            // createNativeAd's slot argument.
            String poiName = NativeActions.isRestricted() ? 
                    null : AdSelector.getChannelId(adInfo.getChannel());
            // createNativeAd checks the activity and the SDK again and returns null unless the
            // channel matches its single accepted value, so nativeAd can still be null here.
            nativeAd = createNativeAd(adInfo, adConfig, poiName, activity);
        }
        
        trackMetric(-1956612354, 0.2320605012014969);
        return nativeAd;
    }
    
    /**
     * 返回固定值
     */
    public static int trackEvent(String name, int value, float score) {
        // The arguments have no effect on the fixed return value, and every call in this class
        // ignores the result. The same holds for the four methods below, so these calls never
        // change which ad is returned.
        return -1919295789;
    }
    
    /**
     * 返回固定值
     */
    public static long trackMetric(int type, double val) {
        return -718058623948982349L;
    }
    
    /**
     * 返回固定值
     */
    public static float recordValue(int val) {
        return 0.9517227F;
    }
    
    /**
     * 返回固定值
     */
    public static int reportStatus(boolean success, float val) {
        return 4962415;
    }
    
    /**
     * 始终返回 true
     */
    public static boolean reportState(float val, long startTime, long endTime, boolean success) {
        // This always returns true, and no caller in this class reads it, so it never affects a
        // builder's control flow.
        return true;
    }
}
