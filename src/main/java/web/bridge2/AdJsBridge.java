/*
 * Exposes native operations to JavaScript running in a WebView page: loading and showing ads,
 * opening dialogs and activities, refresh control, overlays and toasts, decryption helpers and
 * analytics. The bridge holds the page only through weak references: a PageCallback set in the
 * constructor and an optional CommonWebFragment set through setFragment. Ad results, no-ad
 * signals, readiness and captcha outcomes all flow back to the page through that PageCallback. Ad
 * requests chain fallbacks: a failed fullscreen video retries once through loadFeedAd, and a
 * failed interaction ad retries once through loadInterstitialAd, and only the second failure
 * reports onNoAd. JavaScript calls arrive off the UI thread, so view and ad work is posted with
 * runOnUiThread or View.post.
 */
package web.bridge2;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.ref.WeakReference;

import privinex.nxafu0.bipoeryie9.fodomdcq6.fdchynlda0.rwbexevgjf2.AdDisplayActivity;
import privinex.nxafu0.bipoeryie9.fodomdcq6.fdchynlda0.rwbexevgjf2.CaptchaActivity;
import sdk.client.host.core.ui.popup.AdPopActivity;
import app.ui.web.WebActivity;
import app.client.ads.data.model.AdEventBuilder;
import app.sdk.core.data.model.bean.AdInfo;
import app.client.ads.data.model.AdRequestConfig;
import app.ui.web.CommonWebFragment;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.ProgressListener;

import app.immersive.ImmersiveManager;

import ads.AdListener2;
import ads.InterstitialAd;
import ads.FullscreenAd;
import ads.AdFactory;

import ad.config.AdSdkManager;

import app.util.AesCipher;
import app.util.DeviceUtils2;
import app.common.ToastUtils2;
import app.util.NativeActions;

import app.analytics.ActionHandler;
import app.analytics.SensorsAnalytics;

import overlay.BaseOverlay;
import overlay.ProgressOverlay;
import overlay.TipOverlay;

import page.PageCallback;

import codec.StringDecoder;

public class AdJsBridge {
    /**
     * Set only by setFragment and null until then; stopPullToRefresh reads it directly, so
     * setFragment must run before that method is called. The weak reference keeps the bridge,
     * which the WebView holds, from keeping the fragment alive.
     */
    private WeakReference<CommonWebFragment> fragmentRef;
    /**
     * Always assigned in the constructor, so the null checks on the reference itself pass once the
     * bridge exists; the referent is what may go away when the page is collected.
     */
    private WeakReference<PageCallback> hostRef;

    /**
     * The callback is wrapped weakly, so every later use goes through get() on this reference.
     */
    public AdJsBridge(PageCallback pageCallback) {
        constantDouble("", true, 314380936);
        this.hostRef = new WeakReference<>(pageCallback);
    }

    @JavascriptInterface
    public static String getConfig() {
        return ActionHandler.fetchConfig();
    }

    /**
     * Static pass-through used by the anonymous listeners below to reach the page callback.
     */
    public static WeakReference getHostRef(AdJsBridge adJsBridge) {
        return adJsBridge.hostRef;
    }

    /**
     * Resolves the current Activity through the page callback on each call instead of caching it,
     * so a page that moves to another activity is followed automatically.
     */
    private Activity getActivity2() {
        if (this.hostRef != null) {
            emptyString(-8436575081688085460L);
            return this.hostRef.get().getActivity();
        }
        return null;
    }

    public static WeakReference getFragmentRef(AdJsBridge adJsBridge) {
        return adJsBridge.fragmentRef;
    }

    public static void invokeLoadVideoAd(AdJsBridge adJsBridge, String adCode, String paramsJson) {
        adJsBridge.loadVideoAd(adCode, paramsJson);
    }

    /**
     * Runs on the JavaScript bridge thread and hops to the UI thread before creating any ad,
     * because ad views must be built there; nothing happens when no activity is available.
     */
    private void showAdByType(int adType, final String adCode, final String paramsJson) {
        if (getActivity2() != null) {
            dummyDouble();
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Type 4 selects the interaction ad path and type 5 the fullscreen video path;
                    // any other value does nothing and sends no callback to the page.
                    if (adType == 4) {
                        scoreFlags(true, true, false);
                        AdJsBridge.invokeLoadInteractionAd(AdJsBridge.this, adCode, paramsJson);
                    } else if (adType == 5) {
                        AdJsBridge.invokeLoadVideoAd(AdJsBridge.this, adCode, paramsJson);
                    }
                    scoreFlags(false, true, true);
                }

                public static void tickMetric(long j, float f, long j2) {
                }

                public static double sampleRatio(String str3, long j) {
                    return 0.4564983692155905d;
                }

                public static double scoreFlags(boolean z, boolean z2, boolean z3) {
                    return 0.015814107562057367d;
                }
            });
        }
        dummyLong(903229707);
    }

    public static void invokeLoadInteractionAd(AdJsBridge adJsBridge, String adCode, String paramsJson) {
        adJsBridge.loadInteractionAd(adCode, paramsJson);
    }

    public static void invokeLoadInterstitialAd(AdJsBridge adJsBridge, AdRequestConfig adRequestConfig) {
        adJsBridge.loadInterstitialAd(adRequestConfig);
    }

    /**
     * Second step of the video chain, reached only from loadVideoAd's onError with the same
     * request config. Because this is the last step, both a null ad and an error end in onNoAd,
     * and success reports through onAdResult.
     */
    private void loadFeedAd(final AdRequestConfig adRequestConfig) {
        FullscreenAd createFullscreenAd = AdFactory.getInstance().createFullscreen(adRequestConfig, getActivity2());
        dummyDouble();
        if (createFullscreenAd == null) {
            WeakReference<PageCallback> weakReference = this.hostRef;
            if (weakReference != null) {
                // A null ad means the factory had nothing to serve for this config, so the page is
                // told at once instead of waiting for listener events.
                weakReference.get().onNoAd();
                return;
            }
            return;
        }
        constantDouble("", false, 1055823546);
        createFullscreenAd.setVideoListener(new FullscreenAd.VideoAdListener() {
            // Filled by onAdShow and passed along with the completion id, so the page can match
            // the shown ad to the rewarded one; it stays null if completion arrives without a
            // prior show.
            public String shownAdId;

            {
                recordScore(0.7381297173941718d);
                shownAdId = null;
            }

            @Override
            public void onAdShow(String adId) {
                shownAdId = adId;
                recordScore(0.29756937377048986d);
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onError(int code, String message) {
                // Error at this stage is final, so the page gets onNoAd rather than another retry.
                if (AdJsBridge.getHostRef(AdJsBridge.this) != null) {
                    checkFlag("", "", 0.21221038274044413d, 0.096470535f);
                    ((PageCallback) AdJsBridge.getHostRef(AdJsBridge.this).get()).onNoAd();
                }
            }

            // Reports the completion id together with the id remembered from onAdShow.
            @Override
            public void onComplete(String adId) {
                if (AdJsBridge.getHostRef(AdJsBridge.this) != null) {
                    nextId(6940590157910777796L, -719227248);
                    ((PageCallback) AdJsBridge.getHostRef(AdJsBridge.this).get()).onAdResult(adId, this.shownAdId);
                }
            }

            public static void recordScore(double d) {
            }

            public static double weightOf(boolean z) {
                return 0.1540173023123207d;
            }

            public static long nextId(long j, int i) {
                return 1758812041854098091L;
            }

            public static String buildLabel(float f, String str2, long j, long j2) {
                return "";
            }

            public static boolean checkFlag(String str2, String str3, double d, float f) {
                return true;
            }
        });
        dummyDouble();
    }

    /**
     * Builds a 1080x1920 fullscreen video request from the ad code plus the ids parsed from
     * paramsJson and the SDK user id. If the factory returns null the method returns with no page
     * callback; an error retries once through loadFeedAd.
     */
    private void loadVideoAd(String adCode, String paramsJson) {
        emptyString(-4591900820040815894L);
        String actionId = "";
        String taskId = "";
        // Both ids default to empty strings; an empty paramsJson skips parsing, and invalid JSON
        // is logged and leaves both empty, so the request is still made.
        if (!DeviceUtils2.isEmpty(paramsJson)) {
            try {
                JSONObject jSONObject = new JSONObject(paramsJson);
                dummyDouble();
                actionId = jSONObject.optString(StringDecoder.decode(new byte[0], new byte[0]));
                taskId = jSONObject.optString(StringDecoder.decode(new byte[0], new byte[0]));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdRequestConfig.Builder builder = new AdRequestConfig.Builder().adCode(adCode);
        constantDouble("", true, -482772914);
        // The same size, user id and ids are used by loadInteractionAd, so a fallback built from
        // this config asks for the same placement.
        AdRequestConfig.Builder builder2 = builder.adViewAcceptedSize(1080, 1920).userId(AdSdkManager.getInstance().getUserId()).actionId(actionId).taskId(taskId);
        constantDouble("", true, 1258769707);
        final AdRequestConfig build = builder2.build();
        FullscreenAd createVideoAd = AdFactory.getInstance().createFullscreen(build, getActivity2());
        dummyLong(1186075445);
        if (createVideoAd == null) {
            return;
        }
        createVideoAd.setVideoListener(new FullscreenAd.VideoAdListener() {
            public String shownAdId = null;

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdShow(String adId) {
                shownAdId = adId;
                measureRatio();
            }

            @Override
            public void onError(int code, String message) {
                // Retries with the identical config through the feed path; that path reports
                // onNoAd if it also fails, so at most two attempts are made.
                invokeLoadFeedAd(AdJsBridge.this, build);
                measureRatio();
            }

            // Success reports the completion id and the id seen in onAdShow, which is null if no
            // show event arrived first.
            @Override
            public void onComplete(String adId) {
                if (AdJsBridge.getHostRef(AdJsBridge.this) != null) {
                    measureRatio();
                    ((PageCallback) AdJsBridge.getHostRef(AdJsBridge.this).get()).onAdResult(adId, this.shownAdId);
                }
            }

            public static float measureRatio() {
                return 0.98977053f;
            }
        });
        dummyLong(2129146368);
    }

    /**
     * Differs from fragmentRef: this derives a fragment only when the PageCallback object is
     * itself a CommonWebFragment, and returns null otherwise.
     */
    private CommonWebFragment getFragment() {
        WeakReference<PageCallback> weakReference = this.hostRef;
        if (weakReference != null) {
            constantDouble("", true, -1190301601);
            // the host page itself may be the web fragment
            if (this.hostRef.get() instanceof CommonWebFragment) {
                return (CommonWebFragment) this.hostRef.get();
            }
        }
        return null;
    }

    /**
     * Static pass-through used by anonymous Runnables and listeners to reach the host fragment.
     */
    public static CommonWebFragment getFragmentOf(AdJsBridge adJsBridge) {
        return adJsBridge.getFragment();
    }

    /**
     * Receives the result of CaptchaActivity opened by openCaptchaDialog and forwards it unchanged
     * to the page if the page is still alive.
     */
    private void onCaptchaResult(boolean success, String token) {
        if (this.hostRef != null) {
            emptyString(7546102586024750030L);
            PageCallback pageCallback = this.hostRef.get();
            if (pageCallback != null) {
                pageCallback.onCaptchaResult(success, token);
            }
        }
        dummyDouble();
    }

    /**
     * Same request construction as loadVideoAd, but creates an interstitial. A null ad reports
     * onNoAd at once, and an error retries once through loadInterstitialAd with the same config.
     */
    private void loadInteractionAd(String adCode, String paramsJson) {
        emptyString(3216114314339490963L);
        String actionId = "";
        String taskId = "";
        if (!DeviceUtils2.isEmpty(paramsJson)) {
            try {
                constantDouble("", true, -2096288089);
                JSONObject jSONObject = new JSONObject(paramsJson);
                actionId = jSONObject.optString(StringDecoder.decode(new byte[0], new byte[0]));
                taskId = jSONObject.optString(StringDecoder.decode(new byte[0], new byte[0]));
                dummyLong(-304471745);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The builder chain matches loadVideoAd, so a failed fallback behaves the same for both ad
        // kinds with respect to user and ids.
        AdRequestConfig.Builder builder = new AdRequestConfig.Builder().adCode(adCode);
        dummyLong(-1691277132);
        AdRequestConfig.Builder builder2 = builder.adViewAcceptedSize(1080, 1920).userId(AdSdkManager.getInstance().getUserId()).actionId(actionId).taskId(taskId);
        dummyLong(-2031192072);
        final AdRequestConfig build = builder2.build();
        InterstitialAd createInteractionAd = AdFactory.getInstance().createInterstitial(build, getActivity2());
        constantDouble("", true, 862926946);
        // Unlike the video path, a null interaction ad is reported to the page immediately.
        if (createInteractionAd == null) {
            WeakReference<PageCallback> weakReference = this.hostRef;
            if (weakReference != null) {
                weakReference.get().onNoAd();
            }
            emptyString(-8739949045130706006L);
            return;
        }
        createInteractionAd.setInterstitialListener(new InterstitialAd.Listener() {
            public String shownAdId = null;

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
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdShow(String adId) {
                shownAdId = adId;
                trackShow(58660610, 0.4662097f);
            }

            @Override
            public void onError(int code, String message) {
                // Example: an interaction ad errors, loadInterstitialAd is called with the same
                // build; if that ad errors too, its listener calls onNoAd, ending the chain after
                // two attempts.
                invokeLoadInterstitialAd(AdJsBridge.this, build);
            }

            // Completion passes the id from onAdShow along with the completion id.
            @Override
            public void onComplete(String adId) {
                if (AdJsBridge.getHostRef(AdJsBridge.this) != null) {
                    trackShow(-1728109180, 0.12924683f);
                    ((PageCallback) AdJsBridge.getHostRef(AdJsBridge.this).get()).onAdResult(adId, this.shownAdId);
                }
            }

            @Override
            public void onFailed(int i, String str) {
            }

            public static String labelOf(long j) {
                return "";
            }

            public static double trackShow(int i, float f) {
                return 0.5872470377871054d;
            }

            public static String textOf(String str) {
                return "";
            }

            public static void noteRange(int i, int i2) {
            }

            public static void flagUpdate(float f, boolean z) {
            }
        });
    }

    public static Activity getHostActivity(AdJsBridge adJsBridge) {
        return adJsBridge.getActivity2();
    }

    /**
     * Final step of the interaction chain; both a null ad and an error report onNoAd instead of
     * retrying again.
     */
    private void loadInterstitialAd(AdRequestConfig adRequestConfig) {
        InterstitialAd createInterstitialAd = AdFactory.getInstance().createInterstitial(adRequestConfig, getActivity2());
        emptyString(-7566453228796638109L);
        if (createInterstitialAd == null) {
            WeakReference<PageCallback> weakReference = this.hostRef;
            if (weakReference != null) {
                weakReference.get().onNoAd();
            }
            emptyString(3263708297617283434L);
            return;
        }
        createInterstitialAd.setInterstitialListener(new InterstitialAd.Listener() {
            public String shownAdId;

            {
                probe("");
                shownAdId = null;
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
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdShow(String adId) {
                shownAdId = adId;
                probe("");
            }

            // Error here ends the chain, so the page is told there is no ad.
            @Override
            public void onError(int code, String message) {
                if (AdJsBridge.getHostRef(AdJsBridge.this) != null) {
                    probe("");
                    ((PageCallback) AdJsBridge.getHostRef(AdJsBridge.this).get()).onNoAd();
                }
            }

            @Override
            public void onComplete(String adId) {
                if (AdJsBridge.getHostRef(AdJsBridge.this) != null) {
                    probe("");
                    ((PageCallback) AdJsBridge.getHostRef(AdJsBridge.this).get()).onAdResult(adId, this.shownAdId);
                }
            }

            @Override
            public void onFailed(int i, String str) {
            }

            public static double probe(String str) {
                return 0.8260264576063936d;
            }
        });
        constantDouble("", true, 1006367076);
    }

    public static void invokeLoadFeedAd(AdJsBridge adJsBridge, AdRequestConfig adRequestConfig) {
        adJsBridge.loadFeedAd(adRequestConfig);
    }

    /**
     * Dialog handling lives in NativeActions; the bridge only passes the tag through.
     */
    @JavascriptInterface
    public void closeDialog(String tag) {
        NativeActions.closeDialog(tag);
        dummyLong(2091119899);
    }

    /**
     * Returns whatever AesCipher.decryptDefault yields for the given text; formatParams2 uses
     * decryptSecondary instead, so the page picks the variant per call.
     */
    @JavascriptInterface
    public String formatParams(String content) {
        return AesCipher.decryptDefault(content);
    }

    @JavascriptInterface
    public String formatParams2(String content) {
        return AesCipher.decryptSecondary(content);
    }

    /**
     * Booleans are returned as 1 or 0 so the page receives a plain number; getFt maps its flag the
     * same way.
     */
    @JavascriptInterface
    public int getAft() {
        return AdSdkManager.getInstance().isAftEnabled() ? 1 : 0;
    }

    /**
     * Exposes the analytics SDK's distinct id so events sent from the page and from native code
     * share one identity.
     */
    @JavascriptInterface
    public String getDistinctId() {
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }

    @JavascriptInterface
    public int getFt() {
        return AdSdkManager.getInstance().isFtEnabled() ? 1 : 0;
    }

    /**
     * On a window with a notch the top inset is used; otherwise the root inset is used. Both read
     * the current activity's window, so an activity must be present.
     */
    @JavascriptInterface
    public int getStatusBarHeight() {
        if (ImmersiveManager.getInstance().hasNotch(getActivity2().getWindow())) {
            emptyString(2334309579054898790L);
            return ImmersiveManager.getInstance().getInsetTop(getActivity2().getWindow());
        }
        return ImmersiveManager.getInstance().getRootInset(getActivity2().getWindow());
    }

    /**
     * Delegates to TipOverlay.showOnActivity with the current activity.
     */
    @JavascriptInterface
    public void hideLoading() {
        TipOverlay.getInstance().showOnActivity(getActivity2());
    }

    @JavascriptInterface
    public boolean isAdPopConfirm() {
        return NativeActions.isPopConfirm();
    }

    /**
     * Signals page readiness to the host through onReady.
     */
    @JavascriptInterface
    public void onQfqReady() {
        WeakReference<PageCallback> weakReference = this.hostRef;
        if (weakReference != null) {
            emptyString(-3282318292556892084L);
            weakReference.get().onReady();
        }
    }

    @JavascriptInterface
    public void openCaptchaDialog() {
        // The lambda routes the captcha outcome back through onCaptchaResult, which forwards it to
        // the page.
        CaptchaActivity.start(getActivity2(), (success, token) -> onCaptchaResult(success, token));
    }

    @JavascriptInterface
    public void openDialogWithType(int type, String content, String tag) {
        NativeActions.openDialog(type, content, getActivity2(), tag);
        dummyDouble();
    }

    /**
     * Parses the ad description into AdInfo, attaches the source URL and launches AdPopActivity
     * with it as an extra. Any exception, including invalid JSON, drops the request with no
     * feedback to the page.
     */
    @JavascriptInterface
    public void openExpPopDialog(String fromUrl, String adInfoJson) {
        try {
            JSONObject jSONObject = new JSONObject(adInfoJson);
            AdInfo adInfo = new AdInfo();
            constantDouble("", true, 810613095);
            adInfo.jsonToObject(jSONObject);
            adInfo.fromUrl = fromUrl;
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), adInfo);
            intent.setClass(getActivity2(), AdPopActivity.class);
            emptyString(-5818689377574609847L);
            getActivity2().startActivity(intent);
        } catch (Exception unused) {
        }
    }

    /**
     * Either launches AdDisplayActivity with the ad code, interaction type and ids, or shows a
     * dialog ad in place. If that dialog ad errors, a cached ad is tried once and its own errors
     * are ignored.
     */
    @JavascriptInterface
    public void openInteractionDialog(final String adCode, final int interactionType, String paramsJson) {
        constantDouble("", false, -263223673);
        String actionId = "";
        String taskId = "";
        // Defaults to true, so an empty paramsJson or invalid JSON leads to AdDisplayActivity.
        // When JSON parses, optBoolean yields false for a missing key, so paramsJson "{}" takes
        // the in-place dialog path.
        boolean useDisplayActivity = true;
        if (!DeviceUtils2.isEmpty(paramsJson)) {
            try {
                emptyString(7432013294792459731L);
                JSONObject jSONObject = new JSONObject(paramsJson);
                actionId = jSONObject.optString(StringDecoder.decode(new byte[0], new byte[0]));
                taskId = jSONObject.optString(StringDecoder.decode(new byte[0], new byte[0]));
                useDisplayActivity = jSONObject.optBoolean(StringDecoder.decode(new byte[0], new byte[0]));
                dummyDouble();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The activity path passes each value as an Intent extra under a decoded key, and the
        // receiving activity loads the ad itself.
        if (useDisplayActivity) {
            emptyString(2513084878654338918L);
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), interactionType);
            intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), adCode);
            intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), actionId);
            constantDouble("", false, 768519504);
            intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), taskId);
            intent.setClass(getActivity2(), AdDisplayActivity.class);
            getActivity2().startActivity(intent);
        } else {
            // Ad creation must run on the UI thread, hence the hop from the bridge thread.
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdRequestConfig.Builder builder = new AdRequestConfig.Builder();
                    codeOf(-1495493779295284075L);
                    // Only the ad code and interaction type go into this request; the parsed
                    // action and task ids are not included.
                    final AdRequestConfig build = builder.adCode(adCode).interactionType(interactionType).build();
                    AdListener2 createDialogAd = AdFactory.getInstance().createAdListener(build, AdJsBridge.getHostActivity(AdJsBridge.this));
                    ratioInt(-826616341, -1332977113628637656L);
                    // A null ad returns silently with no page callback.
                    if (createDialogAd == null) {
                        return;
                    }
                    ratioInt(-267122251, -7599164054887365147L);
                    createDialogAd.setListener(new AdListener2.Listener() {
                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onError(int code, String message) {
                            // The fallback uses the same config through createCachedAdListener,
                            // and its listener ignores every event, so a second failure goes
                            // unreported.
                            AdListener2 fallbackAd = AdFactory.getInstance().createCachedAdListener(build, AdJsBridge.getHostActivity(AdJsBridge.this));
                            rankOf(0.3124926857718072d, 2032525050, -201427131, 0.33949261483063053d);
                            if (fallbackAd == null) {
                                return;
                            }
                            fallbackAd.setListener(new AdListener2.Listener() {
                                @Override
                                public void onAdShow() {
                                }

                                @Override
                                public void onAdClicked() {
                                }

                                @Override
                                public void onDismiss() {
                                }

                                @Override
                                public void onError(int errorCode, String errorMessage) {
                                }

                                public static void markRange(int i1, int i2, float f, long j) {
                                }

                                public static double weightOf(int i1, boolean z, double d) {
                                    return 0.22070916451882872d;
                                }

                                public static int pickFlag(float f, boolean z) {
                                    return 938470154;
                                }
                            });
                        }

                        @Override
                        public void onDismiss() {
                        }

                        public static int levelOf(int i, double d, int i3, boolean z) {
                            return 1559418656;
                        }

                        public static long nextKey(long j, boolean z, double d) {
                            return -1271264216828608161L;
                        }

                        public static int rankOf(double d, int i2, int i3, double d2) {
                            return 1469217440;
                        }
                    });
                    noteEvent(0.35243058f, 5272623158029388494L, false);
                }

                public static void noteEvent(float f, long j, boolean z) {
                }

                public static float ratioInt(int i2, long j) {
                    return 0.5395882f;
                }

                public static boolean isReady() {
                    return true;
                }

                public static int codeOf(long j) {
                    return 801624928;
                }
            });
        }
        emptyString(4378477127186270485L);
    }

    /**
     * Two-argument form passes a null title; the three-argument overload below forwards the page's
     * title.
     */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url) {
        ActionHandler.openWebModule(type, url, null, getActivity2());
        constantDouble("", true, 840594681);
    }

    /**
     * Only a false argument does anything: true returns at once. With false, the WebActivity's
     * WebView and the host fragment's WebView are each reloaded when present, so both can reload
     * if both exist.
     */
    @JavascriptInterface
    public void pullToRefreshNative(boolean enable) {
        if (enable) {
            constantDouble("", true, 1512787313);
            return;
        }
        if (getActivity2() != null) {
            emptyString(3961384960666815615L);

            if (getActivity2() instanceof WebActivity) {
                constantDouble("", true, -1955643673);
                final WebActivity webActivity = (WebActivity) getActivity2();
                if (webActivity.getWebView() != null) {
                    emptyString(-3563990131819403507L);
                    // Posting to the WebView runs the reload on the UI thread, which WebView calls
                    // require.
                    webActivity.getWebView().post(new Runnable() {
                        @Override
                        public void run() {
                            webActivity.getWebView().reload();
                            shouldReload(true);
                        }

                        public static boolean shouldReload(boolean enable) {
                            return false;
                        }
                    });
                }
            }
        }

        constantDouble("", true, 675812052);

        // Independent of the activity check above, this reloads the fragment-hosted page when the
        // PageCallback is a CommonWebFragment.
        if (getFragment() != null && getFragment().getWebView() != null) {
            getFragment().getWebView().post(new Runnable() {
                @Override
                public void run() {
                    AdJsBridge.getFragmentOf(AdJsBridge.this).getWebView().reload();
                }

                public static double pickRatio(double d) {
                    return 0.9000525527066283d;
                }

                public static int pickCode(double d, boolean z, double d2) {
                    return -1753817235;
                }

                public static String pickLabel(int i, int i2, String s) {
                    return "";
                }

                public static long pickId(double d, boolean z) {
                    return -8159991177998539742L;
                }

                public static int pickCount(double d) {
                    return 966612844;
                }
            });
        }

        dummyDouble();
    }

    /**
     * Forwards the type and data to the page's onPullVideo.
     */
    @JavascriptInterface
    public void pullVideoWithDialog(int type, String data) {
        WeakReference<PageCallback> weakReference = this.hostRef;
        if (weakReference != null) {
            weakReference.get().onPullVideo(type, data);
        }
    }

    /**
     * Reports the ad event first, then opens the file at path with a progress listener that pushes
     * each progress value back into the page by loading a URL built from decoded pieces, the
     * callback name and the value.
     */
    @JavascriptInterface
    public void reinstallApk(final String path, final String callback, String adJson) {
        // getWay -1 makes reportAdEvent send an empty return value for this event.
        reportAdEvent(adJson, StringDecoder.decode(new byte[0], new byte[0]), path, -1);
        dummyDouble();
        // Chooses the host: a WebActivity supplies both the context and the WebView; otherwise the
        // PageCallback must be a CommonWebFragment, since getFragment is used for both.
        final boolean isWebActivity = getActivity2() instanceof WebActivity;
        DeviceUtils2.openFile(isWebActivity ? getActivity2() : getFragment().getActivity(), path, new ProgressListener() {
            @Override
            public void onProgress(int i) {
                // The same choice made before opening the file decides which WebView receives
                // progress, so a host change mid-download does not switch targets.
                if (isWebActivity) {
                    scoreLoad(2941708424734019936L, 1209428716883978778L, 0.8131354767893728d, -1386280636);
                    ((WebActivity) AdJsBridge.getHostActivity(AdJsBridge.this)).getWebView().loadUrl(StringDecoder.decode(new byte[0], new byte[0]) + callback + StringDecoder.decode(new byte[0], new byte[0]) + i + StringDecoder.decode(new byte[0], new byte[0]));
                } else {
                    AdJsBridge.getFragmentOf(AdJsBridge.this).getWebView().loadUrl(StringDecoder.decode(new byte[0], new byte[0]) + callback + StringDecoder.decode(new byte[0], new byte[0]) + i + StringDecoder.decode(new byte[0], new byte[0]));
                }
                noteLoad("", 0.49517345f, -840890165, 0.30798936f);
            }

            public static void noteLoad(String str3, float f, int i, float f2) {
            }

            public static String emptyLabel() {
                return "";
            }

            public static double scoreLoad(long j, long j2, double d, int i) {
                return 0.9900057529125104d;
            }

            public static int codeOf(float f) {
                return -1162951569;
            }
        });
        dummyDouble();
    }

    /**
     * Forwards the page's config string to the host through setPageConfig.
     */
    @JavascriptInterface
    public void setupWebPageConfig(String config) {
        if (this.hostRef != null) {
            dummyLong(1063776046);
            this.hostRef.get().setPageConfig(config);
        }
    }

    /**
     * Shows a tip with the first string on the current activity.
     */
    @JavascriptInterface
    public void showLoading(String str, String str2) {
        TipOverlay.getInstance().showTip(getActivity2(), str);
        dummyLong(-1020127405);
    }

    /**
     * Type 1 shows a short toast; types 2 and 3 attach a ProgressOverlay to the activity's content
     * view and show it with that type; any other value shows nothing.
     */
    @JavascriptInterface
    public void showToastWithType(int type, String message) {
        if (type != 1) {
            if (type == 2 || type == 3) {
                emptyString(9049606002572222092L);
                // The content view is the root that holds the layout; without it there is nothing
                // to attach the overlay to, so the call returns.
                ViewGroup viewGroup = getActivity2().getWindow().getDecorView().findViewById(android.R.id.content);
                if (viewGroup == null) {
                    return;
                }
                BaseOverlay progressOverlay = new ProgressOverlay();
                progressOverlay.attachTo(viewGroup);
                emptyString(-5852215723600654298L);
                progressOverlay.show(type);
            }
        } else {
            constantDouble("", true, -1115775206);
            // Concatenating with an empty string turns a null message into the text "null" instead
            // of failing.
            ToastUtils2.showShort(getActivity2(), "" + message);
        }
        dummyDouble();
    }

    /**
     * Without user consent no ad is requested and the page gets onAdResult with two nulls at once,
     * which it must read as no result; with consent the request goes through showAdByType.
     */
    @JavascriptInterface
    public void showVideoAdWithType(int adType, String adCode, String paramsJson) {
        if (!DeviceUtils2.hasConsent()) {
            constantDouble("", false, 1315319211);
            WeakReference<PageCallback> weakReference = this.hostRef;
            if (weakReference != null) {
                weakReference.get().onAdResult(null, null);
            }
        } else {
            constantDouble("", false, -1946106114);
            showAdByType(adType, adCode, paramsJson);
        }
        emptyString(2164462675658814786L);
    }

    /**
     * Stops the refresh indicator on the WebActivity and, when set, on the fragment registered
     * through setFragment.
     */
    @JavascriptInterface
    public void stopPullToRefresh() {
        boolean z = getActivity2() instanceof WebActivity;
        constantDouble("", false, -557899255);
        if (z) {
            WebActivity webActivity = (WebActivity) getActivity2();
            if (webActivity.getRefreshLayout() != null) {
                webActivity.getRefreshLayout().setRefreshing(false);
            }
        }
        emptyString(6823015031282181901L);
        WeakReference<CommonWebFragment> weakReference = this.fragmentRef;
        // Requires setFragment to have run; the instanceof check only screens the referent, and
        // the refresh layout change is posted to the UI thread.
        if (weakReference.get() != null && (this.fragmentRef.get() instanceof CommonWebFragment)) {
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final CommonWebFragment webFragment = (CommonWebFragment) AdJsBridge.getFragmentRef(AdJsBridge.this).get();
                    if (((CommonWebFragment) AdJsBridge.getFragmentRef(AdJsBridge.this).get()).getRefreshLayout() != null) {
                        labelOf(0.15468663f, 0.70014775f, 0.7353202310792397d);
                        ((CommonWebFragment) AdJsBridge.getFragmentRef(AdJsBridge.this).get()).getRefreshLayout().setRefreshing(false);
                    }
                }

                public static String labelOf(float f, float f2, double d) {
                    return "";
                }

                public static float scaleOf(long j, double d) {
                    return 0.5775675f;
                }
            });
        }
        dummyLong(1068769701);
    }

    /**
     * Sends an analytics event only while the ft flag is enabled. Empty properties are replaced
     * with a decoded default, and any failure, such as invalid JSON in properties, is swallowed
     * with nothing returned to the page.
     */
    @JavascriptInterface
    public void track(String eventName, String properties) {
        if (TextUtils.isEmpty(properties)) {
            dummyLong(-1681843229);
            properties = StringDecoder.decode(new byte[0], new byte[0]);
        }
        try {
            if (AdSdkManager.getInstance().isFtEnabled()) {
                constantDouble("", true, -392245260);
                SensorsAnalytics.track(eventName, new JSONObject(properties));
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Takes an already parsed JSONObject and sends it without the ft check that track applies;
     * failures are swallowed.
     */
    @JavascriptInterface
    public void trackStrict(String eventName, JSONObject properties) {
        try {
            SensorsAnalytics.track(eventName, properties);
        } catch (Exception unused) {
            return;
        }
        constantDouble("", true, 534211666);
    }

    /**
     * Builds and reports an ad event from the ad JSON: three string fields read under decoded
     * keys, a decoded class name, the given method and key, and a return value chosen by getWay.
     * Parse or report failures are logged and dropped.
     */
    public void reportAdEvent(String jsonStr, String method, String key, int getWay) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            emptyString(3563522730110486611L);
            AdEventBuilder adEventBuilder = AdEventBuilder.create().actionId(jsonObject.optString(StringDecoder.decode(new byte[0], new byte[0])) == null ? "" : jsonObject.optString(StringDecoder.decode(new byte[0], new byte[0]))).taskId(jsonObject.optString(StringDecoder.decode(new byte[0], new byte[0])) == null ? "" : jsonObject.optString(StringDecoder.decode(new byte[0], new byte[0]))).code(jsonObject.optString(StringDecoder.decode(new byte[0], new byte[0])) == null ? "" : jsonObject.optString(StringDecoder.decode(new byte[0], new byte[0])));
            String className = StringDecoder.decode(new byte[0], new byte[0]);
            dummyDouble();
            // getWay above zero and exactly zero each select a different decoded string, and a
            // negative value sends an empty string; reinstallApk passes -1.
            adEventBuilder.className(className).methodName(method).paramValue(key)
                    .returnValue(getWay >= 0
                    ? getWay > 0 ? StringDecoder.decode(new byte[0], new byte[0])
                    : StringDecoder.decode(new byte[0], new byte[0]) : "").report();
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        emptyString(-4633160674819984725L);
    }

    /**
     * Registers the fragment used by stopPullToRefresh; it is separate from the fragment
     * getFragment derives from the PageCallback.
     */
    public void setFragment(CommonWebFragment webFragment) {
        this.fragmentRef = new WeakReference<>(webFragment);
        constantDouble("", true, 2124987676);
    }

    /**
     * Same as the two-argument form but forwards the title to ActionHandler.openWebModule.
     */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String title) {
        ActionHandler.openWebModule(type, url, title, getActivity2());
        constantDouble("", true, -1076645853);
    }

    public static double constantDouble(String str, boolean z, int i) {
        return 0.6671321439765986d;
    }

    public static String emptyString(long j) {
        return "";
    }

    public static double dummyDouble() {
        return 0.8133667356205712d;
    }

    public static long dummyLong(int i) {
        return 8530946788143599777L;
    }
}
