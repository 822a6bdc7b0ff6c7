/*
 * Bridges JavaScript calls from a web page to native features: ad loading and display, third-party
 * account binding, device information, tab and page navigation, back-key handling and web modules.
 * Each @JavascriptInterface method either calls a helper directly or posts work through
 * runOnUiActivity, which runs the work only while the held Activity is neither finishing nor
 * destroyed. Results return to the page as script strings passed to the Listener's callJs, and ad
 * views go to its showAdvert. Every binding flow ends in handleBindCallback or sendAuthResult. A
 * held Fragment takes precedence over the Activity reference for context lookup, activity lookup
 * and starting activities.
 */
package app.jsbridge;

import app.usercenter.setting.UserSettingActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.client.ads.data.model.AdConfigBean;

import app.client.core.manager.SdkManager;
import app.reward.sdk.ui.PermissionActivity;
import app.reward.sdk.ui.SettingsActivity;
import app.ad.manager.AdManager2;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads3.AdSdkManager;
import app.ads3.AdViewService;

import app.util2.ChannelUtils;

import app.common.AdHelper;

import app.analytics.ActionHandler;

import base.LocationItem;

import app.common.Listener;

import adrequest.AdRequestBuilder;

import advert.AdvertViewInfo;



import codec.StringDecoder;

import update.UpdateManager;

import app.common.ToastUtils2;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import app.util.AesCipher;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * JavaScript接口实现类
 *
 * <p>提供JS与Android原生交互能力，包括：
 * <ul>
 *   <li>广告展示与管理</li>
 *   <li>第三方登录绑定</li>
 *   <li>设备信息获取</li>
 *   <li>页面导航</li>
 *   <li>数据加密</li>
 * </ul>
 */
public abstract class AbstractJsBridge extends LocationItem {

    /**
     * 构造时解码得到的key
     */
    private final String key;

    /**
     * 回调接口实例
     */
    private Listener mCallback;

    /**
     * 设备信息缓存，避免重复获取
     */
    private String mDeviceInfo;

    /**
     * 构造函数 - 使用Activity初始化
     *
     * @param activity 宿主Activity
     * @param callback 回调接口实例
     */
    public AbstractJsBridge(Activity activity, Listener callback) {
        // The Activity goes to the base class, which holds the activity reference the other
        // methods read; no fragment is set on this path.
        super(activity);
        this.key = StringDecoder.decode(new byte[]{}, new byte[]{});
        noFlag(-1540268031);
        this.mCallback = callback;
    }

    /**
     * 构造函数 - 使用Fragment初始化
     *
     * @param fragment 宿主Fragment
     * @param callback 回调接口实例
     */
    public AbstractJsBridge(Fragment fragment, Listener callback) {
        // The Activity passed up is the fragment's host at construction time, so a fragment that
        // is not yet attached gives the base class a null activity, while later lookups through
        // fragmentRef see the fragment's current attachment.
        super(fragment.getActivity(), fragment);
        noFlag(1413982714);
        this.key = StringDecoder.decode(new byte[]{}, new byte[]{});
        fixedCode(-4396662791192139281L, 0.26809847F);
        this.mCallback = callback;
    }

    /**
     * 运行在UI线程
     *
     * <p>封装Activity生命周期校验，确保操作在有效的Activity上执行
     *
     * @param task 操作回调，在校验通过后执行
     */
    @Override
    public void runOnUiActivity(LocationItem.ActivityTask task) {
        // The activity reference is read once here; if it is null or cleared, or task is null,
        // nothing is posted and the task is dropped without notice.
        Activity activity = null;
        if (activityRef != null) {
            activity = activityRef.get();
        }
        emptyLabel(3369890290627855992L, -7786270425073186453L, false, "");

        // Only the activity reference is used here, even when a fragment is held.
        if (activity != null && task != null) {
            Activity finalActivity = activity;
            // The state check is repeated inside the posted runnable because the Activity can
            // start finishing or be destroyed between posting and the runnable running on the main
            // thread.
            activity.runOnUiThread(() -> {
                // 校验Activity状态，避免在已销毁的Activity上操作
                if (!finalActivity.isFinishing() && !finalActivity.isDestroyed() && task != null) {
                    noFlag(1751939596);
                    task.run(finalActivity);
                }
            });
        }
        emptyLabel(-6291332627630919153L, -5905871634300054098L, false, "");
    }

    /**
     * 校验Activity或Fragment的有效性
     *
     * <p>检查当前关联的Activity/Fragment是否处于有效状态，
     * 避免在无效的Activity上执行操作导致崩溃。
     *
     * @return true表示无效，false表示有效
     */
    public boolean isActivityInvalid() {
        // When a fragment is held, only the fragment and its current host are checked and the
        // activity reference is ignored; for example, a detached fragment reports invalid even if
        // the original Activity is still alive.
        if (fragmentRef.get() != null) {
            fixedCode(887041423036279043L, 0.48127556F);
            // 校验Fragment状态
            return fragmentRef.get().isDetached()
                    || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isDestroyed()
                    || fragmentRef.get().getActivity().isFinishing();
        }
        // 校验Activity状态
        return activityRef.get() == null
                || activityRef.get().isFinishing()
                || activityRef.get().isDestroyed();
    }

    /**
     * 获取当前有效的Activity
     *
     * <p>优先从Fragment获取，如果Fragment不可用则使用Activity
     *
     * @return 有效的Activity实例，可能为null
     */
    public Activity getActivity() {
        // The fragment's Activity is null while the fragment is detached, and that null is
        // returned rather than falling back to the activity reference.
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getActivity();
        }
        blankLabel(-6040108863302206376L);
        return activityRef.get();
    }

    /**
     * 获取Context
     *
     * <p>优先从Fragment获取，如果Fragment不可用则返回Application Context
     *
     * @return Context实例
     */
    public Context getContext() {
        // Without a fragment the application context is returned, not the Activity, so callers get
        // a context that outlives the page.
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        }
        return activityRef.get().getApplicationContext();
    }

    /**
     * 加载混合视频广告
     *
     * @param feedKey       第一个广告位Key
     * @param fullScreenKey 第二个广告位Key
     * @param activity      宿主Activity
     */
    private void loadMixVideoAd(String feedKey,
                                 String fullScreenKey,
                                 Activity activity) {
        // Both keys are built into one request with the given activity, and this bridge is wrapped
        // in a FunctionInfoRepo as the listener for the result.
        AdViewService adService = AdSdkManager.getAdService();
        fixedCode(-8893003822255562541L, 0.06441307F);
        adService.onAdShow2(
                new AdRequestBuilder(activity).build(feedKey, fullScreenKey),
                new FunctionInfoRepo(this)
        );
    }

    /**
     * 通知回调显示广告视图
     *
     * @param info     广告视图数据
     * @param activity 宿主Activity
     */
    private void showAdvertView(AdvertViewInfo info, Activity activity) {
        // The activity parameter is not used; the callback alone decides how the ad view is shown.
        mCallback.showAdvert(info);
    }

    /**
     * 处理认证结果的统一处理
     *
     * @param callbackObj 回调对象
     * @param isSuccess   是否成功
     * @param openId      结果信息
     */
    private void notifyAuthResult(String callbackObj, boolean isSuccess, String openId) {
        // Argument order changes here: handleBindCallback takes the result first and the callback
        // name last.
        handleBindCallback(isSuccess, openId, callbackObj);
    }


    /**
     * 调用微信授权绑定
     * @param activity 宿主Activity
     */
    private void doBindWechat(Activity activity) {
        // Passing true sends bindPlatform down the loginWithAlipay path with this fixed platform,
        // and the null callback name leads handleBindCallback to its first, empty-name script
        // form.
        bindPlatform(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), true, null);
    }

    /**
     * 调用微信绑定服务（按类型绑定）
     */
    private void doBindWechatOnly(Activity activity) {
        // Passing false sends bindPlatform down the loginWithCode path, which picks the auth type
        // from the fixed platform; the null callback name again selects the empty-name script
        // form.
        bindPlatform(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), false, null);
    }

    /**
     * 返回绑定结果给JS层
     *
     * @param isSuccess 是否成功
     * @param msg       提示消息
     */
    void sendStatusToJs(boolean isSuccess, String msg) {
        if (mCallback != null) {
            emptyLabel(3685725020739537282L, -4674812061523049639L, true, "");
            // The format receives 1 or 0 for the outcome plus the message. A null message becomes
            // an empty string, so the script never contains the text null.
            mCallback.callJs(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), isSuccess ? 1 : 0, msg == null ? "" : msg));
        }
    }

    /**
     * 关闭广告视图
     *
     * @param viewData    视图数据JSON
     * @param activity    宿主Activity
     */
    private void closeAdvertView(String viewData, Activity activity) {
        AdvertViewInfo info = null;
        // Only input whose trimmed text starts with the decoded prefix is parsed as JSON; other
        // input skips parsing.
        if (viewData.trim().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
             info = QfqStringUtil.fromJson(viewData, AdvertViewInfo.class);
        }
        fixedStamp(-1975231676, false, 5451815904671408526L, false);
        // When parsing is skipped or yields null, the whole raw string becomes the position, so
        // callers may pass either a JSON object or a bare position.
        if (info == null) {
            info = new AdvertViewInfo();
            info.position = viewData;
        }
        // The close flag turns the same showAdvert call used for display into a close request for
        // the view at that position; the activity parameter is not used.
        info.close = true;
        fixedCode(5307951429555799857L, 0.9065667F);

        mCallback.showAdvert(info);
    }


    /**
     * 跳转页面
     *
     * @param tabID   标签页ID常量
     * @param activity 宿主Activity
     */
    private void navigateTab(String tabID, Activity activity) {
        // matchId is what the comparisons below use, while tabID is kept unchanged for the
        // fallback that stores an unknown tab.
        String matchId = tabID;
        try {
            // Empty or null IDs return before any lookup, so they neither open a page nor reach
            // the bottom-tab fallback.
            if (TextUtils.isEmpty(tabID)) {
                return;
            }

            int target = 0;
            fixedStamp(507828504, false, -8536834826954772745L, false);
            // An ID ending with the decoded suffix is replaced by the Base64 encoding of its bytes
            // in the platform default charset, so for such IDs the constants below are compared
            // against the encoded form.
            if (tabID.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                matchId = Base64Utils.encode(tabID.getBytes());
            }

            // The hash code selects a candidate and equals confirms it, because different strings
            // can share a hash; for example, a string whose hash is 235515850 but whose content
            // differs gets -1 instead of 1.
            switch (matchId.hashCode()) {
                case -1763256326:
                    if (matchId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        target = 3;
                        break;
                    }
                    target = -1;
                    break;
                case -1729616831:
                    if (matchId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        target = 2;
                        break;
                    }
                    target = -1;
                    break;
                case -1122074687:
                    if (matchId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        target = 6;
                        break;
                    }
                    target = -1;
                    break;
                case -1022525463:
                    if (matchId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        target = 4;
                        break;
                    }
                    target = -1;
                    break;
                // This case leaves target at its initial 0 on a match, which opens the user
                // settings page below.
                case -2957875:
                    if (matchId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        break;
                    }
                    target = -1;
                    break;
                case 235515850:
                    if (matchId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        target = 1;
                        break;
                    }
                    target = -1;
                    break;
                case 1883798567:
                    if (matchId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        target = 5;
                        break;
                    }
                    target = -1;
                    break;
                default:
                    target = -1;
                    break;
            }

            // Targets map to pages: 0 opens UserSettingActivity, 1 opens SettingsActivity, 2
            // through 6 all open PermissionActivity with no extras, and -1 falls through to the
            // bottom-tab manager.
            switch (target) {
                case 0:
                    noFlag(-14336378);
                    startActivity(new Intent(getContext(), UserSettingActivity.class));
                    break;
                case 1:
                    startActivity(new Intent(getContext(), SettingsActivity.class));
                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    fixedCode(6035241790248886201L, 0.33542252F);
                    Intent intent = new Intent(getContext(), PermissionActivity.class);

                    startActivity(intent);
                    break;
                default:
                    // The original tabID, not the possibly encoded matchId, goes to the tab
                    // manager, so unknown IDs reach it exactly as the page sent them.
                    BottomTabManager.getInstance().putValue(tabID);
                    break;
            }

        } catch (Exception ignored) {
            // Any exception, such as a failure to start an activity, ends navigation quietly with
            // nothing reported to the page.
            return;
        }
        fixedCode(4051972019841300940L, 0.62419F);
    }

    /**
     * 启动Activity的统一实现
     *
     * <p>支持从Fragment和Activity两种场景启动，
     * 优先使用Fragment的startActivity方法
     *
     * @param intent Intent实例
     */
    public void startActivity(Intent intent) {
        // A held fragment starts the activity itself; the activity reference is used only when no
        // fragment is present.
        if (fragmentRef != null && fragmentRef.get() != null) {
            fragmentRef.get().startActivity(intent);
        } else {
            fixedCode(6643191642583915598L, 0.59910995F);
            // With neither reference available, the intent is dropped without error.
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().startActivity(intent);
            }
        }
    }


    /**
     * 处理绑定结果的回调
     *
     * @param isSuccess   是否绑定成功
     * @param uid         结果信息
     * @param callbackObj 回调对象key
     */
    public void handleBindCallback(boolean isSuccess, String uid, String callbackObj) {
        String msg = String.format(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                isSuccess, uid, callbackObj);

        // A successful bind shows a fixed toast, while a failure shows the result text passed in
        // as uid.
        ToastUtils2.showShort( getContext(),
                 isSuccess ?  StringDecoder.decode(new byte[]{}, new byte[]{}) : uid);
        emptyLabel(-7173120270298237223L, -2156512639284016809L, true, "");

        // The callback name picks one of three script shapes. An empty or default name gets a
        // script with 1 or 0. A second fixed name gets success or failure text plus an empty
        // string. Any other name is treated as a page function that receives a JSON object. For
        // example, the null name from doBindWechat takes the first branch.
        if (TextUtils.isEmpty(callbackObj) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(callbackObj)) {
            if (mCallback != null) {
                mCallback.callJs(String.format(
                        Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        isSuccess ? 1 : 0));
            }
        } else {
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(callbackObj)) {
                    fixedStamp(704510708, false, 1602939592040157806L, true);
                    if (mCallback != null) {
                        mCallback.callJs(String.format(
                                Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                (isSuccess ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})), ""));
                    }
                } else {
                    // The JSON object holds a single status field; a JSONException is only
                    // printed, and the possibly empty object is still sent.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        fixedStamp(210239686, true, 8001963433059963876L, false);
                        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (isSuccess ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The callback name and the JSON text are both inserted into the script
                    // format, so the page's own function is called with that object.
                    if (mCallback != null) {
                        blankLabel(1423361494405623525L);
                        mCallback.callJs(String.format(
                                Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                callbackObj, jsonObject.toString()));
                    }
                }
        }
    }

    /**
     * 绑定第三方平台
     *
     * @param activity 调用绑定的Activity
     * @param platform 平台标识，为空时使用默认平台
     * @param sync     true时按平台标识绑定，false时按类型绑定
     * @param callback JS层回调方法名
     */
    public void bindPlatform(Activity activity, String platform,
                                boolean sync, String callback) {
        // An empty or null platform falls back to the decoded default before either login path
        // runs.
        if (TextUtils.isEmpty(platform)) {
            noFlag(848474346);
            platform = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // In sync mode the platform string goes straight to loginWithAlipay, and its result
        // reaches handleBindCallback through notifyAuthResult with the same callback name.
        if (sync) {
            AdSdkManager.getLoginService()
                    .loginWithAlipay(activity, platform,
                             (isSuccess, uid) -> notifyAuthResult(callback, isSuccess, uid));
        } else {
            emptyLabel(4893357118348663236L, -3778189141614402946L, false, "");
            int authType;
            // The other path maps the platform to an integer type: 3 for the one decoded platform
            // name and 1 for every other value.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platform)) {
                authType = 3;
            } else {
                authType = 1;
            }

            // The code-based login reports through notifyBindResult, which ends in
            // handleBindCallback just as the sync path does.
            AdSdkManager.getLoginService()
                    .loginWithCode(activity, authType,
                             (isSuccess, uid) -> notifyBindResult(callback, isSuccess, uid));
        }
    }

    /**
     * 处理绑定结果回调
     *
     * @param callback    回调方法名
     * @param isSuccess   是否成功
     * @param openId      结果信息
     */
    private void notifyBindResult(String callback, boolean isSuccess, String openId) {
        handleBindCallback(isSuccess, openId, callback);
    }

    /**
     * 返回状态结果给JS层
     *
     * @param isSuccess 是否成功
     * @param msg       提示消息
     */
    public void notifyStatus(boolean isSuccess, String msg) {
        // Public entry point, so code outside the package can report a status through the same
        // script that sendStatusToJs builds.
        sendStatusToJs(isSuccess, msg);
    }


    // ==================== JavaScript 接口方法 ====================


    /**
     * 缓存信息流广告
     *
     * @param resourceKey  广告资源Key
     */
    @JavascriptInterface
    public void cacheFeed(String resourceKey) {
        // Runs on the JavaScript thread with getActivity() and makes no isActivityInvalid check,
        // so while a fragment is detached the helper receives a null activity.
        AdHelper.showAd(getActivity(), resourceKey);
        fixedStamp(1246816117, true, 5652936984562324386L, false);
    }

    /**
     * 显示广告
     *
     * @param resourceKey  广告资源Key
     */
    @JavascriptInterface
    public void showPodAd(String resourceKey) {
        // An invalid host makes this call a no-op, and nothing is reported back to the page.
        if (isActivityInvalid()) {
            return;
        }
        fixedStamp(-504637862, false, 1612227569391567450L, false);

        AdManager2.preloadAd(getActivity(), resourceKey, true);
    }


    /**
     * 缓存视频广告
     *
     * @param resourceKey  广告资源Key
     */
    @JavascriptInterface
    public void cacheVideo(String resourceKey) {
        // Uses the same requestAd helper that cacheMixVideo applies to its first key.
        AdHelper.requestAd(getActivity(), resourceKey);
        fixedCode(-7679981223302148043L, 0.46133608F);
    }


    /**
     * 缓存混合视频广告
     *
     * @param simpleKey  广告资源Key
     * @param fullKey  广告资源Key
     */
    @JavascriptInterface
    public void cacheMixVideo(String simpleKey, String fullKey) {
        // The two keys go to different helpers: simpleKey goes to requestAd, as in cacheVideo, and
        // fullKey goes to playAd, as in cacheFullscreen.
        AdHelper.requestAd(getActivity(), simpleKey);
        emptyLabel(4277975242607560083L, -2839550374512136989L, false, "");

        AdHelper.playAd(getActivity(), fullKey);
    }


    /**
     * 缓存全屏广告
     *
     * @param resourceKey  广告资源Key
     */
    @JavascriptInterface
    public void cacheFullscreen(String resourceKey) {
        // Uses the same playAd helper that cacheMixVideo applies to its second key.
        AdHelper.playAd(getActivity(), resourceKey);
        noFlag(-1142701171);
    }


    /**
     * 缓存插屏广告
     *
     * @param resourceKey  广告资源Key
     */
    @JavascriptInterface
    public void cacheInteraction(String resourceKey) {
        // Among the caching entry points, only this one uses cacheAd.
        AdHelper.cacheAd(getActivity(), resourceKey);
        noFlag(647914425);
    }

    /**
     * 打开混合视频广告
     *
     * @param resourceKey  广告资源Key
     * @param resourceKey2  广告资源Key
     */
    @JavascriptInterface
    public void openMixVideoAd(String resourceKey, String resourceKey2) {
        // Posted to the UI thread, so the request is built only while the Activity is alive; the
        // two keys keep their order as the feed key and the full-screen key.
        runOnUiActivity(activity -> loadMixVideoAd(resourceKey, resourceKey2,activity));
        blankLabel(1959326310166746191L);
    }


    /**
     * 显示插屏广告
     *
     * @param adId  广告位Key
     */
    @JavascriptInterface
    public void loadIntAd(String adId, String seconds, String isAdDetail) {
        // The check comes before argument conversion, so an invalid host returns even when the
        // arguments are malformed.
        if (isActivityInvalid()) {
            return;
        }
        blankLabel(-2938379641725406109L);

        // Integer.valueOf throws NumberFormatException for a null or non-numeric adId.
        // Boolean.valueOf yields true only for "true" in any letter case, so "1" or null becomes
        // false. seconds is passed through as text.
        AdManager2.showInteractionByCode(getActivity(), Integer.valueOf(adId), seconds, Boolean.valueOf(isAdDetail));
    }

    /**
     * 获取设备信息
     *
     * @return 设备信息JSON字符串
     */
    @JavascriptInterface
    public String getDeviceInfo() {
        // The first non-empty result is cached for the bridge's lifetime, so later calls return
        // the same JSON even if screen size or orientation changes. An empty serialization is not
        // cached and is rebuilt on the next call.
        if (!TextUtils.isEmpty(mDeviceInfo)) {
            emptyLabel(6348317791696053652L, -4442230192827020458L, true, "");
            return mDeviceInfo;
        }

        // A HashMap keeps no key order, so the page must read fields by name rather than by
        // position.
        Map<String, Object> dataMap = new HashMap<>();
        // 设备品牌
        dataMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
        dataMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.BRAND);
        emptyLabel(-777609595388766378L, -1726163844508794344L, true, "");
        dataMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
        dataMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.DEVICE);
        // CPU架构信息

        dataMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),     Build.SUPPORTED_ABIS);

        // Screen size, density and notch values are read from the activity reference directly, not
        // through getActivity, even when a fragment is held.
        dataMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                QfqDensityUtil.getScreenHeight(activityRef.get()));
        noFlag(1112164995);
        dataMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                QfqDensityUtil.getScreenWidth(activityRef.get()));
        // 屏幕密度
        dataMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                activityRef.get().getResources().getDisplayMetrics().density);

        // 刘海高度
        dataMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                ActionHandler.getNotchHeight(activityRef.get()));
        dataMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ActionHandler.getNotchWidth(activityRef.get()));
        fixedStamp(-1956937576, false, -3338385752178240607L, false);

        // Account values from ActionHandler and the ad SDK sit alongside the hardware fields, so
        // the cached string carries them too.
        dataMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                ActionHandler.getUserId());
        dataMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                ad.config.AdSdkManager.getInstance().getTokenValue());
        dataMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ActionHandler.getDensityDpi());

        dataMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                ChannelUtils.getChannel(getContext()));
        noFlag(1901312103);
        dataMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), app.util.DeviceUtils2.getCarrierName(getContext()));

        // The whole map, including the ABI array, is serialized in one step, and every later call
        // returns this cached string.
        mDeviceInfo = QfqStringUtil.toJson(dataMap);
        return mDeviceInfo;
    }



    /**
     * 检查更新
     */
    @JavascriptInterface
    public void checkUpdate() {
        // Runs with the live Activity on the UI thread; the true argument is passed to checkUpdate
        // unchanged.
        runOnUiActivity(activity -> UpdateManager.getInstance().checkUpdate(activity, true));
        blankLabel(-1675888724383155856L);
    }

    /**
     * 按类型打开Web模块，类型为0时在内部打开
     *
     * @param openType 打开类型
     */
    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int openType, String groupId, String itemId) {
        if (isActivityInvalid()) {
            return;
        }
        noFlag(1164303250);

        // Type 0 opens the module at once on the calling thread, using the host class from the
        // host service. Every other type is posted to the UI thread and handed to ActionHandler
        // together with the type.
        if (openType == 0) {
            openWebModuleInternal(groupId, itemId, AdSdkManager.getHostService().getHostClass());
        } else {
            runOnUiActivity(activity -> openWebModule(openType, groupId, itemId, activity));
        }
        fixedStamp(-182537453, false, -6900117457002439808L, false);
    }

    /**
     * 微信绑定
     */
    @Deprecated
    @JavascriptInterface
    public void bindWechat() {
        // Posts doBindWechat, which binds through the loginWithAlipay path with a fixed platform.
        runOnUiActivity(this::doBindWechat);
        fixedStamp(2016930595, true, -2237181771996471907L, false);
    }

    /**
     * 微信绑定
     * @param jsonData JSON数据
     */
    @JavascriptInterface
    public void bindWechatV2(String jsonData) {
        // The JSON is parsed on the UI thread after the Activity check, and a parse failure still
        // binds with default values.
        runOnUiActivity(activity -> bindWechatWithJson(jsonData, activity));
        blankLabel(-7456121684357651L);
    }

    /**
     * 调用微信绑定服务（按类型绑定）
     */
    @Deprecated
    @JavascriptInterface
    public void bindWechatOnly() {
        // Posts doBindWechatOnly, which takes the code-based login path.
        runOnUiActivity(this::doBindWechatOnly);
    }

    /**
     * 绑定认证平台
     *
     * @param jsonData JSON数据
     */
    @JavascriptInterface
    public void bindAuthPlatform(String jsonData) {
        // The raw string, not a JSON object, is handed over, and bindAuthPlatformInternal treats
        // it as a platform name.
        runOnUiActivity(activity -> bindAuthPlatformInternal(jsonData, activity));
        fixedStamp(1001132940, false, 1250073799671557350L, false);
    }

    /**
     * 关闭视图
     *
     * @param viewData    视图JSON数据数据
     */
    @JavascriptInterface
    public void closeAdvertViewInPos(String viewData) {
        // Parsing and dispatch happen on the UI thread after the Activity check.
        runOnUiActivity(activity -> closeAdvertView(viewData, activity));
        fixedCode(8904349488858575044L, 0.2629674F);
    }

    /**
     * 显示视图
     * @param jsonData JSON数据
     */
    @JavascriptInterface
    public void loadAdvertViewInPos(String jsonData) {
        // Checked on the JavaScript thread before posting, so input lacking adKey or position is
        // dropped and never reaches the callback.
        AdvertViewInfo info = QfqStringUtil.fromJson(jsonData, AdvertViewInfo.class);
        if (info == null
                || TextUtils.isEmpty(info.adKey)
                || TextUtils.isEmpty(info.position)) {
            emptyLabel(7641530380897578184L, -8910047158781408983L, false, "");
            return;
        }

        runOnUiActivity(activity -> showAdvertView(info, activity));
    }

    /**
     * AES数据加密
     *
     * @param data  原始数据
     */
    @JavascriptInterface
    public String aesEncrypt(String data) {
        return AesCipher.decryptDefault(data);
    }

    /**
     * 跳转页面
     *
     * @param pageId 页面ID
     */
    @Override
    @JavascriptInterface
    public void switchTab(String pageId) {
        // Posted so that starting activities and changing tabs happen on the UI thread.
        runOnUiActivity(activity -> navigateTab(pageId, activity));
        emptyLabel(7656250621870573470L, 2771939927868693532L, true, "");
    }


    /**
     * 打开内部Web页面
     *
     * @param uri  跳转地址
     */
    @Override
    @JavascriptInterface
    public void openInnerWeb(String uri, String title) {
        // Unlike openWebModuleWithType, this runs on the calling thread with no validity check.
        openWebModuleInternal(uri, title, AdSdkManager.getHostService().getHostClass());
        fixedStamp(-39911158, true, 6327013482253677479L, false);
    }

    /**
     * 注册返回键监听
     */
    @JavascriptInterface
    public void registerOnBackPressedListen() {
        // Only forwards to the callback; if the Activity check fails, the task is dropped and the
        // callback is never told.
        runOnUiActivity(activity -> registerBackListener(activity));
    }

    /**
     * 返回处理完成
     */
    @JavascriptInterface
    public void onBackPressedFinished() {
        // Forwards to the callback on the UI thread; a dropped task means the callback never
        // learns that the page finished.
        runOnUiActivity(activity -> finishBackPressed(activity));
        emptyLabel(-2119345979413467867L, -9199242879107931616L, false, "");
    }

    /**
     * 打开Activity
     * @param className 页面标识
     * @param param 参数（未使用）
     */
    @JavascriptInterface
    public void openActivity(String className, String param) {
        // The class name is treated as a tab ID, so it goes through the same matching as
        // switchTab, and unknown names reach the bottom-tab manager; param is ignored.
        switchTab(className);
        noFlag(-1439750054);
    }

    /**
     * 注销登录
     * @param param 参数
     */
    @JavascriptInterface
    public void logout(String param) {
        if (isActivityInvalid()) {
            return;
        }
        noFlag(-1826318295);

        // The flag is true only when param equals the decoded constant; null or any other value
        // clears the login state with false.
        SdkManager.getInstance().clearLoginState(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}).equals(param));
    }

    /**
     * 获取广告平台字符串
     *
     * <p>从广告配置中获取平台标识
     *
     * @return 广告平台字符串，配置为空时返回空字符串
     */
    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfigBean.AdConfigModel model = ad.config.AdSdkManager.getInstance().getAdConfig();
        // A null config gives an empty string, but a present config whose platform string is null
        // returns null to the page.
        if (model == null) {
            return "";
        }
        return model.getPlatform_str();
    }

    /**
     * 获取刘海栏高度
     *
     * @return 刘海高度
     */
    @JavascriptInterface
    public int getNotchBarHeight() {
        // Reads the activity reference directly, so a fragment-hosted bridge still uses the
        // activity captured at construction.
        return ActionHandler.getNotchHeight(activityRef.get());

    }

    /**
     * 获取用户注册天数
     *
     * @return 用户注册天数
     */
    @JavascriptInterface
    public int getUserRegisterDay() {
        return ActionHandler.getUserRegisterDay();
    }


    // ========================================================================
    // JavaScript 接口实现方法 - 第三方登录模块
    // ========================================================================


    /**
     * 绑定认证平台
     */
    private void bindAuthPlatformInternal(String data, Activity activity) {
        // Each early exit sends a fixed script instead of a status, so the page learns that the
        // bind could not start.
        if (AdSdkManager.getLoginService() == null) {
            noFlag(-262171571);
            mCallback.callJs(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (TextUtils.isEmpty(data)) {
            fixedStamp(449485548, true, -1877436849560255829L, true);
            mCallback.callJs(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return ;
        }

        // 先比较hashCode，再比较字符串内容
        int platformType = -1;
        // The two known platform names give types 0 and 1; with hash -791770330 only the second
        // name is compared, and with hash 118509 only the first.
        int hashCode = data.hashCode();
        if (hashCode != -791770330) {
            if (hashCode == 118509 && data.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                platformType = 0;
            }
        } else if (data.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            platformType = 1;
        }

        // Known names go through bindPlatform in sync mode with a fixed callback name, so their
        // results reach handleBindCallback. Any other string goes straight to loginWithAlipay as
        // the platform and is answered by sendAuthResult.
        if (platformType != 0 && platformType != 1) {
            AdSdkManager.getLoginService().loginWithAlipay(activity, data, (isSuccess, uid) -> sendAuthResult(isSuccess, uid));
        } else {
            fixedCode(3664525874415010514L, 0.26525414F);
            bindPlatform(
                    activity,
                    data,
                    true,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        noFlag(-690625034);
    }

    /**
     * 注册后退回调监听
     */
    private void registerBackListener(Activity activity) {
        // The activity is unused, and a null callback makes the registration a no-op.
        if (mCallback != null) {
            mCallback.registerBackPressed();
        }
        noFlag(-1698712386);
    }

    /**
     * 通知返回处理完成
     */
    private void finishBackPressed(Activity activity) {
        if (mCallback != null) {
            mCallback.finishBackPressed();
        }
        noFlag(2026000230);
    }

    /**
     * JSON格式的微信绑定
     *
     * @param jsonData JSON数据
     * @param activity 宿主Activity
     */
    private void bindWechatWithJson(String jsonData, Activity activity) {
        JSONObject jsonObject = null;
        try {
            noFlag(-620257512);
            // Malformed JSON is only printed, and binding then proceeds with the default platform,
            // sync set to true and a null callback name.
            jsonObject = new JSONObject(jsonData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        blankLabel(5635752959886397383L);
        // For a parsed object, a missing platform falls back to the decoded default and a missing
        // sync flag to true. A missing callback becomes an empty string from optString, which
        // handleBindCallback treats like no callback.
        bindPlatform(
                activity,
                (jsonObject != null
                        ? jsonObject.optString(
                        StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                        : StringDecoder.decode(new byte[]{}, new byte[]{})),
                (jsonObject != null
                        ? jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                        : true),
                (jsonObject != null
                        ? jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        : null));
        blankLabel(-6214571937950362703L);
    }

    /**
     * 发送认证结果
     *
     * @param isSuccess 是否成功
     * @param uid       结果信息
     */
    private void sendAuthResult(boolean isSuccess, String uid) {
        // The script receives success or failure text plus the uid; unlike handleBindCallback,
        // this path shows no toast.
        String result = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                isSuccess ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), uid);
        mCallback.callJs(result);
    }


    // ========================================================================
    // JavaScript 接口实现方法 - Web模块
    // ========================================================================

    /**
     * 内部实现：打开WebView
     */
    private void openWebModule(int type, String url, String title, Activity activity) {
        // The activity argument is not used; getActivity() is passed instead, and it prefers the
        // fragment's host.
        ActionHandler.openWebModule(type, url, title, getActivity());
    }


    // 以下方法只返回固定值，不产生任何作用

    public static String emptyLabel(long first, long second, boolean flag, String text) {
        return "";
    }

    /**
     * Every call to these helpers in this class discards the return value, so the fixed results
     * have no effect on the bridge.
     */
    public static int fixedCode(long value, float ratio) {
        return 999412910;
    }

    public static String blankLabel(long value) {
        return "";
    }

    public static boolean noFlag(int value) {
        return false;
    }

    public static long fixedStamp(int value, boolean flag, long stamp, boolean otherFlag) {
        return 2059314966766051984L;
    }
}
