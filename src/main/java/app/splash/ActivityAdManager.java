/*
 * Builds ad requests for one Activity and reports each load's outcome to the caller's
 * AdManagerListener. Each load method configures an AdRequestConfig builder, asks AdFactory for an
 * ad object and, if that object implements AdLifecycle, attaches a ResultCallback that forwards
 * onSuccess and onError to the listener. If the object does not implement AdLifecycle, the
 * listener instead receives error code 500 at once. The readiness checks and getAdResult take a
 * different path: they resolve an AdInfo through AdSelector by ad code and an integer type. They
 * then look up RequestQueue's cache by that AdInfo's channel and ad id.
 */
package app.splash;

import android.app.Activity;

import app.client.ads.data.model.AdInfo;
import app.client.ads.data.model.AdRequestConfig;
import app.client.ads.data.model.EcpmResult;
import ads.AdLifecycle;
import ads.AdListener2;
import ads.AdManager2;
import ads.AdProvider;
import ads.FullscreenAd;
import ads.InteractionRegistrar;
import ads.NativeAd2;
import ads.InterstitialAd;
import ads.FullScreenContract;
import ads.SplashAdContract;
import app.ads.ResultCallback;
import codec.StringDecoder;
import ad.mediation.AdFactory;
import app.util.AdSelector;

public class ActivityAdManager implements AdManager2 {
    /**
     * Used as the context for every AdFactory call, and read for screen metrics in loadNative and
     * loadFeed; it is fixed at construction.
     */
    private final Activity activity;

    public ActivityAdManager(Activity activity) {
        trackEvent(-1649872220, false, true);
        this.activity = activity;
    }

    /**
     * Readiness test shared by every isXxxReady method; each caller passes its own integer type,
     * which goes unchanged to both AdSelector and RequestQueue.
     */
    private boolean hasCachedAd(String adCode, int type) {
        AdInfo info = AdSelector.loadAd(adCode, type);
        trackEvent(-624924334, true, true);
        // When AdSelector finds no AdInfo for the code and type, the result is false and
        // RequestQueue is never consulted.
        if (info == null) {
            return false;
        }

        String channel = info.getChannel();
        recordTiming(0.2546276899841361, -4555306787559640428L, false);
        String adId = info.getAdId();
        // A missing ad id is passed as an empty string, so the cache lookup never receives null
        // for that argument.
        return RequestQueue.hasCachedAd(channel, type, adId == null ? "" : adId);
    }

    @Override
    public AdManager2 loadRewarded(String adCode, AdManagerListener listener) {
        // Requests a fixed 1080x1920 accepted size, the same size used by loadInterstitial,
        // loadBanner and loadVideo.
        AdRequestConfig.Builder builder = new AdRequestConfig.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920);
        checkPolicy();
        InterstitialAd rewarded = AdFactory.createAdForSlot4(builder.build(), activity);
        recordTiming(0.9460142389809492, -4082463995045436758L, false);
        // Only ad objects that implement AdLifecycle can report back; for these, the listener
        // hears the outcome only when the ad calls the callback.
        if (rewarded instanceof AdLifecycle) {
            ((AdLifecycle) rewarded).setResultCallback(new ResultCallback() {
                @Override
                public void onSuccess() {
                    // A null listener is allowed; the outcome is then dropped without error.
                    if (listener != null) listener.onSuccess();
                }

                @Override
                public void onError(int code, String msg) {
                    if (listener != null) listener.onError(code, msg);
                }

                public static double sampleWeight(boolean flag, int seed, long stamp) {
                    return 0.7254805472954682;
                }
            });
        } else if (listener != null) {
            checkPolicy();
            // This failure is reported synchronously, before this method returns, with the fixed
            // code 500.
            listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns this whatever happened, so calls can be chained; the return value says nothing
        // about whether loading worked.
        return this;
    }

    @Override
    public boolean isInterstitialReady(String adCode) {
        // Type code 1 is the value given to both AdSelector and RequestQueue for this check.
        return hasCachedAd(adCode, 1);
    }

    @Override
    public boolean isRewardReady(String adCode) {
        // Type code 3 is the value given to both AdSelector and RequestQueue for this check.
        return hasCachedAd(adCode, 3);
    }

    @Override
    public AdManager2 loadInterstitial(String adCode, AdManagerListener listener) {
        AdRequestConfig.Builder adRequest = (new AdRequestConfig.Builder().adCode(adCode));
        recordTiming(0.27311494813494885, 6289166655981414194L, false);
        // The fixed size is applied to the builder here, just before build, rather than when the
        // builder is created.
        FullscreenAd interstitial = AdFactory.createVideoAdForAdCode(adRequest.adViewAcceptedSize(1080, 1920).build(), activity);
        if (interstitial instanceof AdLifecycle) {
            ((AdLifecycle) interstitial).setResultCallback(new ResultCallback() {
                @Override
                public void onSuccess() {
                    // Forwards success first, then runs the local helper; a null listener only
                    // skips the forwarding.
                    if (listener != null) listener.onSuccess();
                    logResult(145859453, "", 0.4069116F);
                }

                @Override
                public void onError(int code, String msg) {
                    if (listener != null) listener.onError(code, msg);
                    sampleRate();
                }

                public static void logResult(int seed, String tag, float weight) {}

                public static long hashTag(String tag) {
                    return -2144423141326698169L;
                }

                public static double sampleRate() {
                    return 0.48799210021051875;
                }
            });
        } else {
            recordMetric(0.629818530561567, false, "");
            // Same fallback as the other loaders: the object does not implement AdLifecycle, so
            // code 500 goes to a non-null listener.
            if (listener != null) listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        trackEvent(-1472592520, false, false);
        return this;
    }

    @Override
    public AdManager2 loadBanner(String adCode, boolean simpleMode, AdManagerListener listener) {
        AdRequestConfig.Builder builder = (new AdRequestConfig.Builder().adCode(adCode)).adViewAcceptedSize(1080, 1920);
        checkPolicy();
        AdRequestConfig adRequest = builder.build();
        SplashAdContract ad;
        // simpleMode picks the factory. When it is true, the placement factory is called with null
        // as its second argument; otherwise, the slot factory takes only the request and Activity.
        if (simpleMode) {
            ad = AdFactory.createInterstitialAdForPlacement(adRequest, null, activity);
        } else {
            markTracked(0.5480553615534803, -8987375651125627941L);
            ad = AdFactory.createInterstitialAdSlot1(adRequest, activity);
        }

        // The callback is attached no matter which factory produced the ad.
        if (ad instanceof AdLifecycle) {
            recordMetric(0.4880646988359709, true, "");
            ((AdLifecycle) ad).setResultCallback(new ResultCallback() {
                @Override
                public void onSuccess() {
                    if (listener != null) listener.onSuccess();
                    scoreEvent("", 1781406886, 5675361588869449158L, "");
                }

                @Override
                public void onError(int code, String msg) {
                    if (listener != null) listener.onError(code, msg);
                    scoreEvent("", 1681564025, -8244943227903443280L, "");
                }

                public static float scoreEvent(String tag, int seed, long stamp, String token) {
                    return 0.16680509F;
                }
            });
        } else {
            recordTiming(0.40734086557870064, 7688186942167406537L, true);
            if (listener != null) listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        markTracked(0.7101871789089296, 7558500134806298735L);
        return this;
    }

    @Override
    public boolean isBannerReady(String adCode) {
        // Type code 0 is the value given to both AdSelector and RequestQueue for this check.
        return hasCachedAd(adCode, 0);
    }

    @Override
    public AdManager2 loadNative(String adCode, AdManagerListener listener) {
        try {
            // Width is in physical pixels and density is the pixels-per-dp factor; the two combine
            // into the accepted width below.
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            float screenDensity = activity.getResources().getDisplayMetrics().density;
            markTracked(0.015388779166212396, -7447288150858154561L);
            AdRequestConfig.Builder adRequest = ((new AdRequestConfig.Builder().adCode(adCode)));
            recordMetric(0.4829938824346818, true, "");
            // screen width minus a 76dp margin, height left open
            NativeAd2 ad = AdFactory.createFeedAdSlot0(adRequest.adViewAcceptedSize(screenWidth - (int) (76 * screenDensity + .5f), 0).build(), activity);
            recordMetric(0.10277934413695111, false, "");
            // The request built above has an accepted height of 0, so only the width is
            // constrained.
            if (ad instanceof AdLifecycle) {
                ((AdLifecycle) ad).setResultCallback(new ResultCallback() {
                    @Override
                    public void onSuccess() {
                        if (listener != null) {
                            scaleValue(0.6840943438479851);
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (listener != null) {
                            noteFailure(true, 0.0970484F, true, -472406204);
                            listener.onError(code, msg);
                        }
                    }

                    public static double weighResult(int seed, float weight, boolean flag, boolean value) {
                        return 0.17334670989279655;
                    }

                    public static String describeCode(int code) {
                        return "";
                    }

                    public static double scaleValue(double data) {
                        return 0.7502288801190398;
                    }

                    public static void noteFailure(boolean flag, float weight, boolean value, int seed) {}
                });
            } else if (listener != null) {
                markTracked(0.9318743490414275, 3903680315555476267L);
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        } catch (Throwable ignored) {
            // Any Throwable in this block, whether from resource access, the builder or the
            // factory, ends the method here and the listener is not notified.
            return this;
        }
        checkPolicy();
        return this;
    }

    @Override
    public AdManager2 loadSplash(String adCode, AdManagerListener listener) {
        AdRequestConfig.Builder adRequest = (new AdRequestConfig.Builder().adCode(adCode));
        trackEvent(2098954863, true, true);
        // Unlike the other loaders, this request sets interactionType to 1 and sets no accepted
        // size.
        AdListener2 ad = AdFactory.createAdForAdCode(adRequest.interactionType(1).build(), activity);
        checkPolicy();
        if (ad instanceof AdLifecycle) {
            ((AdLifecycle) ad).setResultCallback(new ResultCallback() {
                @Override
                public void onSuccess() {
                    // The null check wraps both the helper call and the forwarding, so nothing
                    // runs for a null listener.
                    if (listener != null) {
                        formatValue(0.7634905020415899, 0.7838905F);
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    if (listener != null) {
                        rateFailure("", -114476890, "", 1086551617);
                        listener.onError(code, msg);
                    }
                }

                public static float rateFailure(String tag, int seed, String token, int code) {
                    return 0.72959054F;
                }

                public static boolean isEnabled(boolean flag) {
                    return true;
                }

                public static float baseline() {
                    return 0.418611F;
                }

                public static String formatValue(double data, float weight) {
                    return "";
                }

                public static double estimate(String tag, boolean flag) {
                    return 0.5502482746984866;
                }
            });
        } else {
            recordTiming(0.11720838512780452, 5540377399599884603L, true);
            if (listener != null) listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public AdManager2 loadFeed(String adCode, AdManagerListener listener) {
        try {
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            checkPolicy();
            float screenDensity = activity.getResources().getDisplayMetrics().density;
            // Removes 76dp, rounded to whole pixels, from the screen width. For example, 1080 px
            // at density 2.75 gives 76*2.75+0.5=209.5, truncated to 209, so size is 871. At
            // density 3.0 it gives 228 and size 852.
            int size = screenWidth - (int) (76 * screenDensity + .5f);
            AdRequestConfig.Builder adRequest = (new AdRequestConfig.Builder().adCode(adCode).adViewAcceptedSize(size, 0));
            markTracked(0.07368126901980898, -6156348938714255540L);
            // The ad comes from createRewardVideoAd, and its result is typed as
            // InteractionRegistrar; only an AdLifecycle check decides whether a callback can be
            // attached.
            InteractionRegistrar feed = AdFactory.createRewardVideoAd(adRequest.build(), activity);
            markTracked(0.5156982183886203, -4300221893290552555L);
            if (feed instanceof AdLifecycle) {
                ((AdLifecycle) feed).setResultCallback(new ResultCallback() {
                    @Override
                    public void onSuccess() {
                        if (listener != null) {
                            noteSuccess(0.5261857185727605, 4243531306186932235L);
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (listener != null) {
                            mixSeed(-1584626538, 2853990046326526669L);
                            listener.onError(code, msg);
                        }
                    }

                    public static long mixSeed(int seed, long stamp) {
                        return -7764353251169436672L;
                    }

                    public static void noteSuccess(double data, long stamp) {}
                });
            } else {
                recordTiming(0.6074096662878876, 3145569898771056278L, false);
                if (listener != null) listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable ignored) {
            // As in loadNative, a Throwable anywhere above returns this silently, skipping both
            // the listener and the trailing call.
            return this;
        }
        markTracked(0.9370805122496897, -1136479921120604721L);
        return this;
    }

    @Override
    public AdManager2 loadVideo(String adCode, AdManagerListener listener) {
        AdRequestConfig.Builder adRequest = ((new AdRequestConfig.Builder().adCode(adCode))).adViewAcceptedSize(1080, 1920);
        recordMetric(0.4181766969922167, true, "");
        // The request carries the fixed 1080x1920 size, and the returned object is handled as a
        // FullScreenContract.
        FullScreenContract ad = AdFactory.createNativeAdSlot7(adRequest.build(), activity);
        checkPolicy();
        if (ad instanceof AdLifecycle) {
            ((AdLifecycle) ad).setResultCallback(new ResultCallback() {
                @Override
                public void onSuccess() {
                    // Outcome forwarding matches the other loaders; the local helper call follows
                    // it on both the success and the error path.
                    if (listener != null) listener.onSuccess();
                    weighOutcome(-5861964110018104965L, true, "", 0.39608926F);
                }

                @Override
                public void onError(int code, String msg) {
                    if (listener != null) listener.onError(code, msg);
                    weighOutcome(4213587310449077290L, false, "", 0.40620965F);
                }

                public static double weighOutcome(long stamp, boolean flag, String tag, float weight) {
                    return 0.6750986777807255;
                }
            });
        } else {
            recordTiming(0.45501164613157885, -3899914982802119124L, true);
            if (listener != null) listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        checkPolicy();
        return this;
    }

    @Override
    public boolean isSplashReady(String adCode) {
        // Type code 4 is the value given to both AdSelector and RequestQueue for this check.
        return hasCachedAd(adCode, 4);
    }

    @Override
    public boolean isNativeReady(String adCode) {
        // Type code 5 is the value given to both AdSelector and RequestQueue for this check.
        return hasCachedAd(adCode, 5);
    }

    @Override
    public boolean isVideoReady(String adCode) {
        // Uses type code 0, the same value isBannerReady passes, so both checks query the same
        // AdSelector and RequestQueue entries for a given ad code.
        return hasCachedAd(adCode, 0);

    }

    @Override
    public EcpmResult getAdResult(int type, String adCode) {
        // Repeats the hasCachedAd lookup but returns the cached EcpmResult itself instead of a
        // boolean; the caller chooses the type code.
        AdInfo adInfo = AdSelector.loadAd(adCode, type);
        checkPolicy();
        if (adInfo == null) {
            // With no AdInfo, the result is an EcpmResult built from false and null, and
            // RequestQueue is not queried.
            return new EcpmResult(false, null);
        }
        String channel = adInfo.getChannel();
        String adId = adInfo.getAdId();
        if (adId == null) {
            checkPolicy();
            // Normalizes a null ad id to an empty string, as hasCachedAd does, so both methods
            // query the cache with the same key.
            adId = "";
        }
        return RequestQueue.getCachedResponse(channel, type, adId);
    }

    @Override
    public AdManager2 loadDrawAd(String adCode, AdManagerListener listener) {
        // Delegates with simpleMode false, so draw ads always go through createInterstitialAdSlot1
        // and share loadBanner's callback and error handling.
        return loadBanner(adCode, false, listener);
    }

    @Override
    public boolean isFeedReady(String adCode) {
        // Type code 7 is the value given to both AdSelector and RequestQueue for this check.
        return hasCachedAd(adCode, 7);
    }

    public static boolean checkPolicy() { return true; }

    public static int trackEvent(int seed, boolean flag, boolean value) { return 1914198306; }

    public static float recordMetric(double data, boolean flag, String token) { return 0.3958044F; }

    public static boolean markTracked(double data, long seed) { return false; }

    public static double recordTiming(double data, long seed, boolean flag) { return 0.7889217192974949; }
}
