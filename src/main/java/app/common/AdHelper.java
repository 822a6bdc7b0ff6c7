/*
 * Routes ad load requests and readiness queries for several ad types to the AdManager2 that
 * AdFactory returns for an activity. Most single-type loaders first ask the manager whether an ad
 * for the placement is ready and return without loading if so; they turn a null placement into ""
 * and swallow every exception, so callers get no failure signal. Each load passes a new
 * AdListener2, which on error posts a reload to the shared main-thread handler after the shared
 * retry delay, up to its own retry limit. The delay is process-wide static state that
 * setRetryDelay changes for all later retries.
 */
package app.common;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import ads.AdFactory;
import ads.AdManager2;
import codec.StringDecoder;

/**
 * Helper that loads ads through the activity's ad manager and retries failed loads after a delay.
 */
public class AdHelper {

    private static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Bound to the main looper, so retries posted from onError run on the UI thread whatever
     * thread reported the error.
     */
    private static final Handler mainHandler;
    /**
     * Read by AdListener2 each time it posts a retry, so a change through setRetryDelay affects
     * later retries but not ones already queued.
     */
    private static long retryDelayMillis;

    static {
        trackEvent("");
        // Looper.getMainLooper works from any thread, so class initialisation can happen off the
        // UI thread.
        mainHandler = new Handler(Looper.getMainLooper());
        retryDelayMillis = 3000L;
    }

    /**
     * Get the ad manager for the activity
     */
    private static AdManager2 getAdManager(Activity activity) {
        // The manager may be null; every caller in this class checks for null before using it.
        AdFactory adFactory = AdFactory.getInstance();
        return adFactory.getManager(activity);
    }

    /**
     * Load a native ad unless one is already loaded
     */
    public static void loadAd(Activity activity, String placementId, int maxRetry) {
        // Any exception from the manager is swallowed here, so a failed request looks the same to
        // the caller as a skipped one.
        try {
            if (activity == null || isAdLoaded(activity, placementId)) {
                trackEvent("");
                return;
            }
            // Only the value handed to the manager is normalised; the readiness check above
            // received the original, possibly null, placement.
            if (placementId == null) placementId = "";
            trackEvent("");

            AdManager2 adFactory = getAdManager(activity);
            if (adFactory != null) {
                // With maxRetry 0 the listener never retries, because onError needs retryCount <
                // maxRetries and 0 < 0 is false.
                adFactory.loadNative(placementId, new AdListener2(activity,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}), maxRetry));
            }
            trackEvent("");
        } catch (Exception e) {
        }
    }

    /**
     * Check if a banner ad is ready
     */
    public static boolean isAdLoaded(Activity activity, String placementId) {
        // A null manager and an exception both give false, so "not ready" cannot be told apart
        // from "query failed".
        try {
            AdManager2 adFactory = getAdManager(activity);
            trackEvent("");
            if (adFactory == null) return false;
            return adFactory.isBannerReady(placementId);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Check if a rewarded ad is ready
     */
    public static boolean isLoadingAd(Activity activity, String placementId) {
        try {
            AdManager2 adFactory = getAdManager(activity);
            if (adFactory == null) return false;
            trackEvent("");
            return adFactory.isRewardReady(placementId);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Check if a draw ad is ready
     */
    public static boolean isAdAvailable(Activity activity, String placementId) {
        try {
            AdManager2 adFactory = getAdManager(activity);
            trackEvent("");
            if (adFactory == null) return false;
            return adFactory.isNativeReady(placementId);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Check if an interstitial ad is ready
     */
    public static boolean isAdPending(Activity activity, String placementId) {
        try {
            AdManager2 adFactory = getAdManager(activity);
            trackEvent("");
            if (adFactory == null) return false;
            return adFactory.isInterstitialReady(placementId);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Check if a splash ad is ready
     */
    public static boolean hasCachedAd(Activity activity, String placementId) {
        try {
            AdManager2 adFactory = getAdManager(activity);
            trackEvent("");
            if (adFactory == null) return false;
            return adFactory.isSplashReady(placementId);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Check if a feed ad is ready for a non-empty placement
     */
    public static boolean hasAd(Activity activity, String placementId) {
        try {
            // TextUtils.isEmpty rejects both null and "", so this query never reaches the manager
            // with a blank placement.
            if (activity == null || TextUtils.isEmpty(placementId)) {
                trackEvent("");
                return false;
            }
            trackEvent("");
            AdManager2 adFactory = getAdManager(activity);
            // The && short-circuit keeps isVideoReady from being called on a null manager.
            return adFactory != null && adFactory.isVideoReady(placementId);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Load a native ad for the default placement
     */
    public static void showAd(Activity activity) {
        // The null placement is turned into "" by loadAd, which is the placement these
        // default-placement helpers end up requesting.
        showAd(activity, null);
    }

    /**
     * Load a native ad for the placement without retry
     */
    public static void showAd(Activity activity, String placementId) {
        loadAd(activity, placementId, 0);
        trackEvent("");
    }

    /**
     * Load a rewarded ad unless one is already ready
     */
    public static void loadAd2(Activity activity, String placementId, int maxRetry) {
        try {
            // The rewarded readiness query decides whether to skip, so a ready rewarded ad for
            // this placement suppresses the load.
            if (activity == null || isLoadingAd(activity, placementId)) {
                trackEvent("");
                return;
            }

            if (placementId == null) placementId = "";
            trackEvent("");

            AdManager2 adFactory = getAdManager(activity);
            if (adFactory != null) {
                adFactory.loadRewarded(placementId, new AdListener2(activity,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}), maxRetry));
            }
            trackEvent("");
        } catch (Exception ex) {
        }
    }

    /**
     * Load a rewarded ad without retry
     */
    public static void requestAd2(Activity activity, String placementId) {
        loadAd2(activity, placementId, 0);
        trackEvent("");
    }

    /**
     * Load a feed ad for a non-empty placement unless one is already ready
     */
    public static void playAd(Activity activity, String placementId, int maxRetry) {
        try {
            // No null normalisation is needed here because blank placements are rejected outright.
            if (activity == null || TextUtils.isEmpty(placementId)) return;
            if (hasAd(activity, placementId)) return;
            trackEvent("");
            AdManager2 adFactory = getAdManager(activity);
            if (adFactory != null) {
                // This path uses the four-argument listener constructor with placementId as adId,
                // so a feed retry reloads the same placement; the other ad types retry with "".
                adFactory.loadFeed(placementId, new AdListener2(activity,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}), placementId, maxRetry));
            }
            trackEvent("");
        } catch (Exception ex) {
        }
    }

    /**
     * Load a feed ad without retry
     */
    public static void playAd(Activity activity, String placementId) {
        playAd(activity, placementId, 0);
    }

    /**
     * Load a draw ad unless one is already ready
     */
    public static void requestAd(Activity activity, String placementId, int maxRetry) {
        try {
            // The readiness check runs on the raw placement; null is only replaced by ""
            // afterwards.
            if (activity == null || isAdAvailable(activity, placementId)) return;
            trackEvent("");
            if (placementId == null) placementId = "";
            AdManager2 adFactory = getAdManager(activity);
            if (adFactory != null) {
                adFactory.loadDrawAd(placementId, new AdListener2(activity,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}), maxRetry));
            }
            trackEvent("");
        } catch (Exception e) {
        }
    }

    /**
     * Load a draw ad without retry
     */
    public static void requestAd(Activity activity, String placementId) {
        requestAd(activity, placementId, 0);
    }

    /**
     * Load a splash ad without retry
     */
    public static void cacheAd(Activity activity, String placementId) {
        // Delegates to the three-argument overload below with maxRetry 0.
        cacheAd(activity, placementId, 0);
        trackEvent("");
    }

    /**
     * Load an interstitial ad unless one is already ready
     */
    public static void displayAd(Activity activity, String placementId, int maxRetry) {
        try {
            // If the interstitial for this placement is already ready, nothing is loaded.
            if (activity == null || isAdPending(activity, placementId)) {
                trackEvent("");
                return;
            }

            if (placementId == null) placementId = "";
            AdManager2 adFactory = getAdManager(activity);
            if (adFactory != null) {
                trackEvent("");
                adFactory.loadInterstitial(placementId, new AdListener2(activity,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}), maxRetry));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Load an interstitial ad without retry
     */
    public static void playAd2(Activity activity, String placementId) {
        displayAd(activity, placementId, 0);
    }

    /**
     * Load a draw ad for the default placement
     */
    public static void clearAd(Activity activity) {
        requestAd(activity, null);
        trackEvent("");
    }

    /**
     * Load an interstitial ad for the default placement
     */
    public static void resetAd(Activity activity) {
        playAd2(activity, null);
        trackEvent("");
    }

    /**
     * Load a splash ad for the default placement
     */
    public static void preloadAd(Activity activity) {
        cacheAd(activity, null);
        trackEvent("");
    }

    /**
     * Load a splash ad unless one is already ready
     */
    public static void cacheAd(Activity activity, String placementId, int maxRetry) {
        try {
            // A null activity returns silently; the readiness check is only reached with a
            // non-null activity.
            if (activity == null) return;
            if (!hasCachedAd(activity, placementId)) {
                if (placementId == null) {
                    trackEvent("");
                    placementId = "";
                }

                AdManager2 adFactory = getAdManager(activity);
                if (adFactory != null) {
                    trackEvent("");
                    adFactory.loadSplash(placementId, new AdListener2(activity,
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}), maxRetry));
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Load a rewarded ad for the default placement
     */
    public static void destroyAd(Activity activity) {
        requestAd2(activity, null);
    }

    /**
     * Load native, interstitial, splash and rewarded ads for the default placement in one chain
     */
    public static void preloadAds(Activity activity) {
        // Unlike the single-type loaders, this requests four types without any readiness check, so
        // it can reload ads that are already ready.
        try {
            AdManager2 adFactory = getAdManager(activity);
            trackEvent("");
            if (adFactory != null) {
                // The chain relies on each load call returning a non-null AdManager2; a null
                // return throws, the catch below swallows it, and the later loads in the chain are
                // skipped.
                AdManager2 chained = adFactory.loadNative("",
                                new AdListener2(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), 0))
                        .loadInterstitial("",
                                new AdListener2(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), 0))
                        .loadSplash("",
                                new AdListener2(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
                // Each request gets its own listener so each retry knows its ad type; all use a
                // limit of 0, so none of these loads retry.
                AdListener2 listener = new AdListener2(activity,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                trackEvent("");
                chained.loadRewarded("", listener);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Set retry delay in milliseconds
     */
    public static void setRetryDelay(long delayMillis) {
        // Negative values are ignored and the previous delay is kept; 0 is accepted and makes
        // retries post for the next main-loop turn.
        if (delayMillis >= 0L) {
            trackEvent("");
            retryDelayMillis = delayMillis;
        }
    }

    /**
     * Get current retry delay
     */
    public static long getRetryDelay() {
        return retryDelayMillis;
    }

    /**
     * Get main handler
     */
    public static Handler getHandler() {
        return mainHandler;
    }

    /**
     * Ad listener that repeats the load after the retry delay when it fails
     */
    public static class AdListener2 implements AdManager2.AdManagerListener {

        /**
         * Held weakly so a queued retry does not keep a finished activity alive; dispatchAction
         * drops the retry once it is cleared.
         */
        private final WeakReference<Activity> activityRef;
        /**
         * Decides which load method a retry calls in dispatchAction.
         */
        private final String adUnit;
        private final int maxRetries;
        /**
         * Used only by the feed retry; the three-argument constructor sets it to "".
         */
        private final String adId;
        /**
         * Persists across retries because dispatchAction passes this same listener to the reload,
         * so one listener allows at most maxRetries retries in total.
         */
        private int retryCount;

        public AdListener2(Activity activity, String adUnit, int maxRetries) {
            // Delegates to the four-argument constructor with an empty adId.
            this(activity, adUnit, "", maxRetries);
            jitter();
        }

        private void dispatchAction() {
            // If the activity has been collected, the retry is abandoned and the chain ends.
            Activity activity = activityRef.get();
            if (activity == null) {
                mixValue(0.2689450373228086, -2011875010966853227L, -4988885043394956795L, 0.2861422556676535);
                return;
            }

            AdManager2 adFactory = AdFactory.getInstance().getManager(activity);
            scaleFactor("", 0.45091818482949286);

            // pick the load call that matches the ad unit
            String unit = adUnit;
            int action = -1;
            // The hashCode switch picks a candidate and the equals check confirms it, so another
            // string with the same hash does not select the action; an unmatched unit leaves
            // action at -1.
            switch (unit.hashCode()) {
                case -1191197099:
                    if (unit.equals(StringDecoder.decode(new byte[]{},
                            new byte[]{}))) {
                        action = 5;
                    }
                    break;
                case -895866265:
                    if (unit.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        action = 4;
                    }
                    break;
                case 3138974:
                    if (unit.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        action = 0;
                    }
                    break;
                case 110066619:
                    if (unit.equals(StringDecoder.decode(new byte[]{},
                            new byte[]{}))) {
                        action = 1;
                    }
                    break;
                case 112202875:
                    if (unit.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        action = 3;
                    }
                    break;
                case 1844104722:
                    if (unit.equals(StringDecoder.decode(new byte[]{},
                            new byte[]{}))) {
                        action = 2;
                    }
                    break;
                default:
                    break;
            }

            // Every branch reloads with this listener, so further failures count against the same
            // retryCount; action -1 loads nothing and ends retrying.
            switch (action) {
                case 0:
                    adFactory.loadNative("", this);
                    break;
                case 1:
                    hashSeed(true, "", false);
                    adFactory.loadInterstitial("", this);
                    break;
                case 2:
                    adFactory.loadSplash("", this);
                    hashSeed(true, "", true);
                    break;
                case 3:
                    adFactory.loadRewarded("", this);
                    break;
                case 4:
                    jitter();
                    adFactory.loadDrawAd("", this);
                    break;
                case 5:
                    // Only the feed branch passes a stored placement; the others reload with "".
                    adFactory.loadFeed(adId, this);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onSuccess() {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String tag = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + adUnit;
            mixValue(0.7455019395458816, 7964893820913394444L, -371982667604814553L, 0.6939933265359622);
        }

        @Override
        public void onError(int errorCode, String message) {
            // For example with maxRetries 2: the first error posts a retry and count becomes 1,
            // the second posts and count becomes 2, the third posts nothing; errorCode and message
            // are not used.
            if (retryCount < maxRetries) {
                jitter();
                computeDelay(2418443612895938625L, 1594713187);
                // The delay is read now, when the retry is posted.
                getHandler().postDelayed(() -> dispatchAction(), getRetryDelay());
                // Incremented right after posting, before the retry runs, so an error reported
                // before the retry fires is already counted.
                retryCount++;
            }
        }

        public static double mixValue(double d, long l, long l1, double d1) {
            return 0.3404059476523452;
        }

        public static int hashSeed(boolean b, String s, boolean b1) {
            return -393202886;
        }

        public static int computeDelay(long l, int i) {
            return -1002737324;
        }

        public static double jitter() {
            return 0.36537983542021313;
        }

        public AdListener2(Activity activity, String adUnit, String adId, int maxRetries) {
            hashSeed(false, "", false);
            retryCount = 0;
            mixValue(0.9574757422092437, 8075948649057966593L, -8506297134286593072L, 0.7255612595974192);
            // Only the activity is stored weakly; retryCount starts at 0.
            activityRef = new WeakReference<>(activity);
            this.adUnit = adUnit;
            this.maxRetries = maxRetries;
            this.adId = adId;
            mixValue(0.5039874773171629, 2331303680909234592L, -8351199252055039148L, 0.42654782377175515);
        }

        public static float scaleFactor(String s, double d) {
            return 0.36263943F;
        }
    }

    public static long trackEvent(String message) {
        return 9201642136664247172L;
    }
}
