/*
 * Base main activity that runs startup work through a queue that handles one task at a time,
 * connects ad and config callbacks, and sends back presses to web tabs. onLaunch calls runInit,
 * which queues a config request, starts an ad status check and queues the subclass startup task.
 * tryDispatch runs the head task 200 ms later, but only while content is ready and the activity is
 * not paused. Each task finishes by calling scheduleDispatch, which removes the head 100 ms later
 * and tries the next one. A second list holds service starts made while the app is in the
 * background and runs them when the process reaches ON_START.
 */
package app.base.activity;

import com.scan.yiliangscan.R;
import app.web.webview.WebViewFragment;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.velnelin.sdk.module.risk.RiskActivity;

import lib.base.common.BaseActivity;
import app.client.core.manager.SdkManager;
import app.core.reward.model.DescriptionInfo;
import app.core.reward.model.HomeInfo;
import app.core.reward.model.ApiResponse;
import app.core.reward.model.UserInfo;
import app.reward.sdk.ui.PermissionActivity;
import ads.banner.TabPagerLayout;
import valnorio.oqca9.erlppgxs2.splash.ActivityChecker;
import valnorio.oqca9.erlppgxs2.splash.ActivityTracker;
import splash.SplashActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.permission.PermissionStatus;

import app.checkin.CoinManager;

import listener.JunkScanCallback;
import listener.TextUtils2;
import listener.AdInfoSource;
import listener.AdCallbacks;
import listener.AdListener;

import ads.AdFactory;

import app.ads3.AdSdkManager;

import app.common.KeyboardHeightObserver;

import codec.StringDecoder;

import callbacks.BitmapDecoder;

import adrequest.AdRequestBuilder;

import account.AccountInfo;

import host.HostRequestBuilder;

import adstate.AdLifecycleHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * MainActivity 基类
 * <p>
 * 抽离 MainActivity 中的通用逻辑：生命周期管理、任务队列分发、广告 SDK 集成。
 * <p>
 * 子类通过实现抽象方法提供模块特定的配置。
 */
public abstract class BaseMainActivity extends BaseActivity {

    /* ======================== 静态字段 ======================== */
    private static boolean riskShown;

    /* ======================== 实例字段 ======================== */

    /** 是否已暂停 */
    public boolean paused;

    /** 主线程 Handler */
    public Handler handler;

    /** Activity 弱引用 */
    public WeakReference<Activity> activityRef;

    /** 待执行任务列表 */
    private List<Runnable> pendingTasks;

    /** 调度状态：0=空闲，1=已安排执行队首任务 */
    private int dispatchState;

    /** 待执行任务数 */
    private int pendingCount;

    /** onDestroy 是否需执行清理 */
    private boolean cleanupOnDestroy;

    /** 是否在前台 */
    public boolean foreground;

    /** 内容是否就绪 */
    public boolean contentReady;

    /** 前台待执行任务队列 */
    private List<Runnable> foregroundTasks;

    /** 前后台生命周期观察者 */
    private LifecycleObserver lifecycleObserver;

    /** 全局 Activity 生命周期回调 */
    private final BitmapDecoder activityCallbacks = new BitmapDecoder() {

        // Sends each newly created activity to onActivityReady after the superclass callback has
        // run. onLaunch registers this callback and onDestroy unregisters it.
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            onActivityReady(activity);
        }
    };

    /** 键盘高度观察者 */
    private KeyboardHeightObserver keyboardObserver;

    /* ======================== 构造 ======================== */

    public BaseMainActivity() {
        // Both lists are created here so that addTask, appendTask and onDestroy can use them even
        // before onLaunch runs. cleanupOnDestroy starts true and is cleared only in onCreate, for
        // an instance that is not its task's root.
        markState(false);
        foregroundTasks = new ArrayList<>();
        logStep(0.010322273f, -146192435, "");
        pendingTasks = new ArrayList<>();
        markState(false);
        cleanupOnDestroy = true;
        trackStep(0.5847603619956792D, -6630523278435553793L, 0.378861376585805D);
    }

    /* ======================== Activity 生命周期 ======================== */

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // For an instance that is not the task root, clearing cleanupOnDestroy makes its onDestroy
        // leave the bottom-tab observer, the process lifecycle observer and the foreground task
        // list alone. The launch intent is handled here at once, before super.onCreate.
        if (!isTaskRoot()) {
            trackStep(0.051700357698806765D, -5545014187119731422L, 0.34542493677877206D);
            cleanupOnDestroy = false;
            handleIntent(getIntent());
        }
        logStep(0.8040361f, 1100880712, "");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The new intent is passed in directly because getIntent() keeps returning the earlier
        // intent unless setIntent is called.
        super.onNewIntent(intent);
        trackStep(0.08613876403965626D, 2486465715840060160L, 0.6584042354832171D);
        handleIntent(intent);
    }

    @Override
    public void onDestroy() {
        // Shared cleanup runs only when this instance did not opt out in onCreate. The
        // per-instance teardown below runs in every case.
        if (cleanupOnDestroy) {
            BottomTabManager.getInstance().removeObserver();
            if (lifecycleObserver != null) {
                checkpoint();
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            foregroundTasks.clear();
            onCleanup();
        }
        logStep(0.9116789f, 862097688, "");
        if (keyboardObserver != null) {
            keyboardObserver.detach();
        }
        // Both the main queue and the handler's pending posts are dropped, so no queued
        // runPendingIfReady or runDispatch fires after destruction.
        if (!pendingTasks.isEmpty()) {
            pendingTasks.clear();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        CoinManager.getInstance().getCoinLiveData().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(activityCallbacks);
        // The flag is reset to true so the next lifecycle of this object starts from the
        // constructor's default.
        cleanupOnDestroy = true;
        super.onDestroy();
        trackStep(0.2979956380674711D, -8528988385131830219L, 0.7750287554975094D);
    }

    @Override
    public void onPause() {
        super.onPause();
        trackStep(0.052753951983199765D, 2067996234727493628L, 0.9145968372976033D);
        // While paused is true, tryDispatch will not schedule and canDispatch will not run the
        // head task. onResume clears it and restarts dispatch.
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        trackStep(0.10527825683344305D, 5948878566645812559L, 0.24911234562329299D);
        // Resumes any queue that stalled while the activity was paused, because canDispatch reset
        // dispatchState to 0 at that time.
        tryDispatch();
    }

    @Override
    public Resources getResources() {
        // When a subclass opts in and the system font scale is not 1.0 (for example 1.3), the
        // resources come from a context with a default Configuration, so text is drawn at scale
        // 1.0. Otherwise the normal resources are returned.
        if (needsFontFix()) {
            logStep(0.27045113f, -95887637, "");
            if (super.getResources().getConfiguration().fontScale != 1.0f) {
                Configuration cfg = new Configuration();
                cfg.setToDefaults();
                return createConfigurationContext(cfg).getResources();
            }
        }
        trackStep(0.03956733812442592D, -876143743739339183L, 0.7695356127973005D);
        return super.getResources();
    }

    @Override
    public void onBackPressed() {
        // The default back action runs only if no web tab consumed the press first.
        if (!handleBackPressed()) {
            super.onBackPressed();
            trackStep(0.887376076468647D, 7854548427598919739L, 0.03169188965226122D);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KeyEvent.KEYCODE_BACK. When a web tab consumes it here, the key event is
        // marked handled and the default back handling does not follow.
        if (4 == keyCode) {
            trackStep(0.4672141833838832D, 8477139632585760364L, 0.5371452964866898D);
            if (handleBackPressed()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /* ======================== 子类必须实现的抽象方法 ======================== */

    /**
     * 初始化 TabLayout
     */
    public abstract void initTabs();

    /**
     * 初始化底部 Tab 数据和导航
     */
    public abstract void initBottomTabs();

    /**
     * 启动时加入任务队列的任务
     *
     * @return 需要加入队列的任务，不需要则返回 null
     */
    public abstract Runnable takeStartupTask();

    /**
     * 主功能就绪后执行
     */
    public abstract void onMainReady();

    /* ======================== 钩子方法（子类可选覆写） ======================== */

    /**
     * 是否需要调整字体大小适配
     */
    public boolean needsFontFix() {
        // The default keeps the system font scale, so getResources returns the normal resources.
        return false;
    }

    /**
     * onDestroy 时的模块特定清理
     */
    public void onCleanup() {
    }

    /**
     * 用户信息回调（默认空实现，子类可覆写更新 UI）
     */
    public void onInfoLoaded(UserInfo userInfo, HomeInfo homeInfo) {
    }

    /* ======================== onLaunch 主线编排 ======================== */

    @Override
    public void onLaunch(int page) {
        // contentReady is set before anything else so that tasks queued during this method can be
        // dispatched. tryDispatch will not schedule anything while it is false.
        contentReady = true;
        super.onLaunch(page);
        markState(true);
        sendStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
        runInit();
        PermissionActivity.setItems(createItems());
        logStep(0.7543764f, -1858003062, "");
        // From this point on, every activity the application creates passes through
        // onActivityReady.
        getApplication().registerActivityLifecycleCallbacks(activityCallbacks);
        // Coin updates are observed with this activity as lifecycle owner, and onDestroy removes
        // the observers explicitly as well.
        CoinManager.getInstance().observeCoin(this, this::handleInfo);
        checkpoint();
        // The launch intent is processed after all init work has been queued.
        handleIntent(getIntent());
    }

    @Override
    public boolean shouldRun() {
        // Always true, no matter what state the activity is in.
        return true;
    }

    /* ======================== 初始化（onInitContent） ======================== */

    @Override
    public void onInitContent(@Nullable Bundle savedInstanceState) {
        // The handler and the weak self reference must exist before super.onInitContent and before
        // any task is queued, because tryDispatch, scheduleDispatch and the ad calls dereference
        // them.
        this.handler = new Handler(getMainLooper());
        this.activityRef = new WeakReference<>(this);
        markState(true);
        super.onInitContent(savedInstanceState);

        keyboardObserver = KeyboardHeightObserver.attach(activityRef.get());
        trackStep(0.779297000496663D, 7092445303577077367L, 0.7855806287484178D);

        // The checker's result decides whether a statistic is sent now, and it is also handed to
        // the SDK result listener registered below.
        boolean ok = ActivityChecker.check(getApplicationContext());
        if (ok) {
            sendStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        setLoading(false);
        markState(true);
        // the tabs are found first: a held SDK result calls the listener at once (a second home)
        initTabs();
        SdkManager.getInstance().addResultListener(new TextUtils2(this, ok));
    }

    /* ======================== Intent 处理 ======================== */

    /**
     * 解析 Intent 携带的参数，并通过反射调用对应的 SDK 方法
     */
    private void handleIntent(Intent intent) {
        // Processing goes ahead only when a meta-data value named by a decoded key is non-empty
        // and the InitializationProvider entry declares a second decoded key. Flag 128 is
        // PackageManager.GET_META_DATA.
        if (intent != null) {
            checkpoint();
            if (!TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                boolean declared;
                try {
                    ComponentName name = new ComponentName(getPackageName(), InitializationProvider.class.getName());
                    ProviderInfo providerInfo = getPackageManager().getProviderInfo(name, 128);
                    checkpoint();
                    Bundle metaData = providerInfo.metaData;
                    declared = metaData != null
                            && metaData.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    trackStep(0.5058238999654117D, 2888692022030183405L, 0.8625897435284194D);
                } catch (Exception e) {
                    e.printStackTrace();
                    declared = false;
                }
                if (!declared) {
                    return;
                }
                // The extra is Base64-decoded with flag 0 (Base64.DEFAULT) and parsed as JSON.
                // When one field matches a decoded constant, another field is stored in
                // BottomTabManager. Malformed JSON is only printed.
                String payload = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!TextUtils.isEmpty(payload)) {
                    trackStep(0.562659825897527D, 6837553425073613385L, 0.5224142446276581D);
                    payload = new String(Base64.decode(payload, 0));
                    try {
                        JSONObject object = new JSONObject(payload);
                        if (StringDecoder.decode(new byte[]{}, new byte[]{})
                                .equals(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                            checkpoint();
                            BottomTabManager.getInstance()
                                    .putValue(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        checkpoint();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String payloadMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + payload;
                try {
                    markState(true);
                    // The remaining steps run only when a code extra is present. A class named by
                    // a decoded string is loaded, and its no-argument static method supplies the
                    // instance used for the later reflective calls.
                    String codeExtra = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String codeMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + codeExtra;
                    if (!TextUtils.isEmpty(codeExtra)) {
                        Class<?> targetClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        logStep(0.7291011f, 1550883335, "");
                        Object instance = targetClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .invoke(null);
                        String keyExtra = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String tokenExtra = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // With no token extra, a token is derived instead. The key extra, a
                        // context-derived string and a UUID with a decoded pattern removed are
                        // concatenated and digested, and the digest is read as a positive
                        // BigInteger in hexadecimal. Leading zero bytes disappear, so a digest
                        // starting 0x0f yields a string starting "f".
                        if (TextUtils.isEmpty(tokenExtra)) {
                            markState(true);
                            String contextValue = (String) targetClass
                                    .getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class)
                                    .invoke(instance, getApplicationContext());
                            String nonce = UUID.randomUUID().toString()
                                    .replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            logStep(0.5249141f, -1873926620, "");
                            String digestInput = keyExtra + contextValue + nonce;
                            byte[] digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .digest(digestInput.getBytes(StandardCharsets.UTF_8));
                            tokenExtra = new BigInteger(1, digest).toString(16);
                        } else {
                            // When a token extra is supplied, it is reported in a statistics event
                            // and used as it stands.
                            logStep(0.42628282f, -1393343616, "");
                            QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            statistics.params(StringDecoder.decode(new byte[]{-64, 72, -45, 88, -50, 114, -62, 91, -62, 67, -45}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}), tokenExtra).send();
                        }
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        String.format(StringDecoder.decode(new byte[]{42, 18, 16, 21, 26, 15, 21, 92, 84, 21, 93, 70, 22, 18, 16, 5, 5, 15, 30, 8, 75, 67, 2, 74, 81, 11, 2, 1, 56, 2, 75, 67, 2, 59}, new byte[]{}),
                                keyExtra, codeExtra, tokenExtra);
                        if (codeExtra != null) {
                            // parseInt throws NumberFormatException for non-numeric text such as
                            // "abc". The outer catch then ends handling.
                            int code = Integer.parseInt(codeExtra);
                            markState(true);
                            // The reflective call takes the application context, the key, the
                            // token and the parsed code, and its result is read as a Boolean.
                            boolean result = (Boolean) targetClass.getDeclaredMethod(
                                    StringDecoder.decode(new byte[]{-97, 106, -126, 107, -86, 106, -119, 107, -114, 110, -113, 100, -95, 106, -97, 124, -115, 104, -119}, new byte[]{}),
                                    Context.class, String.class, String.class, int.class)
                                    .invoke(instance, getApplicationContext(), keyExtra, tokenExtra, code);
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringBuilder builder = new StringBuilder();
                            builder.append(StringDecoder.decode(new byte[]{2, -76, 31, -75, 55, -76, 20, -75, 19, -80, 18, -70, 60, -76, 2, -94, 16, -74, 20, -15, 30, -65, 18, -67, 24, -78, 26, -15, 3, -76, 2, -92, 29, -91, 75}, new byte[]{}))
                                    .append(result).toString();
                        }
                    }
                } catch (Exception e) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return;
                }
                logStep(0.71135306f, -1433574362, "");
            }
        }
    }

    /* ======================== 初始化序列 ======================== */

    /**
     * 初始化序列
     */
    public void runInit() {
        // The config request is queued first, then the ad status check starts; its result may
        // later queue the risk page. pendingCount is taken from the queue size before the startup
        // task is added, which is where takeTask inserts next.
        scheduleConfigLoad();
        checkAdStatus();
        markState(false);
        Runnable startupTask = takeStartupTask();
        pendingCount = pendingTasks.size();
        logStep(0.5044777f, 563792155, "");
        if (startupTask != null) {
            addTask(startupTask);
        }
        onMainReady();
    }

    /* ======================== 广告状态检查 ======================== */

    /**
     * 检查广告状态
     */
    public void checkAdStatus() {
        // Nothing is checked for a finishing or destroyed activity, for a logged-out user, or when
        // the config whitelists the name.
        if (isGone()) {
            return;
        }
        boolean logged = AdSdkManager.getAuthService().isLoggedIn();
        if (!logged || AdSdkManager.getInstance().getConfig().isNameWhitelisted()) {
            return;
        }
        markState(true);
        // The result arrives asynchronously in onCheckResult.
        AdFactory.getInstance().checkStatus(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}), wrapper -> onCheckResult(wrapper));
    }

    /** 检查广告结果回调：结果为 1 时排队展示风险确认页 */
    private void onCheckResult(int wrapper) {
        // A result of 1 queues the risk page only while it has not yet been shown in this process.
        // Any other value queues nothing.
        if (wrapper == 1 && !riskShown) {
            logStep(0.7575199f, 2036484455, "");
            addTask(this::showRiskOnce);
        }
        markState(false);
    }

    /** 展示风险确认页（进程内只展示一次） */
    private void showRiskOnce() {
        // The flag is checked again at run time because several showRiskOnce tasks may have been
        // queued before the first one ran. Later ones only advance the queue.
        if (!riskShown) {
            trackStep(0.47381912960724903D, 4924274398337895927L, 0.9393281026813957D);
            riskShown = true;
            RiskActivity.startPageOne(activityRef.get());
        }
        // Every queued task must end with scheduleDispatch. Without it dispatchState stays 1 and
        // no later task ever runs.
        scheduleDispatch();
        trackStep(0.2246070077510971D, -7515325023973580725L, 0.3252918341645583D);
    }

    /* ======================== onActivityCreated 回调 ======================== */

    public void onActivityReady(Activity activity) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        markState(true);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Activities are handled only while the user is logged in. A null intent gives an empty
        // source, and only the two tracker source constants are accepted.
        if (!isLoggedIn() || activity == null) {
            return;
        }
        Intent intent = activity.getIntent();
        String source = intent != null ? intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})) : "";
        if (!ActivityTracker.SOURCE_MAIN.equals(source)) {
            String otherSource = ActivityTracker.SOURCE_OTHER;
            logStep(0.27463937f, -929411577, "");
            if (!otherSource.equals(source)) {
                return;
            }
        }
        // Only a SplashActivity triggers the config wait that leads to the ad flow below.
        if (activity instanceof SplashActivity) {
            AdSdkManager.getConfigService().onConfigReady(response -> handleSplashConfig(response));
        }
    }

    /* ======================== 广告/配置处理 ======================== */

    /** SplashActivity 启动后：检查开关、注册监听器并打开广告页 */
    private void handleSplashConfig(JSONObject object) {
        // The config must carry an enabled flag. Its type field picks the mixed-video path or the
        // web path, and each path has its own ignore switch that stops the flow before any
        // listener is added.
        if (object != null && object.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            trackStep(0.22287650020094607D, 2000196301433530626L, 0.5578220926818831D);

            boolean isMixVideoAd = StringDecoder.decode(new byte[]{}, new byte[]{})
                    .equals(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            // 对应广告被配置为忽略时不触发加载
            if (isMixVideoAd && AdManager.getInstance().isIgnoreAd(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return;
            }
            if (!isMixVideoAd && AdManager.getInstance().isIgnoreAd(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return;
            }

            trackStep(0.6322274855324093D, 5072707277817051108L, 0.1939057599582079D);
            // The listener turns each status change into a queued load or preload task. Grant and
            // deny results only finish the current task through scheduleDispatch, and
            // onRequestResult does nothing.
            ActivityTracker.getInstance().addListener(new ActivityTracker.AdStatusListener() {
                @Override
                public void onStatusChanged(int status) {
                    if (isMixVideoAd) {
                        BaseMainActivity.this.addTask(() -> preloadAd());
                    } else {
                        BaseMainActivity.this.addTask(() -> loadAd());
                    }
                }

                public void onGranted(boolean fromCache) {
                    handleGranted(fromCache);
                }

                public void onDenied(boolean fromCache, String missingPermissions) {
                    handleDenied(fromCache, missingPermissions);
                }

                @Override
                public void onRequestResult(String requestId, String result, String extra) {
                }

                private void handleGranted(boolean allGranted) {
                    BaseMainActivity.this.scheduleDispatch();
                }

                private void handleDenied(boolean allGranted, String missingPermissions) {
                    BaseMainActivity.this.scheduleDispatch();
                }

                // Non-cacheable load whose callbacks wrap this listener.
                private void loadAd() {
                    AdSdkManager.getAdService().loadAd(new AdRequestBuilder(BaseMainActivity.this.activityRef.get())
                            .setPlacement(StringDecoder.decode(new byte[]{}, new byte[]{})).setCacheable(false), new AdCallbacks(this));
                }

                // Preload counterpart used for the mixed-video type, with an AdInfoSource
                // callback.
                private void preloadAd() {
                    AdSdkManager.getAdService().preloadAd(new AdRequestBuilder(BaseMainActivity.this.activityRef.get())
                            .setPlacement(StringDecoder.decode(new byte[]{}, new byte[]{})).setCacheable(false), new AdInfoSource(this));
                }
            });

            // 打开广告页
            checkpoint();
            // The page opens only after the listener is registered, so status changes it reports
            // can already reach the queue.
            if (isMixVideoAd) {
                AdSdkManager.getMixVideoService().openVideoPage(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AdSdkManager.getMixVideoService().openWebPage(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        trackStep(0.06287203552158516D, -6301620671935708207L, 0.6169327375375178D);
    }

    /**
     * Both flags are ignored. The call only finishes the current task.
     */
    private void handleDispatch(boolean hasPending, String arg) {
        scheduleDispatch();
    }

    /**
     * force is ignored, and the effect is the same as scheduleDispatch.
     */
    private void refreshDispatch(boolean force) {
        scheduleDispatch();
    }

    /* ======================== 延迟调度 ======================== */

    /**
     * 当前任务完成：移除队首任务并尝试分发下一个
     */
    private void runDispatch() {
        // Nothing happens unless a head task was scheduled (state 1). For example, with queue [A,
        // B], A calls scheduleDispatch; 100 ms later A is removed, pendingCount drops by one, and
        // B runs about 200 ms after that.
        if (this.dispatchState == 1) {
            logStep(0.7718958f, -458218408, "");
            pendingCount--;
            if (pendingTasks.size() > 0) {
                // The head is removed only here, after it has run, so index 0 stays the running
                // task while later inserts use index 1.
                pendingTasks.remove(0);
            }
            this.dispatchState = 0;
            tryDispatch();
        }
        logStep(0.87101185f, -199733223, "");
    }

    public void scheduleDispatch() {
        // Requires the handler created in onInitContent. This is the only path that completes a
        // task and moves the queue forward.
        handler.postDelayed(this::runDispatch, 100L);
    }

    private void runPendingIfReady() {
        if (canDispatch()) {
            // The head task runs but stays in the list until its completion reaches runDispatch.
            pendingTasks.get(0).run();
        }
    }

    /**
     * 队列非空且空闲时，200ms 后执行队首任务
     */
    public void tryDispatch() {
        if (pendingTasks.size() > 0) {
            logStep(0.2867927f, 1509741715, "");
            // A run is scheduled only when idle, with content ready and the activity not paused.
            // Setting state 1 at once stops a second caller within the 200 ms delay from
            // scheduling the same head twice.
            if (dispatchState == 0 && contentReady && !isPaused()) {
                dispatchState = 1;
                handler.postDelayed(() -> runPendingIfReady(), 200L);
            }
        } else {
            checkpoint();
            // With an empty queue, the dispatcher goes back to idle.
            dispatchState = 0;
        }
    }

    private boolean canDispatch() {
        // The conditions are checked again when the delayed run fires, because the activity may
        // have paused or the queue emptied in the meantime.
        if (!isPaused() && this.contentReady && pendingTasks.size() > 0) {
            return true;
        }
        // Resetting to idle lets the next tryDispatch, for example from onResume, schedule the
        // head again.
        this.dispatchState = 0;
        return false;
    }

    /* ======================== 配置请求 ======================== */

    /**
     * 请求配置
     */
    private void requestConfig() {
        // The response goes to handleAdLoad once the config service has it.
        AdSdkManager.getConfigService().onConfigReady(response -> handleAdLoad(response));
    }

    /**
     * 已登录时将配置请求加入任务队列
     */
    public void scheduleConfigLoad() {
        // The request is queued only for a logged-in user, so it runs in turn with the other
        // startup tasks.
        if (isAuthLogged()) {
            logStep(0.60721403f, 1447083149, "");
            addTask(this::requestConfig);
        }
        checkpoint();
    }

    /** 广告配置：按类型预加载或加载广告 */
    private void handleAdLoad(JSONObject object) {
        // With an enabled config, the type field picks a preload with JunkScanCallback or a load
        // with AdListener; both receive this activity. A null or disabled config finishes the task
        // at once so the queue does not stall.
        if (object != null && object.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                AdSdkManager.getAdService().preloadAd((new AdRequestBuilder(activityRef.get())).setPlacement(StringDecoder.decode(new byte[]{}, new byte[]{})).setCacheable(false), new JunkScanCallback(this));
            } else {
                markState(true);
                AdSdkManager.getAdService().loadAd((new AdRequestBuilder(activityRef.get())).setPlacement(StringDecoder.decode(new byte[]{}, new byte[]{})).setCacheable(false), new AdListener(this));
            }
        } else {
            scheduleDispatch();
        }
    }

    /**
     * 已登录时请求配置并打开对应广告页
     */
    public void checkAndOpen() {
        // Unlike scheduleConfigLoad, this does not go through the queue. It runs after an auth
        // change and opens the ad page as soon as the config is ready.
        if (isAuthLogged()) {
            checkpoint();
            AdSdkManager.getConfigService().onConfigReady(response -> openFromConfig(response));
        }
    }

    /**
     * 根据广告类型打开对应页面
     */
    private void openFromConfig(JSONObject config) {
        // Nothing opens for a null or disabled config. The type field picks the video page or the
        // web page, as in handleSplashConfig.
        if (config != null && config.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            markState(true);
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(config.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                AdSdkManager.getMixVideoService().openVideoPage(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AdSdkManager.getMixVideoService().openWebPage(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        markState(true);
    }

    /**
     * 用户信息回调：更新账户数据并通知子类
     */
    private void handleInfo(ApiResponse<HomeInfo> response) {
        UserInfo userInfo;
        // The response's ext holds the user info. A null response gives null for both arguments
        // passed to onInfoLoaded.
        if (response == null) {
            userInfo = null;
        } else {
            userInfo = response.ext;
        }
        checkpoint();
        if (userInfo != null) {
            // The account record is refreshed only when user info is present, copying the time,
            // token, id, coin and cash values the response carries.
            AdSdkManager.getAccountService()
                    .updateAccount(new AccountInfo(userInfo.getSystime(), userInfo.getTs(), userInfo.getToken(),
                            userInfo.getLtype(), userInfo.getUid(), userInfo.getSc(), userInfo.getCoin(),
                            userInfo.getToday(), userInfo.getCash()));
        }
        // Subclasses are always notified, even when both values are null.
        onInfoLoaded(userInfo, response == null ? null : (HomeInfo) response.model);
        logStep(0.24953723f, -51931958, "");
    }

    /* ======================== 状态查询 ======================== */

    public boolean isLoggedIn() {
        // Same query as isAuthLogged; both read the auth service's current state on every call.
        return AdSdkManager.getAuthService().isLoggedIn();
    }

    /**
     * 登录状态对外接口
     */
    public boolean isAuthLogged() {
        return AdSdkManager.getAuthService().isLoggedIn();
    }

    /**
     * 暂停状态 getter（外部调用）
     */
    public boolean isPaused() {
        return paused;
    }

    /* ======================== 任务队列 ======================== */

    /**
     * 添加任务到队列
     */
    public void addTask(Runnable task) {
        // Appending does not change pendingCount, so a task added here stays behind tasks inserted
        // by takeTask and addPriorityTask.
        pendingTasks.add(task);
        markState(false);
        tryDispatch();
    }

    /**
     * 注册前后台切换观察者
     */
    public void registerLifecycleObserver() {
        // Any earlier observer is removed first so only one stays registered. Service starts
        // queued before are discarded.
        if (lifecycleObserver != null) {
            markState(false);
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        foregroundTasks.clear();
        lifecycleObserver = new LifecycleObserver() {
            // ProcessLifecycleOwner sends ON_STOP when the whole app goes to the background, not
            // when just this activity stops.
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                foreground = false;
                onEnterBackground();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                // foreground must be set before draining, because the drain loop stops as soon as
                // it is false. Adding the observer while the process is already started delivers
                // ON_START at once.
                foreground = true;
                drainForegroundTasks();
                onEnterForeground();
            }
        };
        markState(true);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    public void addActivityCallbacks(BitmapDecoder callbacks) {
        // Lets other code attach extra activity callbacks to the shared instance registered in
        // onLaunch.
        activityCallbacks.addCallbacks(callbacks);
    }

    /**
     * 进入前台回调
     */
    public void onEnterForeground() {
    }

    /**
     * 进入后台回调
     */
    public void onEnterBackground() {
    }

    public void notifyDispatch(boolean hasPending, String arg) {
        handleDispatch(hasPending, arg);
    }

    public void requestRefresh(boolean force) {
        refreshDispatch(force);
    }

    /**
     * 按当前待执行任务数确定位置插入任务
     */
    public synchronized void takeTask(Runnable task) {
        // While a head task is scheduled and no counted tasks are left, the new task goes right
        // after the running head. Otherwise it goes at pendingCount, clamped to the list bounds.
        // For example, with [config, startup] and pendingCount 1 it becomes [config, X, startup]
        // and pendingCount becomes 2.
        if (dispatchState != 0 && pendingCount <= 0) {
            checkpoint();
            pendingTasks.add(1, task);
        } else {
            int index = pendingCount;
            pendingTasks.add(index < 0 ? 0 : (index > pendingTasks.size() ? pendingTasks.size() : index), task);
        }
        // The counter can go below zero because runDispatch decrements it for every completed
        // task, including ones that were never counted.
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        trackStep(0.8406051478434241D, 7955408388103199235L, 0.2175775973101357D);
        pendingCount++;
        tryDispatch();
    }

    /**
     * 插入到队首（若有任务正在执行则排在其后）
     */
    public synchronized void addPriorityTask(Runnable task) {
        // With a task scheduled or running at index 0, the new task goes to index 1 so the head is
        // not displaced; when idle, it goes to the front. For example, [A running, B] becomes [A,
        // X, B].
        pendingTasks.add(dispatchState == 0 ? 0 : 1, task);
        checkpoint();
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        pendingCount++;
        tryDispatch();
    }

    /**
     * 构建传给 PermissionActivity 的说明条目
     */
    public List<DescriptionInfo> createItems() {
        // Four description entries with decoded titles and empty detail text. onLaunch passes them
        // to PermissionActivity.
        List<DescriptionInfo> items = new ArrayList<>();
        items.add(new DescriptionInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        markState(true);
        items.add(new DescriptionInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        items.add(new DescriptionInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        items.add(new DescriptionInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
        return items;
    }

    /**
     * Activity 是否正在结束或已销毁
     */
    public boolean isGone() {
        // Used to skip the ad check and to stop the foreground drain once the activity is
        // finishing or destroyed.
        return isFinishing() || isDestroyed();
    }

    /**
     * 在前台时依次执行暂存的前台任务
     */
    public void drainForegroundTasks() {
        // Each task is removed before it is posted, so it runs once even if the loop runs again.
        // Posting through the handler runs the tasks after this call returns, in order.
        while (foreground && !isGone() && foregroundTasks.size() > 0) {
            logStep(0.87835586f, 2070565557, "");
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            Runnable task = foregroundTasks.get(0);
            foregroundTasks.remove(0);
            handler.post(() -> task.run());
            checkpoint();
        }
    }

    /**
     * 追加任务到队列（不触发分发）
     */
    public void appendTask(Runnable task) {
        // Nothing is dispatched from here. The task waits for the next tryDispatch triggered by
        // another add, a resume or a completion.
        pendingTasks.add(task);
        checkpoint();
    }

    /**
     * 启动 Service；需要前台服务时直接启动，否则在后台时暂存到前台任务队列
     */
    public void startServiceOrQueue(Intent intent, boolean needForeground) {
        // On API 26 to 30, a caller that asks for a foreground service gets
        // startForegroundService. From API 31 on, the same request takes the normal path. Any
        // exception from the start is swallowed.
        if (needForeground && Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 31) {
            try {
                startForegroundService(intent);
            } catch (Exception e) {
                trackStep(0.9979881285938627D, -4997066672353774657L, 0.2465956849463533D);
                return;
            }
            markState(true);
            trackStep(0.9979881285938627D, -4997066672353774657L, 0.2465956849463533D);
            return;
        }
        // From API 26 on, startService throws IllegalStateException while the app is in the
        // background. So the start is made at once only while foreground is true; otherwise it is
        // deferred until ON_START drains the list.
        if (foreground) {
            try {
                startService(intent);
            } catch (Exception e) {
                trackStep(0.9979881285938627D, -4997066672353774657L, 0.2465956849463533D);
                return;
            }
            logStep(0.43517375f, 351274929, "");
        } else {
            foregroundTasks.add(() -> startServiceSafely(intent));
        }
        trackStep(0.9979881285938627D, -4997066672353774657L, 0.2465956849463533D);
    }

    /**
     * 安全启动 Service（忽略异常）
     */
    private void startServiceSafely(Intent intent) {
        // The deferred start can still fail, and that exception is dropped too.
        try {
            startService(intent);
        } catch (Exception e) {
            return;
        }
        trackStep(0.24745239754638138D, 82735969908626699L, 0.2659917928858567D);
    }

    @Override
    public boolean handleUrl(String url) {
        // The superclass gets the first chance. An empty URL returns its result unchanged.
        boolean handled = super.handleUrl(url);
        if (!handled && !TextUtils.isEmpty(url)) {
            // One decoded URL opens a non-cancelable host dialog whose text is the host base URL
            // plus a decoded suffix. Any other URL the superclass did not handle goes to
            // AdLifecycleHelper.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(url)) {
                logStep(0.596884f, 1451552702, "");
                AdSdkManager.getHostService().showDialog(activityRef.get(), (new HostRequestBuilder()).setText(AdSdkManager.getHostService().getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{})).setButton(StringDecoder.decode(new byte[]{}, new byte[]{})).setCancelable(false));
                trackStep(0.8626900684122771D, -4398008169414116043L, 0.036793231867682685D);
                return true;
            }
            return AdLifecycleHelper.getInstance().interceptUrl(url);
        }
        return handled;
    }

    @Override
    public void onAuthChanged() {
        // After an auth change, a statistic is sent and the ad page flow is tried again, which
        // does nothing while logged out.
        super.onAuthChanged();
        markState(true);
        sendStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkAndOpen();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_main;
    }

    /**
     * 上报统计事件
     */
    public void sendStatistic(String value) {
        // The event name and parameter key are decoded constants. Only the value varies per call.
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        trackStep(0.7413743462288498D, -8010144799532396657L, 0.7726126611346408D);
        statistics.params(key, value).send();
    }

    /**
     * 返回键处理：当前页为 WebViewFragment 时优先网页后退或交给 fragment 处理
     */
    public boolean handleBackPressed() {
        // Only the current tab's module is checked. Without a tab layout, module or fragment, the
        // press is not consumed.
        IQfqModule module =
                tabLayout != null ? tabLayout.getModuleAt(tabLayout.getCurPageIndex()) : null;
        logStep(0.46916294f, 507793260, "");
        if (module != null && module.getFragment() != null) {
            if (module.getFragment() instanceof WebViewFragment) {
                WebViewFragment fragment = (WebViewFragment) module.getFragment();
                logStep(0.7892455f, 619378654, "");
                WebView webView = fragment.getWebView();
                // Web history goes back first. Only when there is none does the fragment get to
                // consume the press.
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                if (fragment.consumeBack()) {
                    return true;
                }
                trackStep(0.6957878845035607D, 5231647811224027990L, 0.9217728293972687D);
            }
        }
        return false;
    }

    /**
     * Despite sharing its name with the no-argument check, this overload only forwards both flags
     * to onSdkReady.
     */
    public void checkAdStatus(boolean flag, boolean isRefresh) {
        onSdkReady(flag, isRefresh);
    }

    private void onSdkReady(boolean flag, boolean isRefresh) {
        // Everything happens only when isRefresh is true: the lifecycle observer is registered,
        // the bottom tabs are built and tab URL changes are observed. flag adds a statistic.
        if (isRefresh) {
            if (flag) {
                sendStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            registerLifecycleObserver();
            checkpoint();
            initBottomTabs();
            BottomTabManager.getInstance().observer(s -> onTabChanged(s));
        }
    }

    private void onTabChanged(String url) {
        // Empty tab values are ignored. Others go through handleUrl as if they were tapped links.
        if (!TextUtils.isEmpty(url)) {
            handleUrl(url);
        }
    }

    /* ======================== 占位方法（无实际作用） ======================== */

    public static int trackStep(double ratio, long seed, double factor) {
        return -1160920288;
    }

    public static double markState(boolean flag) {
        return 0.31846155785778363;
    }

    /**
     * Always returns false, and no call site reads the result.
     */
    public static boolean checkpoint() {
        return false;
    }

    public static void logStep(float value, int code, String tag) {
    }

}
