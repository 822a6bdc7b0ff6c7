/*
 * Home screen that hosts the bottom tab pager, routes launches from a home-screen widget, runs a
 * startup splash and a queue of first-show tasks, and keeps a red dot on the chat tab. A launch
 * intent is parked on the application object in onCreate and consumed by handleWidgetIntent,
 * either at once if the splash was already shown or later from onTabsReady. When the remote config
 * enables the chat group, a background service is started and its lifecycle is reported through a
 * StatusRegistry listener. The chat dot is hidden on selection or event and re-shown by a
 * 20-second timer task posted back to the UI thread.
 */
package app.home2;

import app.reward.core.manager.SplashAdManager;
import app.base.activity.BaseMainActivity;
import app.ocr.OcrActivity;
import app.pub.identify.ui.identify.result.measure.HeightMeasureActivity;
import app.scanner.identify.ui.identify.result.vip.VipMemberActivity;
import app.identify.result.IdentifyImageActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scan.yiliangscan.R;
import com.tencent.mmkv.MMKV;

import java.util.Timer;
import java.util.TimerTask;

import app.framework.base.AppHolder;
import ads.banner.BottomTabView;
import ads.banner.TabPagerLayout;
import app.module.client.core.ModuleApplication;
import app.scan.feature.home.service.BackgroundService;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.i18n.Nullable2;

import app.checkin.ServerUrls;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import adstate.AdLifecycleHelper;

import monitor.BitmapDecoder;
import monitor.StatusRegistry;

import app.client.UserManager;
import app.client.ScanConfig;
import app.client.IdentifyManager;

import app.http2.DefaultSdkService;

import app.ads3.AdSdkManager;

import app.analytics.ActionHandler;
import app.analytics.ConfigManager;

import event.AppEvent;

import model.RewardInfo;

import flags.HomeFlags;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;

public class HomeActivity extends BaseMainActivity {
    /**
     * Tag derived from the class's simple name.
     */
    private static final String logTag = HomeActivity.class.getSimpleName();
    /**
     * Set once onMainReady has run; onResume uses it to avoid starting the service before the main
     * screen is ready.
     */
    private boolean active = false;
    private boolean chatGroupEnabled = false;
    /**
     * Stays -1 until updateChatDot finds the chat tab; event handling and tab selection ignore the
     * dot while it is -1.
     */
    private int chatTabIndex = -1;
    /**
     * True while a re-show timer task is scheduled, so repeated hide requests do not stack timers.
     */
    private boolean delayPending = false;
    private Timer dismissTimer;
    private TimerTask dismissTimerTask;

    /**
     * Registered with StatusRegistry just before the background service is started, and reports
     * its create, destroy and info callbacks as statistics or server events.
     */
    private BitmapDecoder statsListener = new BitmapDecoder() {
        @Override
        public void onCreated(long timestamp) {
            QfqStatistics.create("mg_cre")
                    .params("l", timestamp)
                    .send();
        }

        @Override
        public void onDestroyed(long timestamp) {
            QfqStatistics.create("mg_des")
                    .params("l", timestamp)
                    .send();
            // The end of the service that onDestroy stops is the last event of a closed screen.
            if (isDestroyed()) {
                StatusRegistry.getInstance().removeListener(this);
            }
        }

        @Override
        public void onInfo(String info) {
            // Payload holds the device id, the current time string and the reported info; if a put
            // throws, the partly filled object is still sent.
            JSONObject object = new JSONObject();
            String nowDate = TimeUtils.getNowString();
            try {
                object.put("d_id", ActionHandler.getDeviceId());
                object.put("time", nowDate);
                object.put("res", info);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            DefaultSdkService eventService = new DefaultSdkService();
            eventService.notifyServer("events", "mg_info", object);
        }
    };

    private void subscribeEvents() {
        // The splash callback ignores the reward details and only records that a reward was shown
        // before dispatching.
        SplashAdManager.getInstance().showSplash(this, reward -> onRefreshEvent(reward));
    }

    private void showNewcomerWelfare() {
        EventBus.getDefault().post(new AppEvent("OPEN_NEWCOMER_WELFARE_EVENT", null));
        // Called after posting the event, as each queued first-show task does when its work has
        // been started.
        scheduleDispatch();
    }

    /**
     * Check login state and determine if membership page should be shown
     * @return true if the membership page should be shown
     */
    private boolean checkLoginState() {
        // A logged-in user sets the flag but gets false, so onFirstShow queues no membership page;
        // otherwise the config setting decides.
        if (UserManager.getInstance().isLoggedIn()) {
            HomeFlags.memberPageFlag = true;
            return false;
        }
        // Not logged in
        return ScanConfig.getInstance().isMembershipPage();
    }

    private void updateChatDot(boolean show) {
        if (tabLayout != null && tabLayout.getBottomTabView() != null) {
            // The index is resolved lazily and cached; while the tab is not found, each call
            // searches again by the chat list URL built from the API host.
            if (chatTabIndex == -1) {
                chatTabIndex = tabLayout.getPositionByUrl(ServerUrls.getApiHost() + "luckygroup/chat/list2");
            }
            if (chatTabIndex != -1) {
                // For example, a chat tab found at position 3 is cached as 3, and show=true makes
                // its dot VISIBLE while false makes it GONE.
                tabLayout.getBottomTabView().setDotState(chatTabIndex, show ? View.VISIBLE : View.GONE);
            }
        }
    }

    private boolean isFirstTabReady() {
        if (tabLayout == null) {
            return false;
        }
        // True only when the tab named QFQ_INDEX sits at position 0 and the auth service exists
        // and reports a logged-in user.
        int indexTabPosition = tabLayout.getPositionByName("QFQ_INDEX");
        boolean loggedIn = AdSdkManager.getAuthService() != null && AdSdkManager.getAuthService().isLoggedIn();
        return indexTabPosition == 0 && loggedIn;
    }

    private void showMemberPageIfNeeded() {
        // The MMKV key is written only when the config does not mark the membership page; the VIP
        // page opens either way.
        if (!ScanConfig.getInstance().isMembershipPage()) {
            MMKV.defaultMMKV().encode("IS_SHOW_VCH_MEMBER_PAGE", true);
        }
        VipMemberActivity.start(this);
        scheduleDispatch();
    }

    private void onRefreshEvent(RewardInfo rewardInfo) {
        AdLifecycleHelper.getInstance().markRewardShown(true);
        scheduleDispatch();
    }

    private void setChatDotVisible(boolean show) {
        // The dot is updated first, even when an earlier hide is still waiting on its timer.
        updateChatDot(show);
        if (!show) {
            if (delayPending) {
                // A re-show is already scheduled, so no second task is created.
                return;
            }
            delayPending = true;
            if (dismissTimer == null) {
                // One Timer is created lazily and reused for every later hide; onDestroy cancels
                // it.
                dismissTimer = new Timer();
            }
            dismissTimerTask = new TimerTask() {
                public void run() {
                    // The TimerTask runs on the Timer's own thread, so the view change is posted
                    // to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            delayPending = false;
                            refreshChatDot(HomeActivity.this, true);
                            try {
                                dismissTimerTask.cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            };
            // One-shot delay of 20000 ms before the dot is shown again.
            dismissTimer.schedule(dismissTimerTask, 20000);
        } else {
            // Showing the dot directly cancels any pending re-show and clears the flag so the next
            // hide can schedule again.
            if (dismissTimerTask != null) dismissTimerTask.cancel();
            delayPending = false;
        }
    }

    private void startBackgroundService() {
        // The listener is added before the service starts so the service's create callback can be
        // reported.
        StatusRegistry.getInstance().addListener(statsListener);
        try {
            startService(new Intent(getApplicationContext(), BackgroundService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Consumes the launch intent stored on the application object; it is set to null at the end,
     * so each widget launch is handled once.
     */
    private synchronized void handleWidgetIntent() {
        if (AppHolder.current instanceof ModuleApplication && ((ModuleApplication) AppHolder.current).getLaunchIntent() != null) {
            Intent intent = ((ModuleApplication) AppHolder.current).getLaunchIntent();
            if (intent != null) {
                String intentSource = intent.getStringExtra("source");
                if (!StringUtils.isEmpty(intentSource)) {
                    switch (intentSource) {
                        case "appWidget":   // 从桌道小插件点击进入
                            Bundle bundle = intent.getBundleExtra("dataBundle");
                            if (bundle != null) {
                                int jumpType = bundle.getInt("jumpType", -1);
                                int widgetIdentifyType = bundle.getInt("IDENTIFY_TYPE", -1);
                                // A widget tap carrying neither jumpType nor IDENTIFY_TYPE is
                                // logged as opening the home screen.
                                if (jumpType == -1 && widgetIdentifyType == -1) {
                                    QfqStatistics.create("touchWidgets_function")
                                            .params("touchWidgets_function_type", "进入首页")
                                            .send();
                                }
                                // Every jump needs the camera; without the permission only a toast
                                // is shown and no screen opens.
                                if (PermissionUtils.isGranted("CAMERA")) {
                                    switch (jumpType) {
                                        // jumpType 1 opens height measurement and jumpType 2 opens
                                        // OCR when IDENTIFY_TYPE is 2, otherwise image
                                        // identification with the widget bundle forwarded; other
                                        // values open nothing.
                                        case 1:
                                            Intent measureIntent = new Intent(HomeActivity.this, HeightMeasureActivity.class);
                                            measureIntent.putExtra("source", intentSource);
                                            this.startActivity(measureIntent);
                                            break;
                                        case 2:
                                            if (widgetIdentifyType == 2) {
                                                OcrActivity.startFromAppWidget(HomeActivity.this);
                                            } else {
                                                Intent identifyIntent = new Intent(this, IdentifyImageActivity.class);
                                                identifyIntent.putExtra("dataBundle", bundle);
                                                identifyIntent.putExtra("source", intentSource);
                                                this.startActivity(identifyIntent);
                                            }
                                            break;
                                    }
                                } else {
                                    ToastUtils.showShort(this.getResources().getString(R.string.pub_identify_not_camera_permission_tip));
                                }
                            }
                            break;
                    }
                }
            }
            ((ModuleApplication) AppHolder.current).setLaunchIntent(null);
        }
    }

    @Override
    public void onCreate(@Nullable @Nullable2 Bundle savedInstanceState) {
        // The intent is stored before super.onCreate; if the splash has not been shown yet,
        // onTabsReady handles it later.
        if (getIntent() != null && !StringUtils.isEmpty(getIntent().getStringExtra("source")) && (AppHolder.current instanceof ModuleApplication)) {
            ((ModuleApplication) AppHolder.current).setLaunchIntent(getIntent());
            if (((ModuleApplication) AppHolder.current).splashShown) {
                handleWidgetIntent();
            }
        }
        super.onCreate(savedInstanceState);
        // Registration is guarded so a repeated onCreate on the same instance does not register
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // When the service is still running, the listener stays registered so the service's
            // end can still be reported; otherwise it is removed here.
            if (ServiceUtils.isServiceRunning(BackgroundService.class)) {
                Intent intent = new Intent(getApplicationContext(), BackgroundService.class);
                stopService(intent);
            } else {
                StatusRegistry.getInstance().removeListener(statsListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            SplashAdManager.getInstance().release_();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The Timer is cancelled and purged and the task cancelled so no re-show runs after the
        // screen is destroyed.
        if (dismissTimer != null) {
            dismissTimer.cancel();
            dismissTimer.purge();
        }
        if (dismissTimerTask != null) {
            dismissTimerTask.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessageEvent(AppEvent event) {
        if (event == null || StringUtils.isEmpty(event.type)) return;
        // Only a REFRESH_RED_DOT event with a Boolean payload changes the dot, and only once the
        // chat tab index is known.
        if (event.type.equals("REFRESH_RED_DOT")) {
            if (event.payload instanceof Boolean) {
                if (chatTabIndex != -1) {
                    setChatDotVisible((Boolean) event.payload);
                }
            }
        }
    }

    @Override
    public void onResume() {
        // Restarts the background service after onMainReady when the chat group is enabled and the
        // service is not running.
        if (active && chatGroupEnabled && !ServiceUtils.isServiceRunning(BackgroundService.class)) {
            startBackgroundService();
        }
        super.onResume();
    }

    @Override
    public void onFirstShow() {
        // Check login state and determine if membership page should be shown
        if (isFirstTabReady() && checkLoginState()) {
            HomeFlags.memberPageFlag = true;
            addTask(() -> showMemberPageIfNeeded());
        }
        super.onFirstShow();
        // Newcomer welfare
        if (isFirstTabReady()) {
            HomeFlags.newcomerFlag = true;
            addTask(() -> showNewcomerWelfare());
        }
    }

    @Override
    public void onTabsReady(int tabCount) {
        super.onTabsReady(tabCount);
        // Marking the splash as shown lets a later onCreate handle a widget intent immediately
        // instead of waiting here.
        if (AppHolder.current instanceof ModuleApplication) {
            ((ModuleApplication) AppHolder.current).splashShown = true;
        }
        handleWidgetIntent();
        final TabPagerLayout tabPager = tabLayout;
        if (tabPager != null) {
            // Tab positions are looked up once here and captured by the listener, with -1 when a
            // tab is absent.
            final int identifyTabIndex = tabPager.getPositionByName("QFQ_IDENTIFY");
            final int aiTabIndex = tabPager.getPositionByName("QFQ_AI");
            tabPager.setOnTabSelectedListener(new BottomTabView.OnTabSelectedListener() {
                @Override
                public void onTabSelected(int index) {
                    if (identifyTabIndex != -1 && identifyTabIndex == index) {
                        IdentifyManager.getInstance().enabledLiveData.setValue(true);
                    } else if (aiTabIndex != -1 && aiTabIndex == index) {
                        IdentifyManager.getInstance().visibleLiveData.setValue(true);
                    }

                    IQfqModule module = getTabLayout(HomeActivity.this).getModuleAt(index);
                    if (module != null) {
                        if (module.getConfig() != null) {
                            // The statistic value is the module's name and title joined by a plus
                            // sign.
                            String tabName = module.getConfig().getName()
                                    + "+" + module.getConfig().getTitle();
                            QfqStatistics.create("navigationBar_function")
                                    .params("navigationBar_function_desc", tabName)
                                    .send();
                        }
                    }

                    // Only a selection of the chat tab hides the dot, which also schedules its
                    // 20-second re-show.
                    if (index == -1 || chatTabIndex == -1 || index != chatTabIndex) {
                        return;
                    }
                    setChatDotVisible(false);
                }
            });
        }
    }

    /**
     * Static helpers take the activity explicitly to reach its private state; the timer task uses
     * refreshChatDot to update the dot.
     */
    public static TabPagerLayout getTabLayout(HomeActivity home) {
        return home.tabLayout;
    }
    public static boolean setDelayPending(HomeActivity home, boolean value) {
        // Returns the value just assigned.
        return home.delayPending = value;
    }
    public static TimerTask getDismissTimerTask(HomeActivity home) {
        return home.dismissTimerTask;
    }
    public static void refreshChatDot(HomeActivity home, boolean value) {
        home.updateChatDot(value);
    }
    public static int getChatTabIndex(HomeActivity home) {
        return home.chatTabIndex;
    }
    public static void applyChatDotState(HomeActivity home, boolean state) {
        home.setChatDotVisible(state);
    }

    @Override
    public void onHidden() {

    }

    @Override
    public void onPageShown() {
        super.onPageShown();
        // Each time the page is shown the chat dot is made visible, which also resolves the chat
        // tab index if still unknown.
        updateChatDot(true);
    }

    @Override
    public void onMainReady() {
        SplashAdManager.getInstance().onActivityCreate(this);
        IdentifyManager.getInstance().setActivity(this);
        // Chat group support is on only when the config's getMg value is exactly "1"; a missing
        // config or any other value leaves it off.
        active = true;
        if (ConfigManager.getInstance().getConfig() != null) {
            String chat = ConfigManager.getInstance().getConfig().getMg();
            if (!StringUtils.isEmpty(chat)) {
                if ("1".equals(chat)) {
                    chatGroupEnabled = true;
                }
            }
        }

        if (chatGroupEnabled) {
            startBackgroundService();
        }
    }

    @Override
    public void onReleased() {
    }

    @Override
    public void initTabs() {
        // tabLayout stays null until this runs; initBottomTabs uses it without a null check, so it
        // relies on this having run first.
        tabLayout = findViewById(R.id.tab_layout);
    }

    @Override
    public void initBottomTabs() {
        tabLayout.init(this);
        // Tab setup is followed by onTabsReady with the pager's page count, which handles any
        // stored widget intent and installs the selection listener.
        onTabsReady(tabLayout.getPageSize());
    }

    @Override
    public Runnable takeStartupTask() {
        // The returned task shows the splash ad when the startup sequence runs it.
        return () -> subscribeEvents();
    }
}
