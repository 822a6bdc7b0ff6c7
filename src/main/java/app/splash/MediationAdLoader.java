/*
 * Picks which of two ad sources to show and reports the outcome through one AdListenerCallback.
 * With both codes set, it reads or loads a result for adCode (type 4) and for secondAdCode (type
 * 5) through AdManager2. It waits until both result fields are filled, then shows the source with
 * the higher eCPM. It falls back to the side that succeeded, or to a platform ad from AdSelector
 * when both fail. With only one code set, that source is shown at once, and each show path turns
 * close events into an AdCacheInfo while forwarding show, click and skip events.
 */
package app.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Random;

import ads.AdFactory;
import static ad.mediation.AdFactory.createChannelAd;
import ads.AdListener3;
import ads.AdListener3.AdListenerCallback;
import ads.AdManager2;
import ads.FullscreenAd;
import ads.InterstitialAd;
import sdk.AdSdkManager;
import sdk.AdSdkManager.Task;
import app.analytics.ActionHandler;
import app.analytics.SensorsAnalytics;
import codec.StringDecoder;
import app.client.ads.data.model.AdCacheInfo;
import app.client.ads.data.model.AdInfo;
import app.client.ads.data.model.AdRequestConfig;
import app.client.ads.data.model.EcpmResult;
import app.util.AdSelector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Outcomes reach the caller only through the AdListenerCallback passed to requestAd, never through
 * return values.
 */
public class MediationAdLoader implements AdListener3 {
    private final Activity activity;
    private final String adCode;
    private final String secondAdCode;
    /**
     * Task from AdSdkManager for this activity; load() starts it when the two-source wait begins,
     * and cancel() ends it either after 10 seconds or once both results exist.
     */
    private final Task adManager;
    /**
     * Bound to the main looper, so the timeout runnable runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Result for adCode: null means pending, and an unsuccessful EcpmResult means the load failed.
     * showHighestEcpmAd acts only when this field and secondaryResult are both non-null.
     */
    private EcpmResult primaryResult;
    private EcpmResult secondaryResult;
    /**
     * Collects failure text from both loads and from the direct-ad path; its whole content becomes
     * the message of the error callbacks in showDirectAd.
     */
    private final StringBuilder errorLog = new StringBuilder();

    /**
     * The task is created once here, so every later request on this instance shares it.
     */
    public MediationAdLoader(Activity activity, String adCode, String secondAdCode) {
        this.activity = activity;
        this.adCode = adCode;
        this.secondAdCode = secondAdCode;
        this.adManager = AdSdkManager.getInstance().createTask(activity);
    }

    /**
     * Chooses a path from which codes are present: neither gives error -1 at once, and only one
     * shows that source directly. Both start the compare. On the direct paths the first argument
     * is false and the caller's flag goes last, so closes carry no cache code for the other
     * source.
     */
    @Override
    public void requestAd(AdListenerCallback callback, boolean openGpActivity) {
        if (TextUtils.isEmpty(adCode) && TextUtils.isEmpty(secondAdCode)) {
            callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (TextUtils.isEmpty(adCode)) {
            // adCode is empty, so only the fullscreen ad built from secondAdCode can be shown.
            showFullscreenAd(false, callback, openGpActivity);
        } else if (TextUtils.isEmpty(secondAdCode)) {
            // secondAdCode is empty, so only the interstitial built from adCode is shown.
            showCachedAd(false, callback, openGpActivity);
        } else {
            loadAdsFromBothSources(callback, openGpActivity);
        }
    }

    @Override
    public void requestAdDefault(AdListenerCallback callback) {
        requestAd(callback, false);
    }

    /**
     * Fills each result field from a cached result or from a load callback, and calls
     * showHighestEcpmAd after each fill. The call that finds both fields set does the choosing.
     * Example: if adCode is cached and secondAdCode must load, the first call returns early and
     * the interstitial load's callback makes the choice.
     */
    private void loadAdsFromBothSources(AdListenerCallback callback, boolean openGpActivity) {
        // Starts the task and its 10-second cancel before any load, so the cancel also covers
        // loads that never call back.
        scheduleTimeout();

        AdManager2 adFactory2 = AdFactory.getInstance().getManager(activity);

        // 优先尝试获取缓存的广告
        EcpmResult cachedEcpmResult = adFactory2.getAdResult(4, adCode);
        // A cached success skips loadRewarded. The showHighestEcpmAd call below returns early
        // here, because secondaryResult is still null on a first request.
        if (cachedEcpmResult.isSuccess()) {
            primaryResult = cachedEcpmResult;
            showHighestEcpmAd(callback, openGpActivity);
        } else {
            // 如果没有缓存，则来加载
            adFactory2.loadRewarded(adCode, new AdManager2.AdManagerListener() {
                @Override
                public void onSuccess() {
                    // The result is read again after the load because onSuccess carries no data.
                    primaryResult = adFactory2.getAdResult(4, adCode);
                    showHighestEcpmAd(callback, openGpActivity);
                }

                @Override
                public void onError(int code, String message) {
                    errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adCode).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(code).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(message).append("\n");
                    // A failed but non-null result marks this side as done, so the choice can
                    // still go ahead with the other source.
                    primaryResult = new EcpmResult(false, null);
                    showHighestEcpmAd(callback, openGpActivity);
                }
            });
        }
        
        // 尝试获取第二个广告源
        EcpmResult secondCachedEcpmResult = adFactory2.getAdResult(5, secondAdCode);
        // Reached even while the rewarded load is pending, so both loads can be in flight
        // together.
        if (secondCachedEcpmResult.isSuccess()) {
            secondaryResult = secondCachedEcpmResult;
            showHighestEcpmAd(callback, openGpActivity);
        } else {
            // Secondary source
            adFactory2.loadInterstitial(secondAdCode, new AdManager2.AdManagerListener() {
                @Override
                public void onSuccess() {
                    secondaryResult = adFactory2.getAdResult(5, secondAdCode);
                    showHighestEcpmAd(callback, openGpActivity);
                }

                @Override
                public void onError(int code, String message) {
                    errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(secondAdCode).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(code).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(message).append("\n");
                    // Marks the secondary side as done so the comparison or a fallback still
                    // happens.
                    secondaryResult = new EcpmResult(false, null);
                    showHighestEcpmAd(callback, openGpActivity);
                }
            });
        }
    }

    /**
     * Only cancels the task when the delay runs and does not notify the callback. The runnable
     * stays posted even if showHighestEcpmAd already called finishLoading, so cancel() can run
     * twice.
     */
    private void scheduleTimeout() {
        adManager.load();
        // 10 秒后结束加载状态
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finishLoading();
            }
        }, 10000);
    }

    private void finishLoading() {
        adManager.cancel();
    }

    /**
     * Runs only once both sides have a result. It ends the task and records the success flag and
     * eCPM of each side, with 0 for a failed side. It then shows the platform ad when both fail,
     * the other source when one fails, or the higher eCPM when both succeed.
     */
    private void showHighestEcpmAd(AdListenerCallback callback, boolean openGpActivity) {
        if (primaryResult == null || secondaryResult == null)
            return;

        // Ends the task as soon as both results exist, ahead of the timeout.
        finishLoading();

        double primaryEcpm = 0;
        double secondaryEcpm = 0;

        JSONObject properties = new JSONObject();
        // 都失败
        if (!primaryResult.isSuccess() && !secondaryResult.isSuccess()) {

            try {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }


            // 显示一个直接的广告
            showDirectAd(callback);
            // 第一个失败
        } else if (!primaryResult.isSuccess()) {

            // Only the secondary side succeeded, so its eCPM is recorded and the fullscreen source
            // is shown without a cache target.
            try {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondaryResult.getEcpm());
            } catch (JSONException e) {
                e.printStackTrace();
            }


            // 展示第二个广告源的广告
            showFullscreenAd(false, callback, openGpActivity);
            // 第二个失败
        } else if (!secondaryResult.isSuccess()) {

            // Only the primary side succeeded, so the interstitial from adCode is shown.
            try {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), primaryResult.getEcpm());
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }


            // 显示第一个缓存的广告
            showCachedAd(false, callback, openGpActivity);
            // 都成功
        } else {

            // Example: a primary of 2.5 and a secondary of 1.8 give compare 1 and the
            // interstitial. Swapping the two values gives -1 and the fullscreen ad.
            primaryEcpm = primaryResult.getEcpm();
            secondaryEcpm = secondaryResult.getEcpm();

            try {
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), primaryEcpm);
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondaryEcpm);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // 对比 ECPM 展示最高 ECPM 的广告
            int compare = Double.compare(primaryEcpm, secondaryEcpm);
            // 显示第一个源的缓存广告
            if (compare == 1) {
                // true makes the close info name secondAdCode with type 5 as the cache target.
                showCachedAd(true, callback, openGpActivity);
                // 显示第二个源的广告
            } else if (compare == -1) {
                // true makes the close info name adCode with type 4 as the cache target.
                showFullscreenAd(true, callback, openGpActivity);
                // 相等
            } else {
                // 随机选择一个广告源
                if (new Random().nextBoolean()) {
                    // Equal eCPMs, for example both 3.0, pick either source with a coin flip from
                    // a new Random.
                    showCachedAd(true, callback, openGpActivity);
                } else {
                    showFullscreenAd(true, callback, openGpActivity);
                }
            }
        }


        // Sent after the show call has started, using the properties filled by whichever branch
        // ran.
        SensorsAnalytics.track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
    }

    /**
     * Fallback when both sources fail: takes the type-4 platform ad from AdSelector, sets its
     * source, builds it with createChannelAd and shows it. Each failure appends to errorLog and
     * reports -1 with the whole log, so the caller also sees the earlier load errors.
     */
    private void showDirectAd(AdListenerCallback callback) {
        AdRequestConfig adConfig = new AdRequestConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(ActionHandler.getUserId())
                .build();
        // A null platform ad ends the request here with error -1.
        AdInfo adInfo = AdSelector.findPlatformAd(4);
        if (adInfo == null) {
            errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onError(-1, errorLog.toString());
            return;
        }
        adInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        InterstitialAd ad = createChannelAd(adInfo, adConfig, null, activity);
        if (ad == null) {
            errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onError(-1, errorLog.toString());
            return;
        }
        // 显示广告
        ad.showAd(new InterstitialAd.InterstitialListener() {
            @Override
            public void onAdShow(String platformCode) {
                callback.onAdShow(platformCode);
            }

            @Override
            public void onAdClose(String platformCode) {
                // Close info carries only the shown code and type 4, with no cache target.
                AdCacheInfo info = new AdCacheInfo();
                info.setRealShowAdCodeId(platformCode);
                info.setShowAdType(4);
                callback.onAdClose(info);
            }

            @Override
            public void onError(int code, String message) {
                // Appended rather than replaced, so the message also holds the earlier load
                // failures.
                errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(code).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(message);
                callback.onError(-1, errorLog.toString());
            }

            @Override
            public void onAdVideoBarClick() {
                callback.onClick();
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();
            }

            @Override
            public void onPlayError(int i, String message) {
            }

        });
    }

    /**
     * Shows the interstitial built from adCode. The first flag decides whether the close info
     * names secondAdCode as the cache target; the second is passed to showAd. requestAd passes
     * false first and its own flag second.
     */
    private void showCachedAd(boolean openGpActivity, AdListenerCallback callback, boolean isCache) {
        AdRequestConfig adConfig = new AdRequestConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(ActionHandler.getUserId())
                .build();

        // A null interstitial ends the request with error -1 and nothing is shown.
        InterstitialAd ad = AdFactory.getInstance().createInterstitial(adConfig, activity);
        if (ad != null) {
            ad.showAd(new InterstitialAd.InterstitialListener() {
                @Override
                public void onAdShow(String platformCode) {
                    callback.onAdShow(platformCode);
                }

                @Override
                public void onAdClose(String platformCode) {
                    AdCacheInfo info = new AdCacheInfo();
                    info.setRealShowAdCodeId(platformCode);
                    info.setShowAdType(4);
                    // The flag is true only on the compare path, where both sources succeeded.
                    if (openGpActivity) {
                        // 再更新缓存的
                        info.setCacheAdCode(secondAdCode);
                        info.setCacheAdType(5);
                    }
                    callback.onAdClose(info);
                }

                @Override
                public void onError(int code, String message) {
                    // Errors here pass on the ad's own code and message, not errorLog.
                    callback.onError(code, message);
                }

                @Override
                public void onAdVideoBarClick() {
                    callback.onClick();
                }

                @Override
                public void onRewardVerify() {

                }

                @Override
                public void onDownloadFinished() {

                }

                @Override
                public void onInstalled() {

                }

                @Override
                public void onSkippedVideo() {
                    callback.onSkippedVideo();
                }

                @Override
                public void onPlayError(int i, String message) {
                }

            }, isCache);
        } else {
            callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Works like showCachedAd but for secondAdCode: it builds a FullscreenAd and reports type 5 on
     * close. When the first flag is true, it names adCode with type 4 as the cache target.
     */
    private void showFullscreenAd(boolean openGpActivity, AdListenerCallback callback, boolean isCache) {
        AdRequestConfig adConfig = new AdRequestConfig.Builder()
                .adCode(secondAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(ActionHandler.getUserId())
                .build();

        // A null fullscreen ad ends the request with error -1.
        FullscreenAd ad = AdFactory.getInstance().createFullscreen(adConfig, activity);
        if (ad == null) {
            callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        ad.showAd(new FullscreenAd.VideoAdListener() {
            @Override
            public void onAdShow(String platformCode) {
                callback.onAdShow(platformCode);
            }

            @Override
            public void onAdClose(String platformCode) {
                AdCacheInfo info = new AdCacheInfo();
                info.setRealShowAdCodeId(platformCode);
                info.setShowAdType(5);
                if (openGpActivity) {
                    info.setCacheAdCode(adCode);
                    info.setCacheAdType(4);
                }
                callback.onAdClose(info);
            }

            @Override
            public void onError(int code, String message) {
                // Passes the ad's own error through unchanged, as the interstitial path does.
                callback.onError(code, message);
            }

            @Override
            public void onAdVideoBarClick() {
                callback.onClick();
            }

            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();
            }
        }, isCache);
    }
}
