/*
 * Turns each ad request described by an AdRequestBuilder into a call on an ad object from
 * AdFactory or a static AdManager2 helper, then relays that ad's events to the caller's listener
 * through an anonymous adapter callback. Most entry points first reject an invalid builder, and
 * for view-based ads a missing container, by sending a failure report straight away. Otherwise
 * they build an AdRequestConfig from the ad code, a size and the user id, create the ad, and start
 * it. Several loaders call themselves again with the same builder while it reports it can retry,
 * and banner and native ads are released or destroyed when a hosting ComponentActivity reaches
 * ON_DESTROY.
 */
package belvaza.oqxfb0.ttg5.login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.client.ads.data.model.AdCacheInfo;
import app.client.ads.data.model.AdRequestConfig;

import valnorio.oqca9.erlppgxs2.splash.ActivityTracker;
import app.ad.manager.AdManager2;

import org.json.JSONException;
import org.json.JSONObject;

import app.permission.PermissionStatus;

import ads.AdListener2;
import ads.AdListener3;
import ads.BannerAd;
import ads.AdFactory;
import ads.DialogController;
import ads.FullscreenAd;
import ads.InterstitialAd;
import ads.NativeAd2;
import ads.InteractionAd;

import app.ads2.AdCallbacks.AdEventListener;
import app.ads2.AdCallbacks.AdInteractionListener;
import app.ads2.AdCallbacks.FullScreenAdListener;
import app.ads2.AdCallbacks.RewardAdListener;
import app.ads2.AdCallbacks.SplashAdListener;
import app.ads2.AdCallbacks.VideoAdListener;
import app.ads2.StringCallback;

import video.BitmapDecoder;
import video.VideoAdCallback;

import app.ads3.AdViewHelper;
import app.ads3.AdSdkManager;
import app.ads3.AdViewService;

import app.common.DisplayUtils;

import codec.StringDecoder;

import app.analytics.ActionHandler;

import adrequest.AdRequestBuilder;
import ad.callback.AdRequestParams;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Its only instance state is the log tag and the banner cache, so every onAdFail call on one
 * adapter instance shares the same cache.
 */
public class AdAdapter implements AdViewService {

    /**
     * Uses the runtime class, so a subclass logs under its own simple name; callbacks below
     * prepend it to the log strings they build.
     */
    private final String tag = getClass().getSimpleName();

    /**
     * Maps String.valueOf(builder.hashCode()) to a banner that onAdFail created for a cacheable
     * builder; an entry leaves only when the hosting activity's ON_DESTROY observer removes it.
     */
    private Map<String, BannerAd> adCache = new HashMap<>();

    /**
     * The checks short-circuit, so a null activity is never dereferenced; the method returns true
     * for a null, finishing or destroyed activity and false otherwise.
     */
    private boolean isActivityUnavailable(Activity activity) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            return false;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return true;
    }

    @Override
    public String getName() {
        // Delegates to AdViewHelper with this adapter, so the name comes from the helper rather
        // than from the tag field.
        return AdViewHelper.getClassName(this);
    }

    /**
     * Has no body; onAdFail, onAdCache and onAdPreload call it with the ad container after
     * starting a load, so any binding added here runs at those three points.
     */
    @Override
    public void bindAdView(View convertView) {

    }

    @Override
    public String getVersion() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Loads an interstitial video ad and reports the result through callback.onResponse, whose
     * first argument is the success flag and second the ad code that played.
     */
    @Override
    public void onAdLoad(AdRequestBuilder builder, VideoAdListener callback) {
        // A rejected request reports AdSdkManager's isIgnoreAdOnDebug value as the success flag,
        // so when that flag is true the caller sees success with a null ad code.
        if (builder.isInvalid()) {
            if (callback != null) {
                callback.onResponse(AdSdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        String adCode = builder.getAdCode();
        String placement = StringDecoder.decode(new byte[]{}, new byte[]{}) + builder.getAdCode();
        // Always asks for a 1080 by 1920 ad view whatever the device size; only the orientation
        // comes from the builder.
        AdRequestConfig config = new AdRequestConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(ActionHandler.getUserId())
                .orientation(builder.isVertical() ?
                        AdRequestConfig.VIDEO_ORIENTATION_VERTICAL : AdRequestConfig.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        // Template builders get an interstitial from the factory's cached variant; other builders
        // get a newly created one, both for the builder's activity.
        InterstitialAd interstitialAd = builder.isTemplate() ?
                AdFactory.getInstance().createCachedInterstitial(config, builder.getActivity()) :
                AdFactory.getInstance().createInterstitial(config, builder.getActivity());

        // The factory can return null; the caller then gets the same response as for an invalid
        // builder rather than an error callback.
        if (interstitialAd == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onResponse(AdSdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        // Each override calls super first, so VideoAdCallback's own handling runs before the event
        // is forwarded to the caller.
        VideoAdCallback wrapperCallback = new VideoAdCallback() {
            @Override
            public void onError(int i, String s) {
                super.onError(i, s);
                // On error the builder's ad codes are reset and onAdLoad runs again with the same
                // builder and callback, building a new config and ad each time; the chain ends
                // only when canRetry returns false.
                if (builder.canRetry()) {
                    builder.resetAdCodes(null, null);
                    AdAdapter.this.onAdLoad(builder, callback);
                } else {
                    if (callback != null) {
                        callback.onResponse(AdSdkManager.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
            }

            @Override
            public void onAdShow(String adCode) {
                super.onAdShow(adCode);
                if (callback != null) {
                    callback.onVideoShow(adCode);
                }
            }

            @Override
            public void onRewardVerify() {
                super.onRewardVerify();
                if (callback != null) {
                    callback.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            // Unlike onError, a playback failure never retries and goes straight to the fallback
            // response.
            @Override
            public void onVideoFail(int i, String s) {
                super.onVideoFail(i, s);
                if (callback != null) {
                    callback.onResponse(AdSdkManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            // This is the only callback here that reports a hard-coded true, passing along the ad
            // code that became ready.
            @Override
            public void onVideoReady(String adCode) {
                super.onVideoReady(adCode);
                if (callback != null) {
                    callback.onResponse(true, adCode);
                }
            }
        };
        interstitialAd.load(wrapperCallback, builder.isAutoPlay());
    }

    /**
     * Loads a video ad from AdFactory.createVideo using the activity, ad code and video type
     * directly, without an AdRequestConfig.
     */
    @Override
    public void onAdShow2(AdRequestBuilder builder, VideoAdListener callback) {
        if (builder.isInvalid()) {
            if (callback != null) {
                callback.onResponse(AdSdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        String placement = StringDecoder.decode(new byte[]{}, new byte[]{}) + builder.getAdCode();
        AdListener3 listener3 = AdFactory.getInstance().createVideo(builder.getActivity(), builder.getAdCode(), builder.getVideoType());
        // A null video object gets the same isIgnoreAdOnDebug response as an invalid builder.
        if (listener3 == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onResponse(AdSdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        AdListener3.AdListenerCallback wrapperCallback = new AdListener3.AdListenerCallback() {
            @Override
            public void onAdShow(String adCode) {
                if (callback != null) {
                    callback.onVideoShow(adCode);
                }
            }

            // Success is reported on close, not on show, and carries cacheInfo's real shown ad
            // code id, which can differ from the requested code; cacheInfo is dereferenced only
            // when a callback is present.
            @Override
            public void onAdClose(AdCacheInfo cacheInfo) {
                String tagName = AdAdapter.this.tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(cacheInfo);
                if (callback != null) {
                    callback.onResponse(true, cacheInfo.getRealShowAdCodeId());
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            // Errors here report a plain false with no retry, unlike onAdLoad and onAdClose2,
            // which report isIgnoreAdOnDebug and may retry.
            @Override
            public void onError(int i, String s) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        };

        listener3.load(wrapperCallback, builder.isAutoPlay());
    }

    /**
     * Shows a feed ad inside the builder's container through AdManager2.showFeedAd, passing feed
     * type, express flag and feed width and height.
     */
    @Override
    public void onAdReward(AdRequestBuilder builder, AdInteractionListener callback) {
        String placement = StringDecoder.decode(new byte[]{}, new byte[]{}) + builder.getAdCode();
        Activity activity = builder.getActivity();
        ViewGroup container = builder.getContainer();
        // A missing container is treated like an invalid builder: the callback gets onError with
        // code 404 and nothing is shown.
        if (builder.isInvalid() || container == null) {
            if (callback != null) {
                callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdManager2.showFeedAd(activity, builder.getFeedType(), container, builder.isExpress(),
                builder.getFeedWidth(), builder.getFeedHeight(), builder.getAdCode(), new QfqAdLoader.QfqNativeFeedCallback() {
            @Override
            public void onAdError(int i, String s) {
                if (callback != null) {
                    callback.onError(i, s);
                }
            }

            // The no-argument show event is dropped; the caller learns of a show only through the
            // generic onAdShow(T) below.
            @Override
            public void onAdShow() {
            }

            @Override
            public void onDislike() {
                if (callback != null) {
                    callback.onDislike();
                }
            }

            // The shown object is cast to TTFeedAd, so any other type throws ClassCastException;
            // the cast happens only when a callback exists, which then receives the interaction
            // type and button text first and the raw object second.
            @Override
            public <T> void onAdShow(T t) {
                if (callback != null) {
                    TTFeedAd feedAd = (TTFeedAd) t;
                    callback.onAdShow(feedAd.getInteractionType(), feedAd.getButtonText());
                    callback.onAdShow(t);
                }
            }
        });
    }

    /**
     * Runs an interaction ad through AdManager2.dispatchInteraction and turns its events into
     * RewardAdListener calls.
     */
    @Override
    public void onAdError2(AdRequestBuilder builder, RewardAdListener callback) {
        // Failure always follows the order onError, then onComplete(false), then onResponse(false,
        // null), and the same order is used in the error callback below.
        if (builder.isInvalid()) {
            if (callback != null) {
                callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
                callback.onComplete(false);
                callback.onResponse(false, null);
            }
            return;
        }

        AdListener2.InteractionListener wrapperCallback = new AdListener2.InteractionListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            // Dismissal counts as success: onComplete(true) is sent before onResponse(true, null),
            // with no data.
            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onComplete(true);
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                    callback.onComplete(false);
                    callback.onResponse(false, null);
                }
            }
        };

        AdManager2.dispatchInteraction(builder.getActivity(), builder.getInteractionType(),
                builder.getAdCode(), builder.isDismissable(), wrapperCallback);
    }

    /**
     * Routes one request to a loader: a video builder goes to onAdShow2, an interstitial builder
     * to onAdClose2, and any other to onAdLoad. isVideo is checked first, so a builder reporting
     * both goes to onAdShow2.
     */
    @Override
    public void onAdClick(AdRequestBuilder builder, VideoAdListener listener) {
        if (builder.isVideo()) {
            onAdShow2(builder, listener);
        } else if (builder.isInterstitial()) {
            onAdClose2(builder, listener);
        } else {
            onAdLoad(builder, listener);
        }
    }

    /**
     * Follows the same steps as onAdLoad but with a FullscreenAd that is started with show instead
     * of load, and a BitmapDecoder callback instead of a VideoAdCallback.
     */
    @Override
    public void onAdClose2(AdRequestBuilder builder, VideoAdListener callback) {
        if (builder.isInvalid()) {
            if (callback != null) {
                callback.onResponse(AdSdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        String adCode = builder.getAdCode();
        String placement = StringDecoder.decode(new byte[]{}, new byte[]{}) + builder.getAdCode();
        AdRequestConfig config = new AdRequestConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(ActionHandler.getUserId())
                .orientation(builder.isVertical() ? AdRequestConfig.VIDEO_ORIENTATION_VERTICAL :
                        AdRequestConfig.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        // As in onAdLoad, template builders get the factory's cached fullscreen ad and others a
        // new one.
        FullscreenAd fullscreenAd = builder.isTemplate() ?
                AdFactory.getInstance().createCachedFullscreen(config, builder.getActivity()) :
                AdFactory.getInstance().createFullscreen(config, builder.getActivity());

        if (fullscreenAd == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onResponse(AdSdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        BitmapDecoder callbackWrapper = new BitmapDecoder() {
            @Override
            public void onAdShow(String adCode) {
                super.onAdShow(adCode);
                if (callback != null) {
                    callback.onVideoShow(adCode);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            // Retries by re-entering onAdClose2 after resetting the builder's ad codes; once
            // canRetry returns false the caller gets the isIgnoreAdOnDebug fallback response.
            @Override
            public void onError(int i, String s) {
                super.onError(i, s);
                if (builder.canRetry()) {
                    builder.resetAdCodes(null, null);
                    AdAdapter.this.onAdClose2(builder, callback);
                } else if (callback != null) {
                    callback.onResponse(AdSdkManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onVideoReady(String adCode) {
                super.onVideoReady(adCode);
                if (callback != null) {
                    callback.onResponse(true, adCode);
                }
            }
        };

        fullscreenAd.show(callbackWrapper, builder.isAutoPlay());
    }

    /**
     * Shows an interaction ad built from an AdRequestConfig that sets no orientation, reporting
     * through a RewardAdListener.
     */
    @Override
    public void onAdSkip(AdRequestBuilder builder, RewardAdListener callback) {
        // Here failure is reported as onError, then onResponse(false, null), then
        // onComplete(false), which is a different order from onAdError2.
        if (builder.isInvalid()) {
            if (callback != null) {
                callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
                callback.onResponse(false, null);
                callback.onComplete(false);
            }
            return;
        }

        String adCode = builder.getAdCode();
        String placement = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode;
        AdRequestConfig config = new AdRequestConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(ActionHandler.getUserId())
                .build();

        // The config is bound to the builder's activity; a null result is handled like an invalid
        // builder.
        InteractionAd scanController = AdFactory.getInstance().createInteractionAd(config, builder.getActivity());
        if (scanController == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
                callback.onResponse(false, null);
                callback.onComplete(false);
            }
            return;
        }

        scanController.show(new InteractionAd.InteractionAdListener() {
            @Override
            public void onAdShow(String shownAdCode) {
                String innerTag = AdAdapter.this.tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode;
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            // The result string from the ad becomes the response data, delivered before
            // onComplete(true).
            @Override
            public void onComplete(String checkResult) {
                if (callback != null) {
                    callback.onResponse(true, checkResult);
                    callback.onComplete(true);
                }
            }

            @Override
            public void onSkip() {
                if (callback != null) {
                    callback.onSkip();
                }
            }

            // Errors are forwarded with their own code and message, followed by the same false
            // response and incomplete signal used for rejected requests.
            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                    callback.onResponse(false, null);
                    callback.onComplete(false);
                }
            }
        }, builder.isAutoPlay());
    }

    /**
     * Passes the builder's activity, ad code and preload flag to AdManager2.preloadAd; an invalid
     * builder just returns, since this method takes no listener to notify.
     */
    @Override
    public void destroyAd(AdRequestBuilder builder) {
        if (builder.isInvalid()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }

        String placement = StringDecoder.decode(new byte[]{}, new byte[]{}) + builder.getAdCode();
        AdManager2.preloadAd(builder.getActivity(), builder.getAdCode(), builder.isPreload());
    }

    /**
     * Loads a banner into the builder's container, optionally reusing a banner cached for the same
     * builder hash.
     */
    @Override
    public void onAdFail(AdRequestBuilder builder, FullScreenAdListener callback) {
        ViewGroup container = builder.getContainer();
        if (builder.isInvalid() || container == null) {
            if (callback != null) {
                callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        String placement = StringDecoder.decode(new byte[]{}, new byte[]{}) + builder.getAdCode();
        // Width is the full screen width from DisplayUtils and the height is 0.
        AdRequestConfig config = new AdRequestConfig.Builder()
                .adCode(builder.getAdCode())
                .adViewAcceptedSize(DisplayUtils.screenWidth(builder.getActivity()), 0)
                .userId(ActionHandler.getUserId())
                .build();

        // Only a freshly created banner gets a lifecycle observer; a cached one is reused as is
        boolean isNewAd = false;
        BannerAd bannerAd;

        // The key is the builder's hashCode as a string, so any two builders whose hashCode values
        // match share one cached banner.
        if (builder.isCacheable()) {
            String cacheKey = String.valueOf(builder.hashCode());
            if (adCache.containsKey(cacheKey)) {
                // A cached banner is released and then loaded again into the container below;
                // isNewAd stays false, so the observer added when it was first created still
                // covers it and no second one is added.
                bannerAd = adCache.get(cacheKey);
                bannerAd.release();
            } else {
                bannerAd = AdFactory.getInstance().createBanner(config, builder.getActivity());
                // A null banner is never cached, and the null check below returns before any
                // observer is registered.
                if (bannerAd != null) {
                    adCache.put(cacheKey, bannerAd);
                }
                isNewAd = true;
            }
        } else {
            // Non-cacheable banners are never stored in the map; they are released only by the
            // lifecycle observer.
            bannerAd = AdFactory.getInstance().createBanner(config, builder.getActivity());
            isNewAd = true;
        }

        if (bannerAd == null) {
            if (callback != null) {
                callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        BannerAd.BannerAdListener bannerListener = new BannerAd.BannerAdListener() {
            @Override
            public void onAdLoaded() {
                if (callback != null) {
                    callback.onReady();
                }
                if (builder.isClearContainer()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            // The container is emptied on close whatever the builder's flags, after the caller has
            // been told.
            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onAdClose();
                }
                container.removeAllViews();
            }

            @Override
            public void onError(int i, String s) {
                if (callback != null) {
                    callback.onError(i, s);
                }
            }
        };

        // Uses builder.getContainer() again rather than the container checked above, so it relies
        // on the getter returning the same view.
        bannerAd.loadInto(builder.getContainer(), bannerListener);

        // Only new banners hosted by a ComponentActivity get automatic release; banners in other
        // activities are released only when reused from the cache.
        if (isNewAd && builder.getActivity() instanceof ComponentActivity) {
            final BannerAd ad = bannerAd;
            ((ComponentActivity) builder.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                    // The observer removes itself first so it acts once, releases the banner, then
                    // removes from the cache values only the first entry that maps to this banner.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        lifecycleOwner.getLifecycle().removeObserver(this);
                        if (ad != null) {
                            ad.release();
                        }
                        adCache.values().remove(ad);
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String tagName = AdAdapter.this.tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + adCache.size();
                    }
                }
            });
        }
        bindAdView(builder.getContainer());
    }

    /**
     * Shows a cached dialog ad for the given code, passing requestInfo's ad type and its toString
     * form; requestInfo is dereferenced without a null check.
     */
    @Override
    public void showAd(Activity activity, String adCode, AdRequestParams requestInfo, StringCallback callback) {
        // A null, finishing or destroyed activity gets an empty string result, and no dialog is
        // requested.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onResult("");
            }
            return;
        }

        AdManager2.showCachedDialog(activity, adCode, requestInfo.getAdType(),
                requestInfo.toString(), s -> {
                    if (callback != null) {
                        callback.onResult(s);
                    }
                });
    }

    /**
     * Builds a JSON parameter object from the builder and shows it in the DialogController dialog,
     * reporting through listener.onResponse when the dialog returns or closes.
     */
    @Override
    public void onAdExpose(AdRequestBuilder builder, VideoAdListener listener) {
        if (builder.isInvalid()) {
            if (listener != null) {
                listener.onResponse(AdSdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        String placement = StringDecoder.decode(new byte[]{}, new byte[]{}) + builder.getAdCode();
        int actionType = builder.getActionType();
        JSONObject jsonParams = new JSONObject();
        JSONObject adInfo = new JSONObject();

        try {
            // The first ad info field always holds the constant 3, followed by the slot id and ad
            // code.
            adInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            adInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.getSlotId());
            adInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.getAdCode());
            jsonParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo);

            // Action type 1 adds a nested object with width, height and ratio; type 2 adds the x
            // and y offsets at the top level; any other type sends only the ad info and local
            // info.
            if (actionType == 1) {
                JSONObject boxParams = new JSONObject();
                boxParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.getWidth());
                boxParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.getHeight());
                boxParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.getRatio());
                jsonParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), boxParams);
            } else if (actionType == 2) {
                jsonParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.getOffsetX());
                jsonParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.getOffsetY());
            }

            JSONObject localInfo = new JSONObject();
            // The user level is formatted twice, as given and divided by 10000 as a float; for
            // example, level 25000 yields 25000 and 2.5, with Locale.ENGLISH fixing the decimal
            // point.
            int floor = AdSdkManager.getUserService().getLevel();
            localInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            floor, floor / 10000f));
            jsonParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), localInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        DialogController dialog = ActionHandler.getDialogController();
        // The same dialog reference is used inside the listener, and both outcomes dismiss it
        // before notifying the caller.
        dialog.show(builder.getActivity(), actionType, jsonParams.toString(), new DialogController.DialogListener() {
            @Override
            public void onDialogResult(String data) {
                String innerTag = AdAdapter.this.tag + StringDecoder.decode(new byte[]{}, new byte[]{});
                // The returned data is used only in this local string and is not passed on; the
                // listener gets a null value either way.
                String logData = StringDecoder.decode(new byte[]{}, new byte[]{}) + data + StringDecoder.decode(new byte[]{}, new byte[]{});
                dialog.dismiss();
                if (listener != null) {
                    listener.onResponse(AdSdkManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onDialogClose() {
                String innerTag = AdAdapter.this.tag + StringDecoder.decode(new byte[]{}, new byte[]{});
                dialog.dismiss();
                if (listener != null) {
                    // Closing the dialog reports true, while a dialog result reports the
                    // isIgnoreAdOnDebug value.
                    listener.onResponse(true, null);
                }
            }
        });
    }

    /**
     * Loads a content ad view into the container through AdManager2.loadCpuAdView, using the
     * builder's slot code and ad type, and forwards only its error and show events.
     */
    @Override
    public void onAdCache(AdRequestBuilder builder, SplashAdListener callback) {
        ViewGroup container = builder.getContainer();
        if (builder.isInvalid() || container == null) {
            if (callback != null) {
                callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdManager2.loadCpuAdView(builder.getActivity(), container, builder.getSlotCode(),
                builder.getAdType(), new QfqAdLoader.QfqCpuAdCallback() {
                    @Override
                    public void onAdError(int i, String s) {
                        if (callback != null) {
                            callback.onError(i, s);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                    }
                });
        bindAdView(builder.getContainer());
    }

    /**
     * Shows a native ad in the container, releasing it when a hosting ComponentActivity is
     * destroyed.
     */
    @Override
    public void onAdPreload(AdRequestBuilder builder, SplashAdListener callback) {
        Activity activity = builder.getActivity();
        ViewGroup container = builder.getContainer();
        if (builder.isInvalid() || container == null) {
            if (callback != null) {
                callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        String adCode;
        // An empty or null ad code falls back to the activity's simple class name, so an activity
        // class named MainActivity requests code MainActivity.
        if (TextUtils.isEmpty(builder.getAdCode())) {
            adCode = activity.getClass().getSimpleName();
        } else {
            adCode = builder.getAdCode();
        }

        String placement = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode;
        // Accepted width is the screen width minus the value DisplayUtils.pxToDp gives for 76 on
        // this activity, with height 0; if those return 1080 and 29, the width is 1051.
        int screenWidth = DisplayUtils.screenWidth(activity) - DisplayUtils.pxToDp(activity, 76.0F);
        AdRequestConfig config = new AdRequestConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(screenWidth, 0)
                .userId(ActionHandler.getUserId())
                .build();

        // Template builders take the factory's cached native ad, others a new one.
        NativeAd2 nativeAd = builder.isTemplate() ?
                AdFactory.getInstance().createCachedNativeAd(config, activity) :
                AdFactory.getInstance().createNativeAd(config, activity);

        if (nativeAd == null) {
            if (callback != null) {
                callback.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        NativeAd2.NativeAdListener adListener = new NativeAd2.NativeAdListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                // Express ads clear the container when clicked, before the caller hears of the
                // click.
                if (builder.isExpress()) {
                    container.removeAllViews();
                }
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Retrying re-enters onAdPreload with reset ad codes; each retry creates a new
                // native ad and, in a ComponentActivity, registers another destroy observer.
                if (builder.canRetry()) {
                    builder.resetAdCodes(null, null);
                    AdAdapter.this.onAdPreload(builder, callback);
                } else if (callback != null) {
                    callback.onError(code, msg);
                }
            }
        };

        // showInto takes the container checked above, while bindAdView is given
        // builder.getContainer() again.
        nativeAd.showInto(container, adListener, builder.isAutoPlay());
        bindAdView(builder.getContainer());

        // Unlike banners, an observer is added on every call, including for cached template ads,
        // and each one destroys its own ad on ON_DESTROY.
        if (activity instanceof ComponentActivity) {
            final NativeAd2 ad = nativeAd;
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        String innerTag = AdAdapter.this.tag + StringDecoder.decode(new byte[]{}, new byte[]{});
                        // Removing the observer before destroy keeps it from acting on any later
                        // lifecycle event.
                        lifecycleOwner.getLifecycle().removeObserver(this);
                        ad.destroy();
                    }
                }
            });
        }
    }

    /**
     * When a listener is given, a PermissionStatus is registered with the ActivityTracker
     * singleton that forwards status changes as progress and request results as events; the event
     * is then tracked whether or not a listener was given.
     */
    @Override
    public void loadAd(Context context, String eventName, AdEventListener listener) {
        if (listener != null) {
            ActivityTracker.getInstance().registerStatusListener(new PermissionStatus() {
                @Override
                public void onStatusChanged(int status) {
                    listener.onProgress(status);
                }

                @Override
                public void onRequestResult(String event, String key, String data) {
                    listener.onEvent(event, key, data);
                }
            });
        }
        ActivityTracker.trackEvent(context, eventName);
    }
}
