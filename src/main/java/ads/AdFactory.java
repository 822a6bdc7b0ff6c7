/*
 * Single entry point for the app's ad work. The static start-up methods hand the application and
 * callbacks to WebCoreInitializer. The instance factory methods forward each slot request
 * one-to-one to the channel factory ad.mediation.AdFactory. Readiness and permission checks read
 * the remote ad config held by AdSdkManager, and status and generic API calls go through
 * UrlFilter's service. The only shared state is the static application reference, which init,
 * setApplication and loadSplash overwrite.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import ad.config.AdSdkManager;
import ad.mediation.WebCoreInitializer;
import app.client.ads.data.model.AdRequestConfig;
import app.http.Callback2;
import app.http.UrlFilter;
import app.splash.UserLoginHandler;

/**
 * The app's ad façade: one entry for SDK start-up, the per-slot ad objects (built by the channel factory
 * ad.mediation.AdFactory), the per-Activity ad manager, the login API and the SDK's request channel.
 */
public class AdFactory {

    private static final AdFactory INSTANCE = new AdFactory();
    /**
     * Created when the class loads, so UserLoginHandler exists before any init call, and every
     * getRemoteApi call returns this same instance.
     */
    private static final RemoteApi REMOTE_API = new UserLoginHandler();
    private static final Preloader PRELOADER = new Preloader();
    /**
     * Null until init, setApplication or loadSplash with a non-null app has run; the latest call
     * wins, and nothing here clears it.
     */
    private static Application application;

    public static AdFactory getInstance() {
        return INSTANCE;
    }

    public static RemoteApi getRemoteApi() {
        return REMOTE_API;
    }

    public static Preloader getPreloader() {
        return PRELOADER;
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    /** Starts the ad SDKs with the app's config; the callback hears when the remote ad config is in. */
    public static void init(Application app, AdConfig2 config, LoadCallback callback) {
        application = app;
        WebCoreInitializer.initWebCoreWithCallback(app, config, callback);
    }

    /** Starts (or re-joins) the SDK start-up of an earlier init. */
    public static void load(LoadCallback callback) {
        // Only registers the callback and passes no application or config, so the SDK set-up
        // itself depends on an earlier init.
        WebCoreInitializer.registerCallback(callback);
    }

    public void loadSplash(Application app, LoadCallback callback) {
        // A null app keeps the application already stored, and a null callback registers nothing,
        // so both arguments are optional.
        if (app != null) {
            application = app;
        }
        if (callback != null) {
            WebCoreInitializer.registerCallback(callback);
        }
    }

    /** True once the remote ad config has arrived. */
    public boolean isReady() {
        return AdSdkManager.getInstance().getAdConfig() != null;
    }

    /** Whether ads may show now (config not needed when needsConfig is false). */
    public boolean showAd(boolean needsConfig) {
        // isRestricted counts only when needsConfig is true, and isSuspended is false while no
        // config exists. Before the config arrives, showAd(false) is true and showAd(true) is
        // false; once it arrives, an off value of 1 makes both false.
        return !AdRestrictions.getInstance().isRestricted(needsConfig) && !AdRestrictions.getInstance().isSuspended();
    }

    /** Asks the server for the ad config again. */
    public void preload() {
        AdSdkManager.getInstance().requestAdConfig(AdSdkManager.getInstance().getSdkIdentifier());
    }

    public AdManager2 getManager(Activity activity) {
        return ad.mediation.AdFactory.createAdContainer(activity);
    }

    public NativeAd2 createNativeAd(AdRequestConfig config, Activity activity) {
        return ad.mediation.AdFactory.createFeedAdSlot0(config, activity);
    }

    public NativeAd2 createCachedNativeAd(AdRequestConfig config, Activity activity) {
        return ad.mediation.AdFactory.createFeedAdFromSlot(config, activity);
    }

    public InteractionRegistrar createInteractionRegistrar(AdRequestConfig config, Activity activity) {
        return ad.mediation.AdFactory.createRewardVideoAd(config, activity);
    }

    public InterstitialAd createInterstitial(AdRequestConfig config, Activity activity) {
        return ad.mediation.AdFactory.createAdForSlot4(config, activity);
    }

    public InterstitialAd createCachedInterstitial(AdRequestConfig config, Activity activity) {
        return ad.mediation.AdFactory.createChannelAdSlot4(config, activity);
    }

    public FullscreenAd createFullscreen(AdRequestConfig config, Activity activity) {
        return ad.mediation.AdFactory.createVideoAdForAdCode(config, activity);
    }

    public FullscreenAd createCachedFullscreen(AdRequestConfig config, Activity activity) {
        return ad.mediation.AdFactory.createVideoAdSlot5(config, activity);
    }

    /**
     * The app-side names differ from the channel method names: a banner comes from createSplashAd,
     * and a splash ad from createInterstitialAdSlot1.
     */
    public BannerAd createBanner(AdRequestConfig config, Activity activity) {
        return ad.mediation.AdFactory.createSplashAd(config, activity);
    }

    public SplashAdContract createSplashAd(AdRequestConfig config, Activity activity) {
        return ad.mediation.AdFactory.createInterstitialAdSlot1(config, activity);
    }

    public InteractionAd createInteractionAd(AdRequestConfig config, Activity activity) {
        return ad.mediation.AdFactory.createNativeAdSlot7(config, activity);
    }

    public AdListener2 createAdListener(AdRequestConfig config, Activity activity) {
        return ad.mediation.AdFactory.createAdForAdCode(config, activity);
    }

    public AdListener2 createCachedAdListener(AdRequestConfig config, Activity activity) {
        return ad.mediation.AdFactory.createDefaultAd(config, activity);
    }

    public AdListener3 createVideo(Activity activity, String adCode, String backupCode) {
        return ad.mediation.AdFactory.createWebView(activity, adCode, backupCode);
    }

    /** Asks the server for the status of a check (e.g. the risk check); the answer's number goes to the callback. */
    public void checkStatus(Activity activity, String id, StatusCallback callback) {
        UrlFilter.getService().queryStatus(id, new Callback2() {
            @Override
            public void onSuccess(String body) {
                // A plain number such as " 7 " gives 7. A body like {"status":2} fails the integer
                // parse and gives 2 from the JSON. JSON without a status field, or any other text,
                // gives -1.
                int status;
                try {
                    status = Integer.parseInt(body.trim());
                } catch (RuntimeException e) {
                    try {
                        status = new JSONObject(body).optInt("status", -1);
                    } catch (JSONException notJson) {
                        status = -1;
                    }
                }
                // The result is dropped when the activity is null or finishing, so the callback is
                // not always called.
                if (callback != null && activity != null && !activity.isFinishing()) {
                    callback.onResult(status);
                }
            }

            @Override
            public void onError(int code, String message, String body) {
                if (callback != null && activity != null && !activity.isFinishing()) {
                    // Any request error is reported as -1, the same value as an unreadable body.
                    callback.onResult(-1);
                }
            }
        });
    }

    /** The SDK's own request channel for app API calls that are not sent directly. */
    public void postRequest(String baseUrl, String path, JSONObject params, Callback2 handler) {
        // Base URL and path are joined as they are, so one of them must supply the separating
        // slash.
        UrlFilter.getService().postJson(baseUrl + path, params, handler);
    }

    public void getRequest(String baseUrl, String path, JSONObject params, Callback2 handler) {
        StringBuilder url = new StringBuilder(baseUrl + path);
        if (params != null) {
            // Starts with '?' unless the path already has a query. For example, path "/x?a=1" with
            // params {b: "c d"} ends as "/x?a=1&b=c%20d". Only values are encoded; keys are
            // appended raw.
            char sep = url.indexOf("?") < 0 ? '?' : '&';
            for (Iterator<String> it = params.keys(); it.hasNext(); ) {
                String key = it.next();
                url.append(sep).append(key).append('=').append(Uri.encode(String.valueOf(params.opt(key))));
                sep = '&';
            }
        }
        UrlFilter.getService().loadResource(url.toString(), handler);
    }

    public interface StatusCallback {
        void onResult(int status);
    }

    /** Loads an ad into the slot cache ahead of showing it. */
    public static class Preloader {
        public void preload(Activity activity, String adCode, boolean reward) {
            // A manager is fetched on each call and the load gets no callback, so the preload's
            // outcome is not reported. A true reward flag picks the rewarded load; otherwise the
            // interstitial load runs.
            AdManager2 manager = getInstance().getManager(activity);
            if (reward) {
                manager.loadRewarded(adCode, null);
            } else {
                manager.loadInterstitial(adCode, null);
            }
        }
    }
}
