/*
 * Runs an abstract fullscreen launch screen that shows a timed progress bar while SdkManager
 * starts, then displays a splash either through ActivityTracker or through a SplashLoader.
 * onCreate binds the views, reads the launch source from the intent and calls verifyAndStart,
 * which calls startSplash; startSplash registers a settings listener, launches the SDK when needed
 * and hands off to the subclass's refreshSplash. Subclasses report the outcome through
 * notifySplashLoaded, which moves to the UI thread and either navigates to the splash or reveals
 * the login button. The progress animator's end callback drives automatic retries up to the
 * configured count, then shows an error tip that a tap retries. The login button checks privacy
 * consent, app id and logout state before calling WeChatApi.login.
 */
package splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

import com.scan.yiliangscan.R;
import app.client.core.manager.SdkManager;
import valnorio.oqca9.erlppgxs2.splash.ActivityChecker;
import valnorio.oqca9.erlppgxs2.splash.ActivityTracker;
import valnorio.oqca9.erlppgxs2.splash.SplashConfig;
import valnorio.oqca9.erlppgxs2.splash.SplashCoverActivity;

import ad.config.AdSdkManager;
import ad.mediation.SplashLoader;
import app.analytics.ActionHandler;
import app.callback.SplashCallback;
import app.common.ActivityInitializer;
import app.common.AppInitializer;
import app.common.ServiceStatus;
import app.common.ToastUtils2;
import app.sdk.ResultCallback;
import app.sdk.SdkConfig;
import app.settings.SplashSettingsListener;
import codec.StringDecoder;
import app.wechat.WeChatApi;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 启动页基类
 */
public abstract class SplashActivity extends FragmentActivity {
    /**
     * Static flag shared by every instance: onCreate sets it true and onDestroy sets it false, so
     * other code can read it without holding an activity.
     */
    public static boolean alive = false;

    public final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Created in onCreate before verifyAndStart runs; verifyAndStart validates its target with
     * ActivityChecker, and loadSplash hands its target to the tracker, the loader and
     * SplashCoverActivity.
     */
    public WeakReference<FragmentActivity> activityRef = null;
    /**
     * Its bottom padding is a signal: navigateToMain or initViews may zero it, and onLoaded passes
     * getPaddingBottom() == 0 to SplashCoverActivity.start.
     */
    public ViewGroup splashContainer;                                           //广告容器
    /**
     * Never left empty after onCreate; compared with decoded constants to choose between the
     * progress animation and the user-name hint, and whether padding is cleared.
     */
    public String source;                                                       //打开模式
    private SplashLoader splashLoader;
    private TextView statusText;                                               //加载状态文字
    private ProgressBar progressBar;                                           //加载进度条
    private View progressContainer;                                             //加载动画容器
    private TextView appNameView;                                               //应用名
    /**
     * Set true on the first successful load and never reset, so a later animation end skips the
     * retry and failure path.
     */
    private boolean loaded = false;
    private ImageView loginButton;                                              //微信登录按钮

    /**
     * Set by onAnimationCancel and cleared right after start(); because ValueAnimator.cancel fires
     * onAnimationCancel before onAnimationEnd, a cancelled run reaches its end callback with this
     * true and shows no failure.
     */
    private boolean cancelled;                                                  //上次动画是否取消(加载失败时候)
    public ValueAnimator progressAnimator;
    /**
     * Automatic retry count: onAnimationEnd raises it up to getAutoRetryTimes and resets it to 0
     * once the failure tip is shown; while it is above 0, startSplash relaunches the SDK and
     * updateProgress shows the reload tip.
     */
    private int retryCount;                                                     //登录失败，重试次数

    /**
     * Registered with SdkManager on the first startSplash only; the null check keeps later retries
     * from adding a second listener.
     */
    private ResultCallback settingsListener;
    /**
     * 点击重试请求
     */
    private boolean retryRequested;

    /**
     * 获取布局
     */
    public int getLayoutId() {
        // Subclasses may return another layout, but it must hold splash_container,
        // ll_progress_container, pb_splash, tv_status and iv_splash_top, which are used without
        // null checks.
        return R.layout.activity_qfq_splash;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityInitializer.initialize(this);
        super.onCreate(savedInstanceState);
        // getRequestedOrientation is abstract here, so the subclass's value is applied before any
        // layout is inflated.
        setRequestedOrientation(getRequestedOrientation());
        alive = true;

        // requestWindowFeature must come before setContentView; Android rejects it once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);					// 去标题栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                , WindowManager.LayoutParams.FLAG_FULLSCREEN);			// 去状态栏

        setContentView(getLayoutId());

        // Must be assigned before verifyAndStart, which reads it immediately.
        activityRef = new WeakReference<>(this);                                 //缓存Activity

        bindViews();

        // A missing intent or an empty extra both fall through to the decoded default below.
        source = getIntent() != null ? getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        if (TextUtils.isEmpty(source)) {
            source = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Created before verifyAndStart so that loadSplash, which may run after refreshSplash
        // reports a result, always has a loader.
        splashLoader = new SplashLoader();

        // Starts the whole chain; everything it needs (views, source, loader) is set up above.
        verifyAndStart();
    }

    /**
     * Overrides the Activity getter as abstract so each subclass must state its orientation.
     */
    @Override
    public abstract int getRequestedOrientation();

    /**
     * With the default false, onSplashFinished calls navigateToMain directly; returning true
     * routes success through proceedToMain instead.
     */
    public boolean isSplashAdEnabled() {
        return false;
    }

    /**
     * 显示广告 / 完成启动
     */
    public void proceedToMain() {
        navigateToMain();
    }

    /**
     * When source differs from the decoded constant the container padding is cleared, so onLoaded
     * later sees bottom padding 0 and passes true to SplashCoverActivity.start.
     */
    public void navigateToMain() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(source)) {
            splashContainer.setPadding(0, 0, 0, 0);
        }
        loadSplash();
    }

    /**
     * 加载开屏
     */
    public void loadSplash() {
        // The tracker callback ends this screen: onFinished shows the user name, finishes with a
        // fade, while onError only stops the progress bar and shows the name, leaving the activity
        // open.
        ActivityTracker.getTracker().setSplashCallback(new SplashCallback() {
            @Override
            public void onFinished(int type) {
                SplashActivity.this.showUserName();
                SplashActivity.this.finish();
                SplashActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            @Override
            public void onError(String code, String message, String extra) {
                SplashActivity.this.cancelAnimation();
                SplashActivity.this.showUserName();
            }
        });
        // Used only on the loader path below; onDismissed and onFailed push states 4 and 2 into
        // the tracker, and onLoaded opens SplashCoverActivity.
        splashLoader.setLoadListener(new SplashLoader.LoadListener() {
            @Override
            public void onDismissed() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                ActivityTracker.getTracker().setState(4);
            }

            @Override
            public void onLoaded(boolean success) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + success;
                Activity activity = SplashActivity.this.activityRef.get();
                SplashActivity splashActivity = SplashActivity.this;
                // The third argument comes from padding: for example, after navigateToMain or
                // initViews zeroed the container padding, getPaddingBottom() is 0 and true is
                // passed.
                SplashCoverActivity.start(activity, splashActivity.source,
                        splashActivity.splashContainer.getPaddingBottom() == 0, success);
            }

            @Override
            public void onFailed(String error) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + error;
                ActivityTracker.getTracker().setState(2);
            }
        });

        SplashConfig splashConfig = ActivityTracker.getTracker().getSplashConfig();
        // && binds tighter than ||, so this reads (config present and isOriginalLogicLoadSplash)
        // or a media config or a channel config; any one of the three sends the splash to the
        // tracker, otherwise the loader fetches it with the tracker's splash key.
        if (splashConfig != null && splashConfig.isOriginalLogicLoadSplash()
                || AdSdkManager.getInstance().getMediaConfig() != null
                || AdSdkManager.getInstance().getChannelConfig() != null) {
            //自定义开屏
            ActivityTracker.getTracker()
                    .showSplash(
                            activityRef.get()
                            , splashContainer
                            , source
                            , !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(source));
        } else {
            //聚合SDK开屏
            splashLoader.load(activityRef.get(), source, ActivityTracker.getTracker().getSplashKey());
        }

    }

    /**
     * 开始执行启动
     */
    public abstract void refreshSplash();

    /**
     * 开屏加载结果
     */
    public abstract void onSplashLoaded(boolean success);

    /**
     * 校验页面后开始启动
     */
    public void verifyAndStart() {
        Activity _activity = activityRef.get();
        // If the activity fails ActivityChecker, nothing starts and no statistic is sent.
        if (!ActivityChecker.isValid(_activity)) {
            return;
        }

        // Retry decisions inside startSplash come from retryRequested and retryCount, not from
        // this argument.
        startSplash(false);

        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .send();
    }

    /**
     * 绑定视图
     */
    public void bindViews() {
        splashContainer = findViewById(R.id.splash_container);
        // Tags the container so code that receives it can identify it.
        splashContainer.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));               //tag标记
        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar = findViewById(R.id.pb_splash);
        statusText = findViewById(R.id.tv_status);

        initViews();

        SplashConfig splashConfig = ActivityTracker.getTracker().getSplashConfig();
        // With no SplashConfig the icon, app name and top image keep the visibility set in the
        // layout.
        if (splashConfig != null) {
            appNameView = findViewById(R.id.tv_app_name);
            // 开屏广告应用图标
            ImageView icon = findViewById(R.id.iv_icon);
            if (icon != null)
                icon.setVisibility(splashConfig.isShowIconInSplashBottom() ? View.VISIBLE : View.GONE);

            // 开屏广告应用名称
            if (appNameView != null)
                appNameView.setVisibility(splashConfig.isShowAppNameInSplashBottom() ? View.VISIBLE : View.INVISIBLE);

            // Inverse of the app-name flag: when the name shows at the bottom the top image
            // becomes INVISIBLE, keeping its space, otherwise it is VISIBLE.
            ImageView splashTop = findViewById(R.id.iv_splash_top);
            if (splashTop != null)
                splashTop.setVisibility(splashConfig.isShowAppNameInSplashBottom() ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Left empty so back does nothing; onKeyDown also consumes KEYCODE_BACK.
     */
    @Override
    public void onBackPressed() {
        // 禁止点击返回键

    }

    @Override
    public void onDestroy() {
        alive = false;

        // Cancelling still runs onAnimationEnd, which calls showDone if the SDK is ready, but with
        // cancelled set it never retries or shows a failure.
        cancelAnimation();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 取消动画
     */
    public void cancelAnimation() {
        // Only a running animator is cancelled; the progress container is hidden in every case, so
        // it must already be bound.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);
    }

    /**
     * 是否启用微信登录
     */
    public boolean isWeChatLoginEnabled() {
        // True only when the value QfqSystemUtil.getMetaData returns for the decoded key equals
        // the decoded constant and the SDK config is enabled.
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(QfqSystemUtil.getMetaData(getApplicationContext(),
                        StringDecoder.decode(new byte[]{}, new byte[]{})))
                && SdkManager.getInstance().getConfig().isEnabled();
    }

    /**
     * 开始启动
     */
    public void startSplash(boolean isReLoad) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The decoded constant picks the mode: a match starts the timed progress bar, anything
        // else shows the user-name hint.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(source)) {
            // 启动开屏显示动画
            startProgressAnimation();
        } else {
            // 其他开屏方式显示用户信息
            showUserName();
        }

        if (settingsListener == null) {
            settingsListener = new SplashSettingsListener(this);
            SdkManager.getInstance().addResultListener(settingsListener);
        }
        // A manual retry or any automatic retry relaunches the SDK even if it is ready, and
        // retryRequested is consumed here; on a first run the SDK launches only when not ready.
        // Example: retryCount 0, no tap, SDK ready → no launch, straight to refreshSplash; after
        // one auto retry, retryCount 1 → launch.
        if (retryRequested || retryCount > 0) {
            // 重试时重新启动SDK
            retryRequested = false;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            SdkManager.getInstance().launch(getApplication());
        } else if (!SdkManager.getInstance().isStateReady()) {
            SdkManager.getInstance().launch(getApplication());
        }

        // The subclass starts its splash work and is expected to report back through
        // notifySplashLoaded.
        refreshSplash();
    }

    /**
     * 初始化动画
     */
    private void startProgressAnimation() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Cancelling the old animator fires its listener with cancelled true, so its end callback
        // neither retries nor reports failure.
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }

        // Runs 1 to 99 only; the bar reaches 100 solely through showDone.
        progressAnimator = ValueAnimator.ofInt(1, 99);            //属性动画，数值从1-99
        final SplashConfig splashConfig = ActivityTracker.getTracker().getSplashConfig();
        progressContainer.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener(animation -> updateProgress(splashConfig, animation));
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // End-of-run order matters: a ready SDK wins, then cancel or success suppress
                // everything, then retries, then failure. Example with getAutoRetryTimes 2: ends
                // raise retryCount 0→1 and 1→2, each restarting the run; the third end shows the
                // failure tip and resets the count to 0.
                if (SdkManager.getInstance().isStateReady()) {
                    showDone();
                    return;
                }
                if (cancelled || loaded) {
                    // 动画取消 / 已启动完毕不显示失败
                    return;
                }
                if (retryCount < ActivityTracker.getTracker()
                        .getSplashConfig().getAutoRetryTimes()) {
                    // 自动重试
                    retryCount++;
                    startSplash(true);
                    return;
                }

                onLoadFailed();
                retryCount = 0;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }
        });
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        //总时间
        long duration = 15000;
        // Default 15000 ms; a positive configured timeout replaces it, e.g. 8000 moves the bar
        // from 1 to 99 over 8 s with ease-in and ease-out.
        if (splashConfig != null && splashConfig.getLoadSplashTimeout() > 0)
            duration = splashConfig.getLoadSplashTimeout();
        progressAnimator.setDuration(duration);

        // 重置动画播放速度
        AnimationUtil.fixDurationScale();

        progressAnimator.start();
        // Cleared after start() so any cancel fired while setting up the new run is forgotten.
        cancelled = false;
    }

    /**
     * 更新进度
     */
    private void updateProgress(SplashConfig splashConfig, ValueAnimator animation) {
        // ofInt makes the animated value an Integer, so the cast unboxes it safely.
        int value = (int) animation.getAnimatedValue();
        progressBar.setProgress(value);
        String text;
        // Three texts: ready uses a decoded format with the percent; retrying formats the reload
        // tip with retryCount and percent, e.g. 1 and 40; otherwise the load tip with the percent.
        // An empty tip uses the decoded hint, and any exception from format, including a null
        // splashConfig, falls back to the hint.
        if (SdkManager.getInstance().isStateReady()) {
            text = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } else if (retryCount > 0) {
            String hint = StringDecoder.decode(new byte[]{}, new byte[]{});
            try {
                text = String.format(Locale.getDefault()
                        , TextUtils.isEmpty(splashConfig.getReloadSplashTips()) ?
                                hint : splashConfig.getReloadSplashTips()
                        , retryCount, value);
            } catch (Exception e) {
                text = String.format(Locale.getDefault(), hint, retryCount, value);
            }
        } else {
            String hint = StringDecoder.decode(new byte[]{}, new byte[]{});
            try {
                text = String.format(Locale.getDefault()
                        , TextUtils.isEmpty(splashConfig.getLoadSplashTips()) ?
                                hint : splashConfig.getLoadSplashTips(), value);
            } catch (Exception e) {
                text = String.format(Locale.getDefault(), hint, value);
            }
        }
        statusText.setText(text);
    }

    /**
     * 显示加载完毕：登录状态
     */
    private void showDone() {
        // Only state 3 counts as done; other ready states leave the bar as it is.
        if (SdkManager.getInstance().getState() != 3) {
            return;
        }

        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }

        // Forces 100, a value the 1–99 animation never reaches.
        progressBar.setProgress(100);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        progressContainer.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化登录视图
     */
    private void initViews() {
        loginButton = findViewById(R.id.btn_wx_login);

        // Computed once; the click lambda below captures this value, so later config changes do
        // not affect it.
        boolean channelWeChat = isWeChatLoginEnabled();
        final CheckBox privacyCheckBox = findViewById(R.id.cb_privacy);
        if (channelWeChat && privacyCheckBox != null) {
            privacyCheckBox.setVisibility(View.VISIBLE);
        }

        if (loginButton != null) {
            loginButton.setOnClickListener(v -> onLoginClick(channelWeChat, privacyCheckBox, v));
        }

        // 补充默认开关数值
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            SdkConfig sdkConfig = SdkManager.getInstance().getConfig();
            sdkConfig.setEnabled(true);
            QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Clearing the container padding here also makes onLoaded later pass true to
        // SplashCoverActivity.start.
        if (SdkManager.getInstance().getConfig().isEnabled()) {
            // 去除Logo的Padding
            View logoView = findViewById(R.id.iv_splash_top);
            logoView.setPadding(0, 0, 0, 0);
            findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);
        }
    }

    /**
     * 登录按钮点击
     */
    private void onLoginClick(boolean channelWeChat, CheckBox privacyCheckBox, View v) {
        final SdkManager sdkManager = SdkManager.getInstance();

        // State 2 marks a login in progress; it is set below before the app-id check, so repeat
        // taps are ignored from then on.
        if (sdkManager.getState() == 2) {
            // 登录进行中
            return;
        }

        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .send();

        // Checked before the state changes, so a user who has not ticked the box can simply tap
        // again after ticking it.
        if (channelWeChat && privacyCheckBox != null && !privacyCheckBox.isChecked()) {
            // 未勾选隐私协议
            ToastUtils2.showShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .send();
            return;
        }


        sdkManager.setState((byte) 2);

        // An empty app id and a null API both report failure to SdkManager and stop before any
        // login call.
        if (TextUtils.isEmpty(sdkManager.resolveWeChatAppId(getApplicationContext()))) {
            // 未设置 APP ID
            sdkManager.notifyLoginFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ToastUtils2.showShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));

            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .send();
            return;
        }

        if (WeChatApi.getApi(getApplicationContext(), sdkManager.resolveWeChatAppId(getApplicationContext())) == null) {
            // 微信实例为空
            sdkManager.notifyLoginFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .send();
            return;
        }

        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            // 已登出
            ToastUtils2.showShort(getApplicationContext(), getResources().getString(R.string.qfq_logout));
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .send();
            return;
        }

        // 唤起微信页面
        loginButton.clearAnimation();
        loginButton.invalidate();
        loginButton.setVisibility(View.GONE);

        WeChatApi.login(getApplicationContext(), sdkManager.resolveWeChatAppId(getApplicationContext()));
        if (progressAnimator == null || !progressAnimator.isRunning())
            startProgressAnimation();
    }

    /**
     * 显示用户名（登陆成功后的提示）
     */
    public void showUserName() {
        // Shows nothing unless the config is ready and a nickname exists; the formatted text is
        // shown for 500 ms and then hidden.
        SdkConfig sdkConfig = SdkManager.getInstance().getConfig();
        if (sdkConfig == null || !sdkConfig.isReady()) {
            return;
        }
        String nickname = ActionHandler.getNickname();
        if (TextUtils.isEmpty(nickname)) {
            return;
        }

        TextView nameText = findViewById(R.id.tv_user);
        nameText.setVisibility(View.VISIBLE);
        nameText.setText(QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), nickname
                , ServiceStatus.getStackDepth()));
        nameText.postDelayed(() -> nameText.setVisibility(View.GONE), 500);
    }

    /**
     * 开屏加载失败
     */
    private void onLoadFailed() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // When called from onAnimationEnd the animator has already stopped, so this only matters
        // for other callers.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        // The configured error tip wins; an empty one falls back to getDefaultErrorTips, which
        // subclasses may override.
        String _errorTips = ActivityTracker.getTracker()
                .getSplashConfig()
                .getLoadSplashErrorTips();
        if (TextUtils.isEmpty(_errorTips)) {
            _errorTips = getDefaultErrorTips();
        }
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(_errorTips);
        // Arms the progress area as a retry button; onRetryClick disarms it again.
        progressContainer.setOnClickListener(this::onRetryClick);
    }

    public String getDefaultErrorTips() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 重试
     */
    public abstract void onRetry();

    /**
     * 开屏加载完成
     */
    public void notifySplashLoaded(boolean success) {
        // Public entry for subclasses; any thread may call it because the result is posted to the
        // UI thread.
        onLoadResult(success);
    }

    /**
     * 开屏加载完成
     */
    private void onLoadResult(boolean succsess) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + succsess;
        runOnUiThread(() -> onSplashFinished(succsess));
    }

    /**
     * 开屏加载完成
     */
    private void onSplashFinished(boolean succsess) {
        // Success sets loaded so the animation end shows no failure, navigates, then binds the
        // account. Failure only changes the UI when a login button exists: ready shows it and
        // marks done in state 3, not ready hides it. onSplashLoaded runs last for both outcomes.
        if (succsess) {
            loaded = true;

            // 加载成功
            if (isSplashAdEnabled()) {
                // 显示广告 / 完成启动
                proceedToMain();
            } else {
                navigateToMain();
            }

            SdkManager.getInstance().bindWeChatAccount(getApplicationContext());
        } else if (loginButton != null) {

            if (SdkManager.getInstance().isStateReady()) {
                // 已登录
                cancelAnimation();
                if (3 == SdkManager.getInstance().getState()) {
                    showDone();
                }
                loginButton.setVisibility(View.VISIBLE);

            } else {
                // 未登录
                loginButton.setVisibility(View.GONE);
            }
        }

        onSplashLoaded(succsess);
    }

    private void finishWithResult() {
        // Broadcasts the decoded action before finishing, so receivers learn the screen closed
        // after a cancelled login.
        sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})));
        finish();
    }

    /**
     * 登录回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode
                + StringDecoder.decode(new byte[]{}, new byte[]{});

        int req = requestCode;
        // Only request code 70 is handled: RESULT_CANCELED broadcasts and finishes, RESULT_OK
        // re-initialises the app and calls the subclass's onRetry; other result codes do nothing.
        switch (req) {
            case 70:
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                if (resultCode == RESULT_CANCELED) {
                    // 取消登录
                    finishWithResult();
                } else if (resultCode == RESULT_OK) {
                    // 登录验证
                    AppInitializer.init(getApplication());
                    onRetry();
                }
                break;
        }
    }

    /**
     * 加载失败后点击重试
     */
    private void onRetryClick(View v) {
        // The listener is cleared first so taps during the reload cannot stack; retryRequested
        // makes startSplash relaunch the SDK.
        progressContainer.setOnClickListener(null);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        retryRequested = true;

        startSplash(true);
    }
}
