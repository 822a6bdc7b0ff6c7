/*
 * Routes ad requests from the common loader interface to AdHelper and AdManager2, and adapts each
 * caller's callback type to the one the ad layer expects. Integer type codes choose the AdHelper
 * operation for caching and cache queries. The AdConfig-based video methods first check
 * isInvalid() and, when it is true, answer the callback with onResponse(false, null) without
 * loading anything. Otherwise they copy the config into an AdConfig2 builder: ad code into title,
 * autoCache into enabled, autoBackup into muted. loadVideo(AdConfig, ...) picks the mix,
 * fullscreen or rewarded path.
 */
package app.ads.loader;

import android.app.Activity;
import android.view.ViewGroup;

import app.client.ads.data.model.AdCacheInfo;

import app.ad.manager.AdManager2;

import ads.AdFactory;
import ads.AdListener2;
import ads.AdListener3;

import codec.StringDecoder;

import ad.callback.AdConfig2;
import ad.callback.AdCallback;
import ad.callback.AdVideoListener;
import ad.callback.MetricsReporter;
import ad.callback.VideoListener;

import app.common.AdHelper;

import callback.AdCallbacks;
import callback.DialogVideoCallbackAdapter;
import callback.VideoCallbackAdapter;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

public class AdLoaderImpl implements QfqAdLoader {

    /**
     * Simple name of the runtime class; read only in the mix-video close handler.
     */
    private final String TAG = getClass().getSimpleName();

    @Override
    public void cacheAd(Activity activity, int type, String id) {
        // type selects one AdHelper operation for id; for example, type 4 runs requestAd2. Type 2
        // and any unlisted value reach the default branch and do nothing. Any Throwable from the
        // helper is caught here, so the caller never sees a failure.
        try {
            switch (type) {
                case 0:
                    AdHelper.playAd(activity, id);
                    break;
                case 1:
                    AdHelper.cacheAd(activity, id);
                    break;
                case 3:
                    AdHelper.playAd2(activity, id);
                    break;
                case 4:
                    AdHelper.requestAd2(activity, id);
                    break;
                case 5:
                    AdHelper.requestAd(activity, id);
                    break;
                case 6:
                    AdHelper.showAd(activity, id);
                    break;
                default:
                    break;
            }
        } catch (Throwable e) {
            // failures are swallowed; only a message is built
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
        }
    }

    /**
     * The second id is requested through requestAd before the first id goes through requestAd2; no
     * result is reported back.
     */
    @Override
    public void cacheMixVideo(Activity activity, String id, String id2) {
        AdHelper.requestAd(activity, id2);
        AdHelper.requestAd2(activity, id);
    }

    /**
     * Uses the same type codes as cacheAd, each mapped to its own AdHelper query. Type 2, unlisted
     * types and any thrown error all return false, so false can mean either "not cached" or "query
     * failed".
     */
    @Override
    public boolean isAdCached(Activity activity, int type, String id) {
        try {
            switch (type) {
                case 0:
                    return AdHelper.hasAd(activity, id);
                case 1:
                    return AdHelper.hasCachedAd(activity, id);
                case 3:
                    return AdHelper.isAdPending(activity, id);
                case 4:
                    return AdHelper.isLoadingAd(activity, id);
                case 5:
                    return AdHelper.isAdAvailable(activity, id);
                case 6:
                    return AdHelper.isAdLoaded(activity, id);
                default:
                    return false;
            }
        } catch (Throwable e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
            return false;
        }
    }

    /**
     * Passes true as the fourth argument to dispatchInteraction. Both dismissal and error end in
     * listener.onFinish(), so the caller gets one finish signal whether or not the ad worked.
     * Clicks are ignored, and a null listener is tolerated.
     */
    @Override
    public void loadInteraction(Activity activity, int type, String id, QfqInteractionCallback listener) {
        AdManager2.dispatchInteraction(activity, type, id, true, new AdListener2.AdEventListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onFinish();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onFinish();
                }
            }

            @Override
            public void onAdClicked() {}
        });
    }

    /**
     * The caller's callback is handed to showInteractionAd unchanged. Besides the shared AdConfig2
     * fields, only the container is copied.
     */
    @Override
    public void loadInteractionFullAd(AdConfig adConfig, IAdCallback.IInteractionAdCallback callback) {
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        final Activity activity = adConfig.getActivity();
        AdManager2.showInteractionAd(activity, new AdConfig2().setTitle(adConfig.getAdCode()).setContainer(adConfig.getContainer()).setEnabled(adConfig.isAutoCache()).setMuted(adConfig.isAutoBackup()), callback);
    }

    /**
     * Plain delegation: the container and listener go straight to AdManager2.loadCpuAd.
     */
    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup adContainer, String id, QfqCpuAdCallback listener) {
        AdManager2.loadCpuAd(activity, adContainer, id, listener);
    }

    /**
     * Width and height of 0 are passed down to the sized overload.
     */
    @Override
    public void loadNativeFeed(Activity activity, int type, ViewGroup adContainer, String id, QfqFeedCallback listener) {
        loadNativeFeed(activity, type, adContainer, 0, 0, id, listener);
    }

    @Override
    public void loadNativeFeed(Activity activity, int type, ViewGroup adContainer, int width, int height, String id, QfqFeedCallback listener) {
        AdManager2.loadExpressFeed(activity, type, adContainer, width, height, id, listener);
    }

    /**
     * VideoCallbackAdapter converts ad-layer events into QfqVideoCallback calls.
     */
    @Override
    public void loadVideo(Activity activity, int type, String id, QfqVideoCallback listener) {
        AdManager2.loadRewardAd(activity, type, id, new VideoCallbackAdapter(listener));
    }

    /**
     * Only the rewarded flag reaches listener.onFinish; adInfo is dropped. On a skip this adapter
     * registers itself with MetricsReporter and does not notify the listener.
     */
    @Override
    public void loadVideo(Activity activity, int type, String id, QfqVideoCallback2 listener) {
        AdManager2.loadRewardAd(activity, type, id, new AdVideoListener() {
            @Override
            public void onResponse(boolean rewarded, String adInfo) {
                if (listener != null) {
                    listener.onFinish(rewarded);
                }
            }

            @Override
            public void onVideoShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onVideoSkip() {
                MetricsReporter.registerListener(this);
            }
        });
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup adContainer, String id, QfqSplashGoCallback listener) {
        AdManager2.showSplashAd(activity, adContainer, id, listener);
    }

    /**
     * A null listener is allowed because the banner callback checks for null before forwarding.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup adContainer, String id) {
        loadFeed(activity, adContainer, id, null);
    }

    /**
     * Each override calls super first, so the base AdCallback behaviour runs before the event
     * reaches the caller. Errors go to onAdError with the original code and message.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup adContainer, String id, QfqFeedCallback listener) {
        AdManager2.showBannerInGroup(activity, adContainer, id, new AdCallback() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (listener != null) {
                    listener.onAdError(code, msg);
                }
            }
        });
    }

    /**
     * type is not passed to AdManager2, so the result matches the overload without type.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup adContainer, int type, String id, QfqFeedCallback listener) {
        AdManager2.showBannerInGroup(activity, adContainer, id, new AdCallback() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (listener != null) {
                    listener.onAdError(code, msg);
                }
            }
        });
    }

    /**
     * The title, num and button values go to showAdTypeDialog, with DialogVideoCallbackAdapter
     * wrapping the listener.
     */
    @Override
    public void loadVideoWithDialog(Activity activity, int type, String id, String title, int num, String button, QfqVideoCallback listener) {
        AdManager2.showAdTypeDialog(activity, type, id, title, num, button, new DialogVideoCallbackAdapter(listener));
    }

    /**
     * The two text values go to showUrlDialog, with the listener wrapped in AdCallbacks.
     */
    @Override
    public void loadVideoWithDialog(Activity activity, int type, String id, String text1, String text2, QfqVideoCallback listener) {
        AdManager2.showUrlDialog(activity, type, id, text1, text2, new AdCallbacks(listener));
    }

    /**
     * Adds the vertical flag to AdConfig2. The VideoListener forwards response, show and skip one
     * to one, each guarded against a null callback.
     */
    @Override
    public void loadRewardedVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        final Activity activity = adConfig.getActivity();
        AdManager2.loadRewardVideo(activity, new AdConfig2().setTitle(adConfig.getAdCode()).setVertical(adConfig.isVertical()).setEnabled(adConfig.isAutoCache()).setMuted(adConfig.isAutoBackup()), new VideoListener() {
            @Override
            public void onResponse(boolean rewarded, String adInfo) {
                if (callback != null) {
                    callback.onResponse(rewarded, adInfo);
                }
            }

            @Override
            public void onVideoShow(String adInfo) {
                if (callback != null) {
                    callback.onVideoShow(adInfo);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        });
    }

    /**
     * Same config mapping and event forwarding as the rewarded path, but shown through
     * showVideoAd.
     */
    @Override
    public void loadFullscreenVideo(final AdConfig adConfig, final IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        final Activity activity = adConfig.getActivity();
        AdManager2.showVideoAd(activity, new AdConfig2().setTitle(adConfig.getAdCode()).setVertical(adConfig.isVertical()).setEnabled(adConfig.isAutoCache()).setMuted(adConfig.isAutoBackup()), new VideoListener() {
            @Override
            public void onResponse(boolean rewarded, String adInfo) {
                if (callback != null) {
                    callback.onResponse(rewarded, adInfo);
                }
            }

            @Override
            public void onVideoShow(String adInfo) {
                if (callback != null) {
                    callback.onVideoShow(adInfo);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        });
    }

    /**
     * Uses a factory-built video ad that takes two ad codes instead of going through AdManager2.
     */
    @Override
    public void loadMixVideo(final AdConfig adConfig, final IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + adConfig.getAdCode();

        String adCode = adConfig.getAdCode();
        String adCode2 = adConfig.getAdCode2();

        // When the factory returns null, the callback receives onResponse(false, null) and no load
        // starts.
        AdListener3 mixVideoAd = AdFactory.getInstance().createVideo(adConfig.getActivity(), adCode, adCode2);
        if (mixVideoAd == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        // The second argument to load is the config's autoCache flag. Closing the ad counts as
        // success: onResponse(true, ...) is called with the real shown ad code id as adInfo. An
        // error maps to onResponse(false, null), and a click maps to onAdVideoBarClick.
        mixVideoAd.load(new AdListener3.AdListenerCallback() {
            @Override
            public void onAdShow(String adInfo) {
                if (callback != null) {
                    callback.onVideoShow(adInfo);
                }
            }

            @Override
            public void onAdClose(AdCacheInfo cacheInfo) {
                String tag = AdLoaderImpl.this.TAG;
                String closeMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(cacheInfo);

                if (callback != null) {
                    callback.onResponse(true, cacheInfo.getRealShowAdCodeId());
                }
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        }, adConfig.isAutoCache());
    }

    /**
     * Mix takes precedence over fullscreen, and rewarded is the fallback. For example, with both
     * isLoadMixVideo and isLoadFullScreenVideo true, only loadMixVideo runs. Each branch checks
     * validity itself.
     */
    @Override
    public void loadVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        if (adConfig.isLoadMixVideo()) {
            loadMixVideo(adConfig, callback);
        } else if (adConfig.isLoadFullScreenVideo()) {
            loadFullscreenVideo(adConfig, callback);
        } else {
            loadRewardedVideo(adConfig, callback);
        }
    }


    /**
     * One VideoListener serves both dialog kinds.
     */
    @Override
    public void loadVideoWithDialog(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        VideoListener adCallback = new VideoListener() {
            @Override
            public void onResponse(boolean rewarded, String adInfo) {
                if (callback != null) {
                    callback.onResponse(rewarded, adInfo);
                }
            }

            @Override
            public void onVideoShow(String adInfo) {
                if (callback != null) {
                    callback.onVideoShow(adInfo);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        };

        // Dialog type 1 shows the type dialog with preDesc, number and unit. Every other value,
        // including 0, shows the URL dialog with text1 and text2.
        if (adConfig.getDialogType() == 1) {
            AdManager2.showAdTypeDialog(adConfig.getActivity(), adConfig.getAdType(), adConfig.getAdCode(), adConfig.getPreDesc(), adConfig.getNumber(), adConfig.getUnit(), adCallback);
        } else {
            AdManager2.showUrlDialog(adConfig.getActivity(), adConfig.getAdType(), adConfig.getAdCode(), adConfig.getText1(), adConfig.getText2(), adCallback);
        }
    }

    /**
     * Passes ret to listener.onFinish when the listener is non-null; msg never reaches the
     * listener.
     */
    public static void finishVideoCallback(QfqVideoCallback listener, boolean ret, String msg) {
        if (listener != null) {
            listener.onFinish(ret);
        }
    }

    /**
     * Behaves the same as finishVideoCallback.
     */
    public static void finishVideoCallbackSilent(QfqVideoCallback listener, boolean ret, String msg) {
        if (listener != null) {
            listener.onFinish(ret);
        }
    }

    /**
     * Behaves the same as finishVideoCallback.
     */
    public static void finishVideoCallbackQuiet(QfqVideoCallback listener, boolean ret, String msg) {
        if (listener != null) {
            listener.onFinish(ret);
        }
    }

}
