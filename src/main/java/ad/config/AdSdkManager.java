/*
 * Coordinates startup of several ad SDKs for the app, joining a host-supplied AdConfig2 with an ad
 * config model fetched from the server. The usual path is init (or initOnce, then
 * startWithListener): store the application, set up MMKV and loaders, register a LoadCallback,
 * then ask OaidProvider for an id. The id callback starts analytics, and analytics then runs
 * scheduleUpload, which waits on AdCloseHelper before uploadOaid calls requestAdConfig and starts
 * a splash load. A usable server reply is stored and triggers initSdk and reportTurnStats, and
 * every outcome then tries the one-time announcement fetch. Results reach listeners on the main
 * thread, each listener once. The ft/aft flags only count when their MD5 signature matches.
 */
package ad.config;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.core.api.ATSDK;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.IHiAd;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.app.main.core.activity.AnnouncementActivity;
import app.splash.AdStatsReporter;
import com.app.sdk.core.widget.LoadingStatusFactory;
import app.client.ads.data.model.AdSlotConfig;
import app.client.ads.data.model.SplashChannelConfig;
import app.client.ads.data.model.UserInfoResponse;
import com.adsdk.core.data.report.bean.DeviceInfoReport;
import app.client.ads.data.model.AdConfigBean;

import org.json.JSONObject;

import ad.mediation.AdCloseHelper;

import app.ads.AdConfigChecker;

import ads.AdConfig2;
import ads.AdFactory;
import ads.LoadCallback;

import app.analytics.SensorsAnalytics;
import app.http.Callback2;
import app.http.UrlFilter;
import app.util.AdSelector;
import app.util.ConfigApplier;
import app.util.DeviceReporter;
import app.util.DeviceUtils2;
import app.util.EnvChecker;
import app.util.GsonUtils2;
import app.util.OaidProvider;
import app.util.PrefsStore;
import app.util2.DigestUtils;

import adloader.AdLoadCallback;
import adloader.AdLoaderRegistry;

import codec.StringDecoder;

import app.i18n.NotNull;

import startup.AdInitializer;

import status.LoadingStatusRegistry;

import adrequest.AdRequest;

import aderror.AdErrorInfo;

/**
 * AdSdkManager - 广告SDK管理器
 * 负责广告SDK的初始化、配置管理等功能
 */
public class AdSdkManager {
    /**
     * 应用上下文
     */
    private Application application;
    /**
     * SDK配置
     */
    public AdConfig2 sdkConfig;
    /**
     * 是否已初始化
     */
    private boolean initialized;
    /**
     * 原始配置数据
     */
    private String rawDeviceInfo;
    /**
     * 配置密钥
     */
    private static final String configKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 加载回调列表
     */
    private final List<LoadCallback> listeners = new ArrayList<>();
    /**
     * 刷新标志密钥
     */
    private static final String flagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 媒体广告初始化标志
     */
    private boolean mediaInited;
    /**
     * 华为广告初始化标志
     */
    private boolean huaweiInited;
    /**
     * 是否已发起页面请求
     */
    private boolean requesting;
    /**
     * 待回调处理器
     */
    private AdConfigChecker pendingCallback;
    /**
     * OAID提供器
     */
    private OaidProvider idProvider;
    /**
     * 缓存的OAID
     */
    private String cachedOaid;
    /**
     * 广告配置模型
     */
    private AdConfigBean.AdConfigModel adConfig;
    /**
     * 广告请求客户端
     */
    private AdCallbacks requestClient;
    /**
     * 主线程Handler
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * 用户信息
     */
    private UserInfoResponse userInfo;
    /**
     * 单例实例（双重检查锁定）
     */
    private static volatile AdSdkManager instance = null;

    /**
     * 构造函数
     */
    public AdSdkManager() {
        //初始化
        this.initialized = false;
        //标记是否请求广告
        this.requesting = false;
    }

    /**
     * Static forwarders that the anonymous callbacks below call with AdSdkManager.this to reach
     * private fields and methods; each only forwards, and the two setters return the value they
     * stored.
     */
    public static void dispatchResult(AdSdkManager manager, boolean success, int code, String msg) {
        manager.postResult(success, code, msg);
    }

    public static AdConfigBean.AdConfigModel setAdConfig(AdSdkManager manager, AdConfigBean.AdConfigModel model) {
        manager.adConfig = model;
        return model;
    }

    public static void invokeInitSdk(AdSdkManager manager) {
        manager.initSdk();
    }

    public static Application getApplication(AdSdkManager manager) {
        return manager.application;
    }

    public static void invokeReportTurnStats(AdSdkManager manager) {
        manager.reportTurnStats();
    }

    public static String setRawConfig(AdSdkManager manager, String raw) {
        manager.rawDeviceInfo = raw;
        return raw;
    }

    public static void invokeOpenRedirect(AdSdkManager manager) {
        manager.openAdPage();
    }

    /**
     * 通知监听器结果
     *
     * @param success 是否成功
     * @param code    错误码
     * @param msg     错误信息
     */
    private synchronized void postResult(boolean success, int code, String msg) {
        // Network callbacks can arrive on any thread, so delivery is posted to the main Looper;
        // listeners therefore always run on the UI thread, after the current main-thread work
        // finishes.
        mainHandler.post(() -> flushCallbacks(success, code, msg));
    }

    /**
     * 获取应用上下文
     *
     * @return 应用上下文
     */
    public Context getContext() {
        return application;
    }

    /**
     * 设置SDK配置
     *
     * @param config SDK配置对象
     */
    public void setSdkConfig(AdConfig2 config) {
        this.sdkConfig = config;
    }

    /**
     * 设置用户信息
     *
     * @param user 用户信息
     */
    public void setUserInfo(UserInfoResponse user) {
        this.userInfo = user;
    }

    /**
     * 单例模式的实现
     * 双重检查锁定确保线程安全
     *
     * @return AdSdkManager 实例
     */
    public static AdSdkManager getInstance() {
        // The unsynchronized first check avoids locking once the instance exists; the field is
        // volatile so a thread passing that check sees a fully constructed object.
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                if (instance == null) {
                    instance = new AdSdkManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化SDK（仅一次）
     *
     * @param app    应用上下文
     * @param config SDK配置
     */
    public void initOnce(Application app, AdConfig2 config) {
        // Guarded by the initialized flag, which is set only after every step below has run.
        // MMKV.initialize must come before any MMKV.defaultMMKV() call made by setCallback,
        // handleAction or requestAdConfig.
        if (initialized) return;
        this.application = app;
        this.sdkConfig = config;
        this.idProvider = new OaidProvider();
        MMKV.initialize(application);
        AdInitializer.getInstance().init(this.application);
        LoadingStatusRegistry.register(new LoadingStatusFactory());
        initialized = true;
    }

    /**
     * 初始化并注册加载回调
     *
     * @param app      应用上下文
     * @param config   SDK配置
     * @param listener 加载回调
     */
    public void init(Application app, AdConfig2 config, LoadCallback listener) {
        // The request client is rebuilt on every call, even when the manager is already
        // initialized. fetchIdProvider needs idProvider, which initOnce creates, so initOnce is
        // called first.
        requestClient = new AdCallbacks(app);
        if (!initialized) {
            initOnce(app, config);
        }
        registerListener(listener);
        fetchIdProvider();
    }

    /**
     * 以监听器启动SDK
     *
     * @param listener 加载回调
     */
    public void startWithListener(LoadCallback listener) {
        // If a server config is already held, the SDKs are initialized straight away and the
        // listener gets the result from that run. Otherwise the OAID path restarts, which ends in
        // a new config request. This needs initOnce to have run, because fetchIdProvider
        // dereferences idProvider.
        if (null != listener && !listeners.contains(listener)) {
            listeners.add(listener);
        }
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            initSdk();
            return;
        }
        fetchIdProvider();
    }

    /**
     * 根据正则模式提取字符串
     *
     * @param pattern 正则表达式模式
     * @param source  源字符串
     * @return 提取的字符串，失败返回null
     */
    private String extractByPattern(String pattern, String source) {
        // Returns null when the source is empty or null, when nothing matches, or when compiling
        // or matching throws. The given fragment is wrapped in a decoded prefix and suffix to form
        // the regex. The result is capture group 1 of the first match only.
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        try {
            Pattern p = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}) + pattern + StringDecoder.decode(new byte[]{}, new byte[]{}));
            Matcher m = p.matcher(source);
            if (m.find()) {
                return m.group(1);
            }
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * 获取设备信息
     *
     * @return IMEI字符串
     */
    public String getImei() {
        // Both extractors read rawDeviceInfo, which holds the raw config JSON saved by
        // requestAdConfig, so they return null until a config reply has been accepted.
        return extractByPattern(StringDecoder.decode(new byte[]{}, new byte[]{}), rawDeviceInfo);
    }

    /**
     * 获取OAID
     *
     * @return OAID字符串
     */
    public String getOaid() {
        return extractByPattern(StringDecoder.decode(new byte[]{}, new byte[]{}), rawDeviceInfo);
    }

    /**
     * 注册广告事件监听器
     *
     * @param checker 广告配置检查回调
     */
    public void setCallback(AdConfigChecker checker) {
        // The flag lives in MMKV, so it persists across launches. Once it is set, each checker
        // runs at once and is not kept. Before that, only the latest checker is held until a
        // matching handleAction.
        boolean already = MMKV.defaultMMKV().decodeBool(flagKey);
        if (already) {
            if (null != checker) {
                checker.performCheck();
            }
            return;
        }
        pendingCallback = checker;
    }

    /**
     * 执行广告动作
     *
     * @param action    动作名
     * @param btnStatus 状态值
     */
    public void handleAction(String action, int btnStatus) {
        // Fires at most once. It needs a server config, a pending checker whose key matches the
        // action, and a platform string that passes isZeroPositionMatch. If any check fails, it
        // returns and leaves the checker pending for a later call.
        if (adConfig == null || pendingCallback == null || !pendingCallback.matchesKey(action)) {
            return;
        }
        boolean claimed = MMKV.defaultMMKV().decodeBool(flagKey);
        if (claimed) {
            return;
        }
        String platform = adConfig.getPlatform_str();
        boolean ready = pendingCallback.isZeroPositionMatch(platform);
        if (!ready) {
            return;
        }
        // A failed JSON put is ignored, and the event is still tracked with whatever properties
        // were set.
        JSONObject info = new JSONObject();
        try {
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), btnStatus);
        } catch (Exception e) {
        }
        SensorsAnalytics.track(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
        // The persistent flag is written before performCheck runs, and the checker is cleared
        // afterwards. A second matching action in this or any later launch therefore returns at
        // the claimed check.
        MMKV.defaultMMKV().encode(flagKey, true);
        pendingCallback.performCheck();
        pendingCallback = null;
    }

    /**
     * 初始化广告平台
     */
    private void initAdPlatform() {
        // With no server config, listeners get a failure with code -1. With a config but no
        // platform list, they get success at once, and neither ATSDK nor requestClient is touched.
        AdConfigBean.AdConfigModel config = getAdConfig();
        if (config == null) {
            postResult(false, -1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        List<AdConfigBean.PlatformBean> platforms = config.getPlatform();
        if (platforms == null || platforms.isEmpty()) {
            postResult(true, 0, null);
            return;
        }
        // ATSDK is set up from the first platform whose channel equals either decoded name; the
        // break keeps it from being initialized twice when several entries match.
        for (AdConfigBean.PlatformBean pb : platforms) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(pb.getChannel()) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(pb.getChannel())) {
                String appId = pb.getId();
                initAtSdk(config, appId, pb.getAppKey());
                break;
            }
        }
        String target = AdSelector.getChannelId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The request carries the host description, the selected channel id and the consent flag;
        // its outcome is the result that initAdPlatform reports to listeners.
        requestClient.request(sdkConfig.getDescription(), target, needsConsent(), new AdCallbacks.Listener() {
            @Override
            public void onSuccess() {
                AdSdkManager.dispatchResult(AdSdkManager.this, true, 0, null);
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                AdSdkManager.dispatchResult(AdSdkManager.this, false, errorCode, errorMessage);
            }
        });
    }

    /**
     * 初始化AnyThink(ATSDK)广告SDK
     *
     * @param config     配置模型
     * @param publisher  App ID
     * @param innerAppId App Key
     */
    private void initAtSdk(AdConfigBean.AdConfigModel config, String publisher, String innerAppId) {
        try {
            // Dimension entries with empty or null values are dropped, and the custom map is
            // passed only if something remains. Any exception while building it is swallowed so
            // that ATSDK.init still runs.
            Map<String, String> dimension = config.getDimension();
            if (dimension != null && !dimension.isEmpty()) {
                Map<String, Object> customMap = new HashMap<>();
                for (Map.Entry<String, String> entry : dimension.entrySet()) {
                    String val = entry.getValue();
                    if (!TextUtils.isEmpty(val)) {
                        customMap.put(entry.getKey(), entry.getValue());
                    }
                }
                if (customMap.size() > 0) {
                    ATSDK.initCustomMap(customMap);
                }
            }
        } catch (Exception ignored) {
        }
        // The device-info setting and the integration check are applied before ATSDK.init, so they
        // are already in place when the SDK starts.
        ATSDK.deniedUploadDeviceInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ATSDK.integrationChecking(application);
        ATSDK.init(application, publisher, innerAppId);
    }

    /**
     * 初始化华为广告SDK
     */
    private void initHuaweiAds() {
        // Runs only when the host supplies options, the device manufacturer matches the decoded
        // brand (case-insensitive), the options channel equals getChannel(), and the ft flag is
        // off. huaweiInited is set before the calls below, so getChannelConfig starts returning
        // options from here on.
        if (null == sdkConfig) {
            return;
        }
        SplashChannelConfig options = sdkConfig.getOptions();
        if (null == options) {
            return;
        }
        String channel = options.getChannel();
        String brand = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!brand.equalsIgnoreCase(Build.MANUFACTURER) || !TextUtils.equals(channel, getChannel())) {
            return;
        }
        if (isFtEnabled()) {
            return;
        }
        huaweiInited = true;
        IHiAd hiAd = HiAd.getInstance(application);
        hiAd.initLog(true, 4);
        hiAd.setAppInstalledNotify(false);
        hiAd.setAppInstalledNotify(true);
        hiAd.setAppActivateStyle(1);
        hiAd.setAppActivateStyle(2);
        hiAd.enableUserInfo(true);
    }

    /**
     * OAID获取回调
     *
     * @param oaid 获取到的OAID
     */
    private void onPrivacyAccepted(String oaid) {
        // The oaid argument is not used here. Analytics setup receives scheduleUpload as its
        // completion callback, which is how the chain goes on to the config request.
        AdCloseHelper.init(application);
        SensorsAnalytics.initSensorsData(application, sdkConfig.getTestMode(), sdkConfig.getImageUrl(), () -> scheduleUpload());
    }

    /**
     * 初始化各广告平台
     */
    private void initSdk() {
        // On API level 25 or lower with a special device, listeners get success and every SDK
        // setup is skipped, unless the signed ft flag is on. Example: API 24 on a special device
        // with ft "01" and a valid signature continues past this check.
        if (DeviceUtils2.getSdkVersion() <= 25 && DeviceUtils2.isSpecialDevice()) {
            if (!isFtEnabled()) {
                postResult(true, 0, null);
                return;
            }
        }
        // When the signed aft flag is off, install-status collection in GlobalSetting is turned
        // off before any platform is initialized.
        if (!isAftEnabled()) {
            GlobalSetting.setEnableCollectAppInstallStatus(false);
        }
        // The order is ATSDK plus the request client, then the media splash, then Huawei. Only
        // initAdPlatform reports to listeners; the other two report nothing.
        initAdPlatform();
        loadMediaSplash();
        initHuaweiAds();
    }

    /**
     * 获取广告配置
     *
     * @param oaid OAID参数
     */
    public void requestAdConfig(String oaid) {
        // Requires sdkConfig to be set, because its extras are read at once. An empty OAID is
        // simply left out of the device report.
        DeviceInfoReport deviceInfo = new DeviceInfoReport();
        deviceInfo.setExt(sdkConfig.getExtras());
        if (!DeviceUtils2.isEmpty(oaid)) {
            deviceInfo.setOaid(oaid);
        }
        AdStatsReporter.getInstance().init(application);
        UrlFilter.getService().postDevice(deviceInfo, new Callback2() {
            @Override
            public void onSuccess(String data) {
                AdConfigBean config = GsonUtils2.fromJsonClass(data, AdConfigBean.class);
                // A reply counts only if it parses, has a model, and has status 0. Anything else
                // is reported to the service and given to listeners as a -1 failure.
                if (config != null && config.getModel() != null && config.getStatus() == 0) {
                    // The raw JSON is stored before initSdk and reportTurnStats run, because
                    // getImei and getOaid extract their values from it during those calls.
                    setRawConfig(AdSdkManager.this, data);
                    AdSdkManager.setAdConfig(AdSdkManager.this, config.getModel());
                    // turn and adTurn are saved through PrefsStore and the whole reply is saved in
                    // MMKV. ConfigApplier then applies the model before the SDKs are initialized.
                    PrefsStore.putInt2(getApplication(AdSdkManager.this), StringDecoder.decode(new byte[]{}, new byte[]{}), config.getModel().getTurn());
                    PrefsStore.putInt2(getApplication(AdSdkManager.this), StringDecoder.decode(new byte[]{}, new byte[]{}), config.getModel().getAdTurn());
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
                    ConfigApplier.apply(config.getModel());
                    AdSdkManager.invokeInitSdk(AdSdkManager.this);
                    SensorsAnalytics.trackAppInstall2();
                    app.ads3.AdSdkManager.getInstance().setApplication(getApplication(AdSdkManager.this));
                    AdSdkManager.invokeReportTurnStats(AdSdkManager.this);
                } else {
                    try {
                        JSONObject errorJson = new JSONObject();
                        errorJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        errorJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
                        UrlFilter.getService().report(StringDecoder.decode(new byte[]{}, new byte[]{}), errorJson);
                    } catch (Exception e) {
                    }
                    AdSdkManager.dispatchResult(AdSdkManager.this, false, -1, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String s = StringDecoder.decode(new byte[]{}, new byte[]{}) + data;
                }
                // Runs for accepted and rejected replies alike, and also from onError, so each
                // outcome of the config request attempts the announcement fetch.
                AdSdkManager.invokeOpenRedirect(AdSdkManager.this);
            }

            @Override
            public void onError(int code, String data, String msg) {
                // The error text prefers the response body and falls back to msg when the body is
                // empty or null. That text goes into the report and is the message listeners
                // receive, with code -1.
                String finalMsg = data;
                try {
                    JSONObject errorJson = new JSONObject();
                    boolean isMsg = TextUtils.isEmpty(data);
                    if (isMsg) {
                        finalMsg = msg;
                    } else {
                        finalMsg = data;
                    }
                    errorJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
                    errorJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + finalMsg);
                    UrlFilter.getService().report(StringDecoder.decode(new byte[]{}, new byte[]{}), errorJson);
                } catch (Exception e) {
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String s = StringDecoder.decode(new byte[]{}, new byte[]{}) + finalMsg;
                AdSdkManager.dispatchResult(AdSdkManager.this, false, -1, finalMsg);
                AdSdkManager.invokeOpenRedirect(AdSdkManager.this);
            }
        });
    }

    /**
     * 获取OAID
     *
     * @return SDK唯一标识
     */
    public String getSdkIdentifier() {
        // Returns null before initOnce. Otherwise it returns what OaidProvider currently holds,
        // which is separate from the lazily cached value in getCachedOaid.
        if (null != idProvider) {
            return idProvider.getOaid();
        }
        return null;
    }

    /**
     * 获取用户uid
     *
     * @return 用户UID
     */
    public String getSdkUid() {
        // Returns the host description, which is also the first argument initAdPlatform passes to
        // the request client; it returns null when there is no config or the description is empty.
        if (sdkConfig == null || DeviceUtils2.isEmpty(sdkConfig.getDescription())) {
            return null;
        }
        return sdkConfig.getDescription();
    }

    /**
     * 获取用户信息中的ID
     *
     * @return 用户ID
     */
    public String getUserId() {
        // Returns null when no user info is set or the id in its model is empty.
        if (userInfo != null && !DeviceUtils2.isEmpty(userInfo.getModel().getId())) {
            return userInfo.getModel().getId();
        }
        return null;
    }

    /**
     * 获取用户token
     *
     * @return 令牌字符串
     */
    public String getTokenValue() {
        if ((userInfo == null || userInfo.getExt() == null) || DeviceUtils2.isEmpty(userInfo.getExt().getToken())) {
            return null;
        }
        return userInfo.getExt().getToken();
    }

    /**
     * 获取用户信息
     *
     * @return 用户信息
     */
    public UserInfoResponse getUserInfo() {
        return userInfo;
    }

    /**
     * 获取渠道标识
     *
     * @return 渠道标识
     */
    public String getChannel() {
        // Prefers the server channel and falls back to the host title through getSdkToken.
        // Example: before any config reply, adConfig is null, so the title is returned, or null if
        // no title is set.
        if (adConfig == null || DeviceUtils2.isEmpty(adConfig.getChannel())) {
            return getSdkToken();
        }
        return adConfig.getChannel();
    }

    /**
     * 获取标题
     *
     * @return 标题
     */
    public String getSdkToken() {
        if ((sdkConfig == null) || DeviceUtils2.isEmpty(sdkConfig.getTitle())) {
            return null;
        }
        return sdkConfig.getTitle();
    }

    /**
     * 获取副标题
     *
     * @return 副标题
     */
    public String getAppSecret() {
        if ((sdkConfig == null) || DeviceUtils2.isEmpty(sdkConfig.getSubtitle())) {
            return null;
        }
        return sdkConfig.getSubtitle();
    }

    /**
     * 获取图片地址
     *
     * @return 图片地址
     */
    public String getPlatformId() {
        if ((sdkConfig == null) || DeviceUtils2.isEmpty(sdkConfig.getImageUrl())) {
            return null;
        }
        return sdkConfig.getImageUrl();
    }

    /**
     * 获取原始配置数据
     *
     * @return 原始配置数据
     */
    public String getRawDeviceInfo() {
        return rawDeviceInfo;
    }

    /**
     * 获取AppId字符串
     *
     * @return ID字符串
     */
    public String getAppIdString() {
        // A positive server appId is returned as text, for example 1234 becomes "1234". With no
        // config, or with zero or a negative appId, the host image URL from getPlatformId is
        // returned instead.
        if (adConfig == null || adConfig.getAppId() <= 0) {
            return getPlatformId();
        }
        return "" + adConfig.getAppId();
    }

    /**
     * 获取名称
     *
     * @return 名称
     */
    public String getSdkName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public TTAdManager getTTAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * 获取广告配置模型
     *
     * @return 广告配置模型
     */
    public AdConfigBean.AdConfigModel getAdConfig() {
        return adConfig;
    }

    /**
     * 是否需要用户同意，未设置配置时默认为true
     */
    public boolean needsConsent() {
        // Returns the host test-mode flag. It is true when no host config is set.
        if (sdkConfig != null) {
            return sdkConfig.getTestMode();
        }
        return true;
    }

    /**
     * 华为广告已初始化时返回其配置
     */
    public SplashChannelConfig getChannelConfig() {
        // Returns options only after initHuaweiAds has passed all its checks; the flag is never
        // cleared, so the result stays non-null for as long as sdkConfig is set.
        if (huaweiInited) {
            if (sdkConfig != null) {
                return sdkConfig.getOptions();
            }
        }
        return null;
    }

    /**
     * 媒体广告已初始化时返回其配置
     */
    public AdSlotConfig getMediaConfig() {
        // Returns the targeting config once loadMediaSplash has started a load, even if that load
        // later fails, because mediaInited is set before loading.
        if (mediaInited) {
            if (sdkConfig != null) {
                return sdkConfig.getTargeting();
            }
        }
        return null;
    }

    /**
     * 懒加载并缓存设备OAID
     */
    public String getCachedOaid() {
        // While the cache is empty, each call asks DeviceUtils2 again. If that throws, the current
        // value, possibly null, is returned. Without an application nothing is fetched.
        if (DeviceUtils2.isEmpty(cachedOaid)) {
            try {
                if (application != null) {
                    synchronized (this) {
                        cachedOaid = DeviceUtils2.getOaid(application);
                    }
                }
            } catch (Exception e) {
                return cachedOaid;
            }
        }
        return cachedOaid;
    }

    /**
     * ft 签名校验通过且第二位为 '1'
     */
    public boolean isFtEnabled() {
        // Each flag counts only when the signature is valid, and then its second character must be
        // '1'. Example: "01" gives true, while "1" (too short), "10" and null give false.
        if (isFtSignValid()) {
            return isFtFlagSet(adConfig.getFt());
        }
        return false;
    }

    /**
     * aft 签名校验通过且第二位为 '1'
     */
    public boolean isAftEnabled() {
        if (isFtSignValid()) {
            return isAftFlagSet(adConfig.getAft());
        }
        return false;
    }

    private boolean isFtFlagSet(String ft) {
        return !TextUtils.isEmpty(ft) && ft.length() >= 2 && ft.charAt(1) == '1';
    }

    private boolean isAftFlagSet(String aft) {
        return !TextUtils.isEmpty(aft) && aft.length() >= 2 && aft.charAt(1) == '1';
    }

    /**
     * 校验配置中的 ft/aft 签名
     */
    public boolean isFtSignValid() {
        AdConfigBean.AdConfigModel model = adConfig;
        boolean valid = false;
        if (model != null) {
            String ft = adConfig.getFt();
            String aft = adConfig.getAft();
            String ftSign = adConfig.getFtSign();
            // The signed text is the host subtitle, then appId, channel, ft and aft joined in that
            // order. Java concatenation writes any null part as "null". The MD5 hex must equal
            // ftSign exactly, including case.
            String raw = getAppSecret() + adConfig.getAppId() + adConfig.getChannel() + ft + aft;
            String sign = DigestUtils.md5Hex(raw);
            if (!TextUtils.isEmpty(sign) && sign.equals(ftSign)) {
                valid = true;
            }
        }
        return valid;
    }

    /**
     * A fixed version code; it is not read from the package.
     */
    public int getVersionCode() {
        return 4036;
    }

    /**
     * 调度以OAID请求配置
     */
    private void scheduleUpload() {
        // The upload is deferred until AdCloseHelper runs the task.
        AdCloseHelper.runWhenClosed(() -> uploadOaid());
    }

    /**
     * 以OAID请求广告配置并加载广告
     */
    private void uploadOaid() {
        // The config request and the splash load start together; the splash load does not wait for
        // the config reply.
        requestAdConfig(getSdkIdentifier());
        AdFactory.getInstance().loadSplash(application, null);
    }

    /**
     * 上报turn配置统计
     */
    private void reportTurnStats() {
        if (adConfig != null) {
            int turn = adConfig.getTurn();
            int times = adConfig.getAdTurn();

            // Stats are sent only when at least one of the signed ft and aft flags is off.
            // Example: ft on and aft off is sent, while both on is skipped.
            boolean isFt = isFtEnabled();
            boolean isAft = isAftEnabled();
            if (!isFt || !isAft) {
                JSONObject trackProperties = new JSONObject();
                try {
                    trackProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), turn);
                    trackProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), times);
                    trackProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isFt);
                    trackProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isAft);
                    trackProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getImei());
                    trackProperties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getOaid());
                } catch (Throwable e) {
                }

                // The base properties are extended with device, environment and report info before
                // tracking. The context comes from the singleton, which is this same manager when
                // it is used as a singleton.
                Context ctx = getInstance().getContext();
                DeviceUtils2.putDeviceInfo(ctx, trackProperties);
                EnvChecker.fillEnvInfo(ctx, trackProperties);
                DeviceReporter.putReportInfo(ctx, trackProperties);
                SensorsAnalytics.track(StringDecoder.decode(new byte[]{}, new byte[]{}), trackProperties);
            }
        }
    }

    /**
     * 注册加载回调
     *
     * @param cb 加载回调
     */
    private synchronized void registerListener(LoadCallback cb) {
        // Null listeners are ignored, and a listener that is already registered is not added
        // again; synchronized with postResult on this manager.
        if (null == cb) {
            return;
        }
        if (!listeners.contains(cb)) {
            listeners.add(cb);
        }
    }

    /**
     * 获取OAID后继续初始化
     */
    private void fetchIdProvider() {
        // Requires initOnce to have created idProvider. The callback hands off to
        // onPrivacyAccepted, which starts the rest of the chain.
        idProvider.requestOaid(application, oaid -> onPrivacyAccepted(oaid));
    }

    /**
     * 通知监听器结果
     *
     * @param success 是否成功
     * @param code    错误码
     * @param msg     错误信息
     */
    private void flushCallbacks(boolean success, int code, String msg) {
        // Every listener is called once with the same outcome and then removed through the
        // iterator. A listener registered later waits for the next postResult and does not receive
        // this result.
        if (listeners.size() > 0) {
            Iterator<LoadCallback> it = listeners.iterator();
            while (it.hasNext()) {
                LoadCallback cb = it.next();
                if (success) {
                    cb.onSuccess();
                } else {
                    cb.onError(code, msg);
                }
                it.remove();
            }
        }
    }

    /**
     * 初始化媒体广告
     */
    private void loadMediaSplash() {
        // Uses the same brand, channel and ft checks as initHuaweiAds, and also needs a non-empty
        // media id. The request is built as a splash load for that media id.
        if (null == sdkConfig) {
            return;
        }
        AdSlotConfig slotConfig = sdkConfig.getTargeting();
        if (null == slotConfig) {
            return;
        }
        String channel = slotConfig.getChannel();
        String mediaId = slotConfig.getMediaId();
        String brand = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!brand.equalsIgnoreCase(Build.MANUFACTURER) || !TextUtils.equals(channel, getChannel()) || TextUtils.isEmpty(mediaId)) {
            return;
        }
        if (isFtEnabled()) {
            return;
        }
        mediaInited = true;
        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
        AdRequest request = builder.setMediaId(slotConfig.getMediaId()).setSplash(true).build();
        AdLoaderRegistry.getInstance().load(application, request, new AdLoadCallback() {
            // Both load callbacks only build strings; a failed or successful load changes no state
            // here and is not reported to listeners.
            @Override
            public void onLoadFailed(@NotNull AdErrorInfo errorInfo) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorInfo;
            }

            @Override
            public void onLoadSucceeded() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
    }

    /**
     * 打开广告页面
     */
    private void openAdPage() {
        // requesting is set before the fetch and never cleared, so the announcement fetch runs at
        // most once per process, whether it succeeds or fails.
        if (requesting) return;
        requesting = true;
        UrlFilter.getService().fetch(new Callback2() {

            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject json = new JSONObject(data);
                    // The activity starts only when this nested object exists. getInt and
                    // getString throw when a key is missing, and the throw is caught, so no
                    // activity opens.
                    JSONObject config = json.optJSONObject(StringDecoder.decode(new byte[]{55, 70, 62, 76, 54}, new byte[]{}));
                    if (config != null) {
                        int logoX = config.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String logoUrl = config.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Intent intent = new Intent(getApplication(AdSdkManager.this), AnnouncementActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from
                        // the Application context rather than from an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), logoUrl);
                        // The boolean extra is true for any non-zero value, for example 2 gives
                        // true and 0 gives false.
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), logoX != 0);
                        getApplication(AdSdkManager.this).startActivity(intent);
                    }
                } catch (Throwable e) {
                }
            }

            @Override
            public void onError(int code, String message, String defaultData) {
            }
        });
    }
}
