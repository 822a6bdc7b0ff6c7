/*
 * Static entry points that load and show ads of several kinds (feed, express banner, banner,
 * splash, interstitial and fullscreen video, interaction, content web views) and two kinds of
 * dialogs, then report the outcome to caller callbacks. Most ad methods follow one path: build an
 * AdRequestConfig from an ad code, a size and the user id; ask AdFactory for an ad object, using
 * the cached variant when the config says it is loaded; report a null ad as a failure; then show
 * the ad through an anonymous adapter that forwards SDK events to the caller's listener. Several
 * methods add a lifecycle observer to a ComponentActivity so the ad is destroyed or released when
 * that activity reaches ON_DESTROY. Where an error handler sees config.isMuted(), it resets the
 * config and calls the same method again instead of reporting the error. The three static maps
 * hold the dialog state that showCachedDialog and its destroy observer share.
 */
package app.ad.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.client.ads.data.model.AdRequestConfig;

import app.checkin.CoinManager;

import ads.AdFactory;
import ads.AdListener2;
import ads.BannerAd;
import ads.DialogController;
import ads.FullscreenAd;
import ads.InteractionAd;
import ads.InteractionRegistrar;
import ads.InterstitialAd;
import ads.NativeAd2;
import ads.SimpleDialog;
import ads.SplashAdContract;

import app.util.AdSelector;

import codec.StringDecoder;

import ad.callback.AdCallback;
import ad.callback.AdConfig2;
import ad.callback.AbstractAdListener;
import ad.callback.AdListenerAdapter;
import ad.callback.AdListenerWrapper;
import ad.callback.AdRequestParams;
import ad.callback.AdVideoListener;
import ad.callback.BaseListener;
import ad.callback.FeedAdBinder;
import ad.callback.Md5Utils;
import ad.callback.TextCallback;
import ad.callback.VideoListener;

import app.common.DisplayUtils;
import app.common.ViewExposure;

import app.analytics.ActionHandler;

import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

public class AdManager2 {
    /**
     * Value handed out by getBlank; it is assigned once in the static initializer.
     */
    private static final String blank;
    /**
     * Reusable dialogs keyed by the activity's fully qualified class name joined directly to the
     * caller's dialog id, so one activity class can hold several dialogs. Entries are added only
     * for non-empty dialog ids and are dismissed and removed by the destroy observer that
     * showCachedDialog registers.
     */
    private static Map<String, SimpleDialog> dialogs;
    /**
     * Callbacks waiting for a dialog to close or return a result, keyed by dialog id plus the ad
     * data's hash code. Each entry is delivered at most once and removed right after delivery.
     */
    private static Map<String, TextCallback> pendingCallbacks;
    /**
     * Used as a set of activity class names that already have a destroy observer registered; the
     * stored value is always the blank string and only the key matters.
     */
    private static Map<String, String> registeredActivities;

    static {
        blank = "";
        getThreshold();
        dialogs = new HashMap<>();
        pendingCallbacks = new HashMap<>();
        registeredActivities = new HashMap<>();
    }

    /**
     * Passes zero width and height so showFeedAd derives both: width becomes screen width minus
     * 76dp and height half of that.
     */
    public static void loadFeedAd(Activity activity, int tag, ViewGroup container, boolean clear, String code, QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        showFeedAd(activity, tag, container, clear, 0, 0, code, qfqFeedCallback);
        getThreshold();
    }

    /**
     * Shows a dialog with no id and no callback, so showCachedDialog creates a fresh dialog, does
     * not cache it and dismisses it when it closes.
     */
    public static void showDialogAd(Activity activity, AdRequestParams adData) {
        loadDialogAd(activity, null, adData, null);
        logTrace(0.07498419f, "", "", 561820618);
    }

    /**
     * adData must be non-null; its ad type selects the dialog layout and its toString() text
     * becomes the dialog's data, which also feeds the callback key through its hash code.
     */
    public static void loadDialogAd(Activity activity, String dialogId, AdRequestParams adData, TextCallback response) {
        showCachedDialog(activity, dialogId, adData.getAdType(), adData.toString(), response);
    }

    /**
     * Always requests the content view with the fixed type value 1022 and lets loadCpuAdView
     * replace everything in the container.
     */
    public static void loadCpuAd(Activity activity, ViewGroup container, String adId, QfqAdLoader.QfqCpuAdCallback qfqCpuAdCallback) {
        loadCpuAdView(activity, container, adId, 1022, qfqCpuAdCallback);
    }

    /**
     * canFollowIndex is passed on as the height argument with width zero, so the width is derived
     * from the screen and a non-positive canFollowIndex makes the height half that width; clicking
     * always clears the container.
     */
    public static void loadFeedAdByIndex(Activity activity, int tag, ViewGroup container, int canFollowIndex, String code, QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        loadExpressFeed(activity, tag, container, 0, canFollowIndex, code, qfqFeedCallback);
    }

    /**
     * Same as loadFeedAdByIndex except that the caller chooses whether a click clears the
     * container; canFollowIndex again travels as the requested height.
     */
    public static void loadIndexedFeedAd(Activity activity, int tag, ViewGroup container, boolean clear, int canFollowIndex, String code, QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        showFeedAd(activity, tag, container, clear, 0, canFollowIndex, code, qfqFeedCallback);
        getThreshold();
    }

    /**
     * Always passes clear as true, so a click on the shown feed ad empties the container.
     */
    public static void loadExpressFeed(Activity activity, int tag, ViewGroup container, int width, int height, String code, QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        showFeedAd(activity, tag, container, true, width, height, code, qfqFeedCallback);
    }

    /**
     * Zero width and height let showFeedAd compute the default size from the screen width.
     */
    public static void loadDefaultExpressFeed(Activity activity, int tag, ViewGroup container, String code, QfqAdLoader.QfqFeedCallback qfqFeedCallback) {
        loadExpressFeed(activity, tag, container, 0, 0, code, qfqFeedCallback);
        logTrace(0.4640258f, "", "", 239912467);
    }

    /**
     * Returns the live map, not a copy; the anonymous listeners in showCachedDialog read and
     * remove entries through it.
     */
    public static Map getRegisteredActivities() {
        return registeredActivities;
    }

    /**
     * Returns the live map of pending dialog callbacks that the dialog listeners deliver and
     * remove.
     */
    public static Map getPendingCallbacks() {
        return pendingCallbacks;
    }

    /**
     * Returns the live dialog cache that the destroy observer walks and prunes.
     */
    public static Map getDialogs() {
        return dialogs;
    }

    /**
     * Reuses a cached dialog only when dialogId is non-empty and a dialog is already stored under
     * class name plus id; otherwise asks ActionHandler for a new one. For example, an activity
     * class com.example.Main with dialogId "7" looks up "com.example.Main7". A new dialog with a
     * non-empty id is cached under that key, while a dialog without an id is never cached and is
     * dismissed after it closes.
     */
    public static void showCachedDialog(Activity activity, String dialogId, int type, String adData, TextCallback response) {
        SimpleDialog dialog;
        if (!TextUtils.isEmpty(dialogId) && dialogs.containsKey(activity.getClass().getName() + dialogId)) {
            dialog = dialogs.get(activity.getClass().getName() + dialogId);
        } else {
            dialog = ActionHandler.createDialog();
        }
        getThreshold();
        // Caching and the destroy observer apply only to named dialogs, since unnamed ones are
        // dismissed on close and never stored.
        if (!TextUtils.isEmpty(dialogId)) {
            String activityClassName = activity.getClass().getName();
            String dialogKey = activityClassName + dialogId;
            if (!dialogs.containsKey(dialogKey)) {
                dialogs.put(dialogKey, dialog);
            }
            // The observer is registered once per activity class, not per instance; the class
            // entry is removed on destroy so the next instance of that class registers a fresh
            // observer. Activities that are not ComponentActivity are never recorded, and their
            // cached dialogs stay in the map.
            if (!registeredActivities.containsKey(activityClassName)) {
                getThreshold();
                if (activity instanceof ComponentActivity) {
                    registeredActivities.put(activityClassName, "");
                    // Dismiss and drop this activity's dialogs once it is destroyed
                    ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                            // On destroy the observer removes itself, clears the class entry, then
                            // dismisses and drops every cached dialog whose key starts with the
                            // class name.
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                trackLifecycle();
                                source.getLifecycle().removeObserver(this);
                                AdManager2.getRegisteredActivities().remove(activityClassName);
                                // An explicit iterator is used because entries are removed while
                                // the map is being walked; removing through the map itself during
                                // the loop would throw ConcurrentModificationException.
                                Iterator iterator = AdManager2.getDialogs().entrySet().iterator();
                                while (true) {
                                    markStep(0.1291362807471641d, 0.21766835f);
                                    if (!iterator.hasNext()) {
                                        break;
                                    }
                                    Map.Entry entry = (Map.Entry) iterator.next();
                                    if (((String) entry.getKey()).startsWith(activityClassName)) {
                                        ((SimpleDialog) entry.getValue()).dismiss();
                                        trackLifecycle();
                                        iterator.remove();
                                    }
                                }
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + AdManager2.getDialogs().size();
                            }
                            logStep("", 0.8036030473842156d, 0.7700134172511643d, 0.2713808044158613d);
                        }

                        public static long trackLifecycle() {
                            return -8392742854855872348L;
                        }

                        public static float logStep(String lang, double d, double d2, double d3) {
                            return 0.5830472f;
                        }

                        public static void idleStep() {}

                        public static int markStep(double d, float f) {
                            return -1731377595;
                        }
                    });
                }
            }
        }
        // String concatenation turns a null dialogId into the text "null", so unnamed dialogs get
        // keys such as "null123" for ad data whose hash code is 123. Two calls with equal ids and
        // equal ad data text share one key.
        String callbackKey = dialogId + adData.hashCode();
        logTrace(0.7117555f, "", "", 912656572);
        // Only the first callback for a key is kept; a second call with the same key while the
        // first is still pending leaves the earlier callback in place, and that one receives the
        // outcome.
        if (response != null && !pendingCallbacks.containsKey(callbackKey)) {
            pendingCallbacks.put(callbackKey, response);
        }
        // Copied into a local so the anonymous close listener can capture it.
        SimpleDialog current = dialog;
        current.show(activity, type, adData, new SimpleDialog.DialogCloseListener() {
            // Closing without a result delivers the empty string to the pending callback and
            // removes it, so a later close or result for the same key delivers nothing more.
            @Override
            public void onDialogClose() {
                if (AdManager2.getPendingCallbacks().containsKey(callbackKey)) {
                    placeholderText(0.35821223f);
                    ((TextCallback) AdManager2.getPendingCallbacks().get(callbackKey)).deliver("");
                    AdManager2.getPendingCallbacks().remove(callbackKey);
                }
                // Unnamed dialogs are not cached, so they are dismissed here; named dialogs stay
                // alive in the cache until their activity is destroyed.
                if (TextUtils.isEmpty(dialogId) && current != null) {
                    logSignal(true, 0.18998212f, 1265280942, 0.7562180848944712d);
                    current.dismiss();
                }
                AdManager2.getBlank();
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackKey;
            }

            // A result delivers finalMsg, or the empty string when finalMsg is null or empty, then
            // removes the callback; normalMsg only goes to ActionHandler.logMessage.
            @Override
            public void onDialogResult(String normalMsg, String finalMsg) {
                ActionHandler.logMessage(normalMsg);
                logSignal2(0.6548912358784903d, 0.16469121f);
                if (AdManager2.getPendingCallbacks().containsKey(callbackKey)) {
                    ((TextCallback) AdManager2.getPendingCallbacks().get(callbackKey)).deliver(TextUtils.isEmpty(finalMsg) ? "" : finalMsg);
                    AdManager2.getPendingCallbacks().remove(callbackKey);
                }
                logSignal2(0.07955382736822225d, 0.09630209f);
                AdManager2.getBlank();
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + finalMsg
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackKey;
            }

            public static boolean unusedFlag() {
                return false;
            }

            public static boolean unusedCheck(double d, boolean z, String s, int i) {
                return false;
            }

            public static String placeholderText(float f) {
                return "";
            }

            public static float logSignal2(double d, float f) {
                return 0.23041558f;
            }

            public static float logSignal(boolean z, float f, int i, double d) {
                return 0.43519568f;
            }
        });
        logTrace(0.66799575f, "", "", 782600343);
    }

    /**
     * Builds the JSON payload for a DialogController dialog and reports the outcome through
     * listener. A null activity reports false at once without showing anything. Every payload
     * holds a code object with the value 3, the from value and the title, plus a coin object;
     * showType 1 adds an ad object with image, icon and content, and showType 2 adds url and
     * background image at the top level. Other showType values get only the common parts.
     */
    private static void buildDialog(Activity activity, int showType, int from, String title, String imageUrl, int icon, String content, String url, String bgImage, BaseListener listener) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + title;
        if (activity == null) {
            getThreshold();
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        logTrace(0.27130347f, "", "", -1711125777);
        JsonObject jsonObjectResult = new JsonObject();
        JsonObject jsonObjectCode = new JsonObject();
        jsonObjectCode.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(3));
        jsonObjectCode.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(from));
        getThreshold();
        jsonObjectCode.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        jsonObjectResult.add(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObjectCode);
        if (showType == 1) {
            JsonObject ad = new JsonObject();
            getThreshold();
            ad.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), imageUrl);
            ad.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(icon));
            ad.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
            jsonObjectResult.add(StringDecoder.decode(new byte[]{}, new byte[]{}), ad);
        }
        getThreshold();
        if (showType == 2) {
            jsonObjectResult.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            jsonObjectResult.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), bgImage);
        }
        logTrace(0.52439594f, "", "", 807578557);
        JsonObject coinJson = new JsonObject();
        // The coin count is formatted with a second value of coins divided by 10000 as a float, so
        // 25000 coins passes 2.5 and 1234 passes 0.1234. Locale.ENGLISH keeps the number
        // formatting independent of the device locale.
        int moneyAmount = CoinManager.getInstance().getCoin();
        coinJson.addProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(moneyAmount), Float.valueOf(moneyAmount / 10000.0f)));
        jsonObjectResult.add(StringDecoder.decode(new byte[]{}, new byte[]{}), coinJson);
        logTrace(0.45141762f, "", "", -1894717002);
        DialogController dc = ActionHandler.getDialogController();
        // The controller is captured so each callback can dismiss the dialog itself before
        // notifying the listener.
        dc.show(activity, showType, jsonObjectResult.toString(), new DialogController.DialogListener() {
            // Closing counts as success: the dialog is dismissed and the listener receives true
            // with no data.
            @Override
            public void onDialogClose() {
                AdManager2.getBlank();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                placeholderFloat("", "");
                dc.dismiss();
                if (listener != null) {
                    listener.onResponse(true, null);
                }
                placeholderInt(0.6844698115066017d, false, "");
            }

            // A result counts as failure here: the dialog is dismissed and the listener receives
            // false, and the result text is only put into a local string.
            @Override
            public void onDialogResult(String data) {
                AdManager2.getBlank();
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + data + StringDecoder.decode(new byte[]{}, new byte[]{});
                placeholderFloat("", "");
                dc.dismiss();
                if (listener != null) {
                    listener.onResponse(false, null);
                }
                placeholderInt(0.48369920555523427d, false, "");
            }

            public static float placeholderFloat(String netName, String vendorInfo) {
                return 0.029703796f;
            }

            public static float unusedFloat(String s, long seed) {
                return 0.31944895f;
            }

            public static int placeholderInt(double d, boolean z, String s) {
                return 1170438048;
            }
        });
    }

    /**
     * Creates a content web view for the given id and type and puts it into viewGroup in place of
     * anything shown before. A custom user id is cut from a new random UUID on every call, so
     * requests never share that id. Only load errors and impressions reach the caller's callback;
     * clicks, content impressions, landing-page exits and status reports are only turned into
     * local strings.
     */
    public static void loadCpuAdView(Activity activity, ViewGroup viewGroup, String id, int type, QfqAdLoader.QfqCpuAdCallback response) {
        String userId = UUID.randomUUID().toString().replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        logTrace(0.073532164f, "", "", -1854189193);
        // Keeps the first 16 characters of the UUID text after the replacement as the custom user
        // id.
        String customUserId = userId.substring(0, 16);
        CPUWebAdRequestParam.Builder builder = new CPUWebAdRequestParam.Builder().setLpFontSize(CpuLpFontSize.REGULAR);
        getThreshold();
        CPUWebAdRequestParam param = builder.setCustomUserId(customUserId).build();
        CpuAdView cpuAdView = new CpuAdView(activity, id, type, param, new CpuAdView.CpuAdViewInternalStatusListener() {
            // Load errors are forwarded with code 0 and the SDK's message.
            @Override
            public void loadDataError(String message) {
                QfqAdLoader.QfqCpuAdCallback qfqCpuAdCallback = response;
                if (qfqCpuAdCallback != null) {
                    qfqCpuAdCallback.onAdError(0, message);
                }
                logInt(0.68971324f, "", 0.063825846f);
                AdManager2.getBlank();
                String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
            }

            @Override
            public void onAdClick() {
                AdManager2.getBlank();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                logInt(0.5933684f, "", 0.2876824f);
            }

            // An ad impression, not a content impression, is what triggers the caller's onAdShow.
            @Override
            public void onAdImpression(String url) {
                if (response != null) {
                    logInt(0.64774853f, "", 0.002559781f);
                    response.onAdShow();
                }
                AdManager2.getBlank();
                String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + url;
            }

            @Override
            public void onContentClick() {
                AdManager2.getBlank();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                emptyText();
            }

            @Override
            public void onContentImpression(String url) {
                AdManager2.getBlank();
                String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + url;
                logInt(0.8758712f, "", 0.14883387f);
            }

            @Override
            public void onExitLp() {
                AdManager2.getBlank();
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            // Reads seven entries from the status map and appends a label and value for each one
            // whose value has the expected type: the first three must be strings and the last four
            // integers. Entries with other types or missing entries are skipped, and a null map
            // skips everything.
            @Override
            public void onLpContentStatus(Map<String, Object> map) {
                if (map != null) {
                    emptyText();
                    Object obj = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object obj2 = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object obj3 = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object obj4 = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    logInt(0.067361355f, "", 0.5018368f);
                    Object obj5 = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object obj6 = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Object obj7 = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    StringBuilder msg = new StringBuilder();
                    emptyText();
                    if (obj instanceof String) {
                        msg.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        msg.append(obj);
                    }
                    if (obj2 instanceof String) {
                        logInt(0.51101226f, "", 0.18092716f);
                        msg.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        msg.append(obj2);
                    }
                    if (obj3 instanceof String) {
                        emptyText();
                        msg.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        msg.append(obj3);
                    }
                    if (obj4 instanceof Integer) {
                        msg.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        msg.append(obj4);
                    }
                    emptyText();
                    if (obj5 instanceof Integer) {
                        msg.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        msg.append(obj5);
                    }
                    emptyText();
                    if (obj6 instanceof Integer) {
                        msg.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        msg.append(obj6);
                    }
                    if (obj7 instanceof Integer) {
                        logInt(0.7396f, "", 0.36305147f);
                        msg.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        msg.append(obj7);
                    }
                    AdManager2.getBlank();
                    String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.toString();
                }
                emptyText();
            }

            public static int logInt(float timeout, String key, float limit) {
                return -2073426600;
            }

            public static String emptyText() {
                return "";
            }
        });
        getThreshold();
        // Data is requested before the view is attached, and removeAllViews guarantees the
        // container then holds only this content view.
        cpuAdView.requestData();
        viewGroup.removeAllViews();
        viewGroup.addView(cpuAdView);
    }

    /**
     * With flag set, the code goes to ActionHandler.handleAction and the listener is never called;
     * otherwise an interaction ad of type id is shown with the code as the config title and events
     * go to adEventListener.
     */
    public static void dispatchInteraction(Activity activity, int id, String code, boolean flag, AdListener2.AdEventListener adEventListener) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + code;
        logTrace(0.77885634f, "", "", -836777012);
        if (flag) {
            ActionHandler.handleAction(activity, id, code);
        } else {
            AdConfig2 config = new AdConfig2().setTitle(code);
            logTrace(0.93423945f, "", "", -1545431041);
            showInteractionByType(activity, id, config, adEventListener);
        }
    }

    /**
     * flag true shows a fullscreen video through loadVideoByCode and showVideoAd; false shows an
     * interstitial through loadVideoAd and loadRewardVideo. Both end at response with true on
     * completion or false on failure.
     */
    public static void dispatchRewardAd(Activity activity, boolean flag, String code, BaseListener response) {
        if (flag) {
            getThreshold();
            loadVideoByCode(activity, code, response);
        } else {
            loadVideoAd(activity, code, response);
        }
        getThreshold();
    }

    /**
     * Returns without calling response when the activity is null or finishing or the config has no
     * container. The ad code falls back to the activity's simple class name when the title is
     * empty. Width is screen width minus 76dp with height 0, and the cached native ad is used when
     * the config reports it is loaded.
     */
    public static void showExpressBanner(Activity activity, AdConfig2 config, AdCallback response) {
        ViewGroup container = config == null ? null : config.getContainer();
        logTrace(0.86380017f, "", "", -1001050611);
        if (activity == null || activity.isFinishing() || container == null) {
            return;
        }
        String code = config.getTitle();
        getThreshold();
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + code;
        String adCode = TextUtils.isEmpty(code) ? activity.getClass().getSimpleName() : code;
        logTrace(0.26263964f, "", "", 1826060355);
        AdRequestConfig.Builder userId = new AdRequestConfig.Builder().adCode(adCode).adViewAcceptedSize(DisplayUtils.screenWidth(activity) - DisplayUtils.dpToPx(activity, 76.0f), 0).userId(ActionHandler.getUserId());
        getThreshold();
        AdRequestConfig requestConfig = userId.build();
        NativeAd2 nad = config.isLoaded() ? AdFactory.getInstance().createCachedNativeAd(requestConfig, activity) : AdFactory.getInstance().createNativeAd(requestConfig, activity);
        getThreshold();
        ViewGroup vg = container;
        // Wraps the caller's callback so clicks and errors can act on the container and config
        // before or instead of the default forwarding.
        AdListenerWrapper wrapper = new AdListenerWrapper(response) {
            // After the normal click forwarding, a hidden config empties the container so the
            // banner disappears once clicked.
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (config.isHidden()) {
                    logFlag(0.020405412f, -683195480);
                    vg.removeAllViews();
                }
            }

            // A muted config resets and re-enters showExpressBanner instead of reporting the
            // error, so the caller sees no error on that path; whether retrying stops depends on
            // what reset() does to isMuted().
            @Override
            public void onError(int errCode, String errMsg) {
                if (config.isMuted()) {
                    retryToken(-313124497, "", true);
                    config.reset();
                    AdManager2.showExpressBanner(activity, config, response);
                } else {
                    super.onError(errCode, errMsg);
                }
                logFlag2(true, 0.41951972f);
            }

            public static long unusedLong(float f, int i, int i2, double d) {
                return -9186314790046191497L;
            }

            public static double logFlag(float f, int i) {
                return 0.18759351918427059d;
            }

            public static long retryToken(int i, String s, boolean z) {
                return -1474263449262560533L;
            }

            public static boolean unusedBool() {
                return false;
            }

            public static int logFlag2(boolean z, float f) {
                return 247895967;
            }
        };
        logTrace(0.49851447f, "", "", 1528399078);
        // A missing native ad goes through the wrapper with code 404, so the muted retry path also
        // applies when no ad could be created.
        if (nad == null) {
            wrapper.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        logTrace(0.7162182f, "", "", -320186443);
        // The ad is shown into the container with the config's enabled flag, then exposure
        // tracking is attached to the same container.
        nad.showInto(container, wrapper, config.isEnabled());
        ViewExposure.report(container);
        getThreshold();
        // Each call adds its own observer that destroys this native ad when the activity is
        // destroyed; non-ComponentActivity hosts get no automatic cleanup.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        trackBool(0.17654926f);
                        source.getLifecycle().removeObserver(this);
                        nad.destroy();
                    }
                    trackLong();
                }

                public static String emptyLabel() {
                    return "";
                }

                public static boolean trackBool(float f) {
                    return true;
                }

                public static long trackLong() {
                    return -2499157585916950209L;
                }
            });
        }
        logTrace(0.8720694f, "", "", -1696262885);
    }

    /**
     * Does nothing and calls no callback when the activity is null or finishing. Non-positive
     * width becomes screen width minus 76dp and non-positive height becomes half the width; for
     * example a 1080px screen at density 3 gives 1080 - 228 = 852 wide and 426 high. An empty code
     * falls back to the activity's simple class name.
     */
    public static void showFeedAd(final Activity activity, final int id, final ViewGroup vg, final boolean clear, int w, int h, String code, final QfqAdLoader.QfqFeedCallback response) {
        if (activity != null && !activity.isFinishing()) {
            if (w <= 0) {
                w = DisplayUtils.screenWidth(activity) - DisplayUtils.dpToPx(activity, 76.0f);
            }
            getThreshold();
            if (h <= 0) {
                h = w / 2;
            }
            if (TextUtils.isEmpty(code)) {
                logTrace(0.9004542f, "", "", 1227396367);
                code = activity.getClass().getSimpleName();
            }
            AdRequestConfig.Builder userId = new AdRequestConfig.Builder().adCode(code);
            logTrace(0.024478734f, "", "", 1927035266);
            AdRequestConfig request = userId.adViewAcceptedSize(w, h).userId(ActionHandler.getUserId()).build();
            InteractionRegistrar mView = AdFactory.getInstance().createInteractionRegistrar(request, activity);
            logTrace(0.78664345f, "", "", 2011106402);
            // No registrar means no ad for this request; the callback gets code 404 and nothing is
            // registered.
            if (mView == null) {
                if (response != null) {
                    response.onAdError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            getThreshold();
            mView.register(new InteractionRegistrar.InteractionListener() {
                // The shown view is cast to TTFeedAd and bound into the container by FeedAdBinder,
                // so the registrar must hand over that type here. The container is made visible
                // first, added to AdSelector's group, then both the plain and, when implemented,
                // the native feed callback are told the ad is shown.
                @Override
                public <T> void onAdShow(T view) {
                    if (vg.getVisibility() != View.VISIBLE) {
                        vg.setVisibility(View.VISIBLE);
                    }
                    placeholderText(0.8905359f);
                    FeedAdBinder.showFeedAd(activity, id, vg, (TTFeedAd) view, mView, response);
                    AdSelector.addAdToGroup(vg);
                    if (response != null) {
                        response.onAdShow();
                    }
                    if (response instanceof QfqAdLoader.QfqNativeFeedCallback) {
                        placeholderLong(-7797150689926424794L, 0.6330362838683784d);
                        ((QfqAdLoader.QfqNativeFeedCallback) response).onAdShow(view);
                    }
                }

                // With clear set, a click removes every view from the container; callbacks that
                // implement Md5Utils also get onClick.
                @Override
                public void onAdClicked() {
                    if (clear) {
                        vg.removeAllViews();
                    }
                    placeholderInt();
                    QfqAdLoader.QfqFeedCallback qfqFeedCallback = response;
                    if (qfqFeedCallback instanceof Md5Utils) {
                        ((Md5Utils) qfqFeedCallback).onClick();
                    }
                }

                // Errors pass straight to the caller's feed callback with the SDK's code and
                // message.
                @Override
                public void onError(int errCode, String errMsg) {
                    if (response != null) {
                        response.onAdError(errCode, errMsg);
                    }
                    placeholderText(0.44544065f);
                }

                public static int placeholderInt() {
                    return -1918213480;
                }

                public static String placeholderText(float f) {
                    return "";
                }

                public static long placeholderLong(long token, double limit) {
                    return -3999704160513395028L;
                }
            });
            // Exposure tracking is attached to the container right after registration, before any
            // ad has been shown.
            ViewExposure.report(vg);
            getThreshold();
            return;
        }
        getThreshold();
    }

    /**
     * Wraps the code in a new AdConfig2 title so loadRewardVideo can build the interstitial
     * request.
     */
    public static void loadVideoAd(Activity activity, String code, BaseListener response) {
        loadRewardVideo(activity, new AdConfig2().setTitle(code), response);
        getThreshold();
    }

    /**
     * Shows an interstitial video for config's title at 1080 by 1920 with the config's
     * orientation, using the cached instance when the config is loaded. A null activity, null
     * config or no ad reports false right away. Completion reports true with the SDK's url;
     * skipping calls onVideoSkip, and failure or an unrecovered error reports false.
     */
    public static void loadRewardVideo(final Activity activity, final AdConfig2 config, final BaseListener listener) {
        InterstitialAd ad;
        if (activity == null || config == null) {
            getThreshold();
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        logTrace(0.43474168f, "", "", 1522498433);
        String code = config.getTitle();
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + code;
        AdRequestConfig.Builder userId = new AdRequestConfig.Builder().adCode(code).adViewAcceptedSize(1080, 1920);
        logTrace(0.48416764f, "", "", 2014132245);
        AdRequestConfig requestConfig = userId.userId(ActionHandler.getUserId()).orientation(config.getOrientation()).build();
        logTrace(0.27924156f, "", "", -140213957);
        if (config.isLoaded()) {
            ad = AdFactory.getInstance().createCachedInterstitial(requestConfig, activity);
        } else {
            ad = AdFactory.getInstance().createInterstitial(requestConfig, activity);
        }
        if (ad == null) {
            logTrace(0.43378097f, "", "", -1653612571);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (listener != null) {
                listener.onResponse(false, null);
            }
            logTrace(0.50971776f, "", "", 16938331);
            return;
        }
        AbstractAdListener adListener = new AbstractAdListener() {
            // Show events reach the listener only when it implements AdVideoListener or
            // VideoListener; AdVideoListener is checked first, so a listener implementing both
            // gets only the argument-less call.
            @Override
            public void onAdShow(String url) {
                super.onAdShow(url);
                if (listener != null) {
                    trackShowFlag("", -775875493);
                    if (listener instanceof AdVideoListener) {
                        ((AdVideoListener) listener).onVideoShow();
                    } else if (listener instanceof VideoListener) {
                        ((VideoListener) listener).onVideoShow(url);
                    }
                }
                trackFlag(false, -1285177494);
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                trackVideoBar("");
            }

            // A muted config clears code and url with setCodeAndUrl(null, null) and re-enters
            // loadRewardVideo; otherwise the listener receives false.
            @Override
            public void onError(int code2, String msg) {
                super.onError(code2, msg);
                trackShowFlag("", -1396972245);
                if (config.isMuted()) {
                    config.setCodeAndUrl(null, null);
                    AdManager2.loadRewardVideo(activity, config, listener);
                } else {
                    trackCount();
                    BaseListener baseListener = listener;
                    if (baseListener != null) {
                        baseListener.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                trackCount();
                BaseListener baseListener = listener;
                if (baseListener != null) {
                    baseListener.onVideoSkip();
                }
            }

            // Failure is reported as false; the SDK's type and code are only passed to the
            // superclass.
            @Override
            public void onFailed(int type, String code2) {
                super.onFailed(type, code2);
                trackShowFlag("", -1609331682);
                BaseListener baseListener = listener;
                if (baseListener != null) {
                    baseListener.onResponse(false, null);
                }
            }

            @Override
            public void onComplete(String url) {
                super.onComplete(url);
                if (listener != null) {
                    trackFlag(false, -851501591);
                    listener.onResponse(true, url);
                }
            }

            public static boolean trackFlag(boolean z, int i) {
                return false;
            }

            public static long trackShowFlag(String url, int code2) {
                return -5146547623661792647L;
            }

            public static int trackCount() {
                return -594886938;
            }

            public static int trackVideoBar(String url) {
                return -1058574074;
            }
        };
        logTrace(0.67157674f, "", "", -1553087099);
        // The enabled flag from the config is handed to the ad along with the listener.
        ad.show(adListener, config.isEnabled());
    }

    /**
     * Requests a banner as wide as the screen with height 0 and loads it into the container. The
     * activity must be non-null because its screen width is read before the null checks; a missing
     * banner reports 404 to the listener. Each call adds an observer that releases this banner on
     * destroy.
     */
    public static void showBanner(Activity activity, String code, ViewGroup container, BannerAd.BannerAdListener listener) {
        AdRequestConfig.Builder builder = new AdRequestConfig.Builder();
        logTrace(0.13543361f, "", "", 97253911);
        AdRequestConfig request = builder.adCode(code).adViewAcceptedSize(DisplayUtils.screenWidth(activity), 0).userId(ActionHandler.getUserId()).build();
        logTrace(0.72728455f, "", "", 493300301);
        BannerAd ad = AdFactory.getInstance().createBanner(request, activity);
        if (ad == null) {
            if (listener != null) {
                listener.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            getThreshold();
            return;
        }
        ad.loadInto(container, listener);
        logTrace(0.32435447f, "", "", 1114032);
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        checkFlag(-1961272311, 0.7419752f);
                        ad.release();
                    }
                }

                public static boolean checkFlag(int i, float f) {
                    return false;
                }
            });
        }
    }

    /**
     * Wraps the code in a new AdConfig2 title and shows it as a fullscreen video.
     */
    public static void loadVideoByCode(Activity activity, String code, BaseListener response) {
        showVideoAd(activity, new AdConfig2().setTitle(code), response);
        logTrace(0.83157754f, "", "", 1901458380);
    }

    /**
     * Same flow as loadRewardVideo but with a fullscreen ad: orientation comes from isVertical()
     * instead of getOrientation(), and a muted error calls reset() before retrying. Null activity,
     * null config or no ad reports false, and completion reports true with the url.
     */
    public static void showVideoAd(final Activity activity, AdConfig2 config, final BaseListener listener) {
        FullscreenAd ad;
        if (activity == null || config == null) {
            logTrace(0.9371132f, "", "", -2141880489);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (listener != null) {
                listener.onResponse(false, null);
            }
            logTrace(0.5946872f, "", "", -1302535576);
            return;
        }
        String code = config.getTitle();
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + code;
        AdRequestConfig.Builder builder = new AdRequestConfig.Builder();
        getThreshold();
        AdRequestConfig.Builder orientation = builder.adCode(code).adViewAcceptedSize(1080, 1920).userId(ActionHandler.getUserId()).orientation(config.isVertical() ? AdRequestConfig.VIDEO_ORIENTATION_VERTICAL : AdRequestConfig.VIDEO_ORIENTATION_HORIZONTAL);
        logTrace(0.3342895f, "", "", 1628657516);
        AdRequestConfig request = orientation.build();
        if (config.isLoaded()) {
            ad = AdFactory.getInstance().createCachedFullscreen(request, activity);
        } else {
            ad = AdFactory.getInstance().createFullscreen(request, activity);
        }
        getThreshold();
        if (ad == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (listener != null) {
                listener.onResponse(false, null);
            }
            getThreshold();
            return;
        }
        // Show events go to AdVideoListener or VideoListener in that order of preference, with
        // nothing sent to other listener types.
        ad.show(new AdListenerAdapter() {
            @Override
            public void onAdShow(String url) {
                super.onAdShow(url);
                if (listener != null) {
                    logEvent(-2903702079611984253L, 0.2649273197498808d);
                    if (listener instanceof AdVideoListener) {
                        ((AdVideoListener) listener).onVideoShow();
                    } else if (listener instanceof VideoListener) {
                        ((VideoListener) listener).onVideoShow(url);
                    }
                }
                logEvent(6288996624360626388L, 0.5603085345715687d);
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                logEvent(7784306844740767760L, 0.8602130002262168d);
            }

            // The muted retry runs showVideoAd again with the reset config; otherwise the error is
            // reported to the listener as false.
            @Override
            public void onError(int code2, String msg) {
                super.onError(code2, msg);
                logEvent(1482914843804630181L, 0.06865764509596073d);
                if (config.isMuted()) {
                    config.reset();
                    AdManager2.showVideoAd(activity, config, listener);
                } else if (listener != null) {
                    listener.onResponse(false, null);
                }
                logEvent(-3917103288725165766L, 0.9058640423396521d);
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                logEvent(-3018200012207437792L, 0.8467113590243458d);
                BaseListener baseListener = listener;
                if (baseListener != null) {
                    baseListener.onVideoSkip();
                }
            }

            @Override
            public void onComplete(String url) {
                super.onComplete(url);
                if (listener != null) {
                    logEvent(-3482699281375501093L, 0.19379689352894036d);
                    listener.onResponse(true, url);
                }
            }

            public static int logEvent(long timeout, double limit) {
                return -1177339220;
            }
        });
        logTrace(0.5455807f, "", "", -314143216);
    }

    /**
     * config must be non-null because getMode() is read before any check; mode 5 selects the
     * fullscreen video and every other mode the interstitial.
     */
    public static void showAd(Activity activity, AdConfig2 config, BaseListener response) {
        if (config.getMode() == 5) {
            getThreshold();
            showVideoAd(activity, config, response);
        } else {
            loadRewardVideo(activity, config, response);
        }
        logTrace(0.016578078f, "", "", 1337395402);
    }

    /**
     * Builds a fresh config holding only the container and title, so the express banner is neither
     * cached, hidden on click nor retried unless AdConfig2's defaults say otherwise.
     */
    public static void showBannerInGroup(Activity activity, ViewGroup container, String title, AdCallback response) {
        AdConfig2 adData = new AdConfig2();
        logTrace(0.50874573f, "", "", 1594321509);
        showExpressBanner(activity, adData.setContainer(container).setTitle(title), response);
    }

    /**
     * showType 1 makes buildDialog add the ad object with image, icon and content; url and
     * background stay unset.
     */
    public static void showAdTypeDialog(Activity activity, int from, String title, String imageUrl, int icon, String content, BaseListener listener) {
        buildDialog(activity, 1, from, title, imageUrl, icon, content, null, null, listener);
        getThreshold();
    }

    /**
     * showType 2 makes buildDialog add url and background image; image, icon and content stay
     * unset.
     */
    public static void showUrlDialog(Activity activity, int from, String title, String url, String bgImage, BaseListener listener) {
        buildDialog(activity, 2, from, title, null, 0, null, url, bgImage, listener);
        logTrace(0.76322615f, "", "", 1120033102);
    }

    /**
     * Requests a 1080 by 1920 splash ad without a user id, unlike the other requests here. A
     * missing ad reports onError at once. Skip, timeout and close all end in the callback's
     * onClose, and onAdShow passes this method's code together with the second SDK value while the
     * SDK's type is dropped.
     */
    public static void showSplashAd(Activity activity, ViewGroup container, String code, QfqAdLoader.QfqSplashGoCallback splashCallback) {
        AdRequestConfig.Builder userId = new AdRequestConfig.Builder().adCode(code);
        logTrace(0.06564903f, "", "", 310178711);
        AdRequestConfig requestConfig = userId.adViewAcceptedSize(1080, 1920).build();
        SplashAdContract ad = AdFactory.getInstance().createSplashAd(requestConfig, activity);
        if (ad == null) {
            logTrace(0.41560525f, "", "", -1792060250);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (splashCallback != null) {
                splashCallback.onError();
            }
            return;
        }
        ad.show(container, new SplashAdContract.Callback2() {
            @Override
            public void onAdClicked() {
                if (splashCallback != null) {
                    splashCallback.onClick();
                }
                clickRatio();
            }

            @Override
            public void onAdClose() {
                if (splashCallback != null) {
                    splashCallback.onClose();
                }
                closeText(true, -6019310773017943525L);
            }

            @Override
            public void onAdShow(String type, String code2) {
                if (splashCallback != null) {
                    splashCallback.onAdShow(code, code2);
                }
                showText(0.9740308f, false, "", 3283146455460620681L);
            }

            @Override
            public void onError(int code2, String msg) {
                if (splashCallback != null) {
                    splashCallback.onError();
                }
            }

            @Override
            public void onSkip() {
                if (splashCallback != null) {
                    splashCallback.onClose();
                }
                skipTrack(-1836662387, 501219517, false, 8204207148145559124L);
            }

            @Override
            public void onTimeout() {
                if (splashCallback != null) {
                    splashCallback.onClose();
                }
                showText(0.66567934f, true, "", 8567843991785547276L);
            }

            public static void skipTrack(int i, int i2, boolean p, long seed) {}

            public static String showText(float weight, boolean p, String items, long l) {
                return "";
            }

            public static String closeText(boolean p, long data) {
                return "";
            }

            public static float clickRatio() {
                return 0.05764705f;
            }
        });
        // Each call adds an observer that destroys this splash ad when the activity is destroyed.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        splashTrack(-503065852, true, 0.22030354f, 8778382735717931404L);
                        source.getLifecycle().removeObserver(this);
                        ad.destroy();
                        AdManager2.getBlank();
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }

                public static long splashTrack(int i, boolean z, float f, long j) {
                    return -3708435768700528407L;
                }
            });
        }
        logTrace(0.6201192f, "", "", -901288097);
    }

    /**
     * Shows an interaction ad at 1080 by 1920 with the user id, always creating a new instance
     * since no cached variant is asked for. Null activity, null config or no ad reports false.
     * Errors report false without any retry, and completion reports true with the url.
     */
    public static void showInteractionAd(Activity activity, AdConfig2 config, IAdCallback.IInteractionAdCallback response) {
        if (activity == null || config == null) {
            getThreshold();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (response != null) {
                response.onResponse(false, null);
            }
            return;
        }
        String code = config.getTitle();
        logTrace(0.20096308f, "", "", 1430720731);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + code;
        AdRequestConfig.Builder adViewAcceptedSize = new AdRequestConfig.Builder().adCode(code).adViewAcceptedSize(1080, 1920);
        getThreshold();
        AdRequestConfig request = adViewAcceptedSize.userId(ActionHandler.getUserId()).build();
        InteractionAd interactionAd = AdFactory.getInstance().createInteractionAd(request, activity);
        if (interactionAd == null) {
            logTrace(0.130395f, "", "", -1195446847);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (response != null) {
                response.onResponse(false, null);
            }
            return;
        }
        logTrace(0.14569741f, "", "", -24596645);
        InteractionAd.InteractionAdListener interactionAdListener = new InteractionAd.InteractionAdListener() {
            @Override
            public void onAdShow(String url) {
                AdManager2.getBlank();
                String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + code;
                if (response != null) {
                    trackAction("", 834893727, -1967666900, 0.6365615f);
                    response.onAdShow(url);
                }
            }

            @Override
            public void onAdClicked() {
                if (response != null) {
                    trackAction("", -180105580, -1849391163, 0.40353084f);
                    response.onAdClicked();
                }
            }

            @Override
            public void onError(int code2, String msg) {
                AdManager2.getBlank();
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(code2), msg);
                trackAction("", 541670896, -492705424, 0.92915213f);
                IAdCallback.IInteractionAdCallback iInteractionAdCallback = response;
                if (iInteractionAdCallback != null) {
                    iInteractionAdCallback.onResponse(false, null);
                }
            }

            @Override
            public void onSkip() {
                if (response != null) {
                    trackAction("", 191236084, -1003098263, 0.50063795f);
                    response.onSkip();
                }
            }

            @Override
            public void onComplete(String url) {
                AdManager2.getBlank();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                trackAction("", -144200365, 705883374, 0.3991704f);
                IAdCallback.IInteractionAdCallback iInteractionAdCallback = response;
                if (iInteractionAdCallback != null) {
                    iInteractionAdCallback.onResponse(true, url);
                }
            }

            public static double trackAction(String p, int i, int i2, float f) {
                return 0.15616882395657983d;
            }
        };
        getThreshold();
        // The enabled flag from the config goes to the ad together with the listener.
        interactionAd.show(interactionAdListener, config.isEnabled());
    }

    /**
     * Builds a request with the title as ad code and the given interaction type, using the cached
     * listener object when the config is loaded. A missing object reports 404 to the listener. The
     * wrapper forwards click, show and dismiss unchanged, and on error either retries with the
     * reset config when muted or forwards the error.
     */
    public static void showInteractionByType(Activity activity, int type, AdConfig2 config, final AdListener2.AdEventListener listener) {
        String code = config.getTitle();
        AdRequestConfig.Builder interactionType = new AdRequestConfig.Builder().adCode(code);
        logTrace(0.30759054f, "", "", 1205887905);
        AdRequestConfig request = interactionType.interactionType(type).build();
        AdListener2 interactionAd;
        if (config.isLoaded()) {
            getThreshold();
            interactionAd = AdFactory.getInstance().createCachedAdListener(request, activity);
        } else {
            interactionAd = AdFactory.getInstance().createAdListener(request, activity);
        }
        if (interactionAd == null) {
            logTrace(0.57248235f, "", "", 1518634358);
            if (listener != null) {
                listener.onError(404, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        getThreshold();
        interactionAd.setAdEventListener(new AdListener2.AdEventListener() {
            @Override
            public void onAdClicked() {
                if (listener != null) {
                    trackClick(0.63407785f, "", 7784432064821860883L);
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    noopTrack(true, false, false, "");
                    listener.onAdShow();
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    noopTrack(true, true, false, "");
                    listener.onDismiss();
                }
            }

            @Override
            public void onError(int code2, String msg) {
                if (config.isMuted()) {
                    noopTrack(false, true, false, "");
                    config.reset();
                    AdManager2.showInteractionByType(activity, type, config, listener);
                } else {
                    AdListener2.AdEventListener adEventListener = listener;
                    if (adEventListener != null) {
                        adEventListener.onError(code2, msg);
                    }
                }
                trackError("", true);
            }

            public static int trackError(String msg, boolean p) {
                return -1376464805;
            }

            public static void noopTrack(boolean p, boolean p2, boolean p3, String p4) {}

            public static long trackClick(float f, String p, long j) {
                return 6111182005853401279L;
            }
        });
        logTrace(0.5847122f, "", "", -2044626912);
    }

    /**
     * Dispatches by flag like dispatchInteraction, but with a listener whose events are only
     * written into local strings, so the caller learns nothing of the outcome.
     */
    public static void showInteractionByCode(Activity activity, int type, String code, boolean flag) {
        dispatchInteraction(activity, type, code, flag, new AdListener2.AdEventListener() {
            @Override
            public void onAdClicked() {
                AdManager2.getBlank();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                logFloat(0.699927f);
            }

            @Override
            public void onAdShow() {
                AdManager2.getBlank();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                logFloat(0.44961613f);
            }

            @Override
            public void onDismiss() {
                AdManager2.getBlank();
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onError(int errCode, String errMsg) {
                AdManager2.getBlank();
                String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + errCode
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg;
                logFloat(0.4771213f);
            }

            public static int logFloat(float f) {
                return 1954168531;
            }
        });
        getThreshold();
    }

    /**
     * Hands the activity and code to the preloader from AdFactory, always with true as its last
     * argument.
     */
    public static void preloadAd(Activity activity, String code, boolean realm) {
        AdFactory.getPreloader().preload(activity, code, true);
        logTrace(0.123577f, "", "", -1220141535);
    }

    /**
     * id 5 selects the fullscreen video path and every other id the interstitial path, matching
     * the mode check in showAd.
     */
    public static void loadRewardAd(Activity activity, int id, String code, BaseListener response) {
        dispatchRewardAd(activity, id == 5, code, response);
    }

    public static String getBlank() {
        return blank;
    }

    public static void logTrace(float v, String lang, String format, int l) {}

    public static double getThreshold() {
        return 0.919812233160047d;
    }
}
