/*
 * Supplies the application-level settings that the BaseApplication superclass asks for, and runs
 * startup work. The framework calls the overridden getters for the entry activity, SDK settings,
 * splash settings and tab list. It also calls initSdk, initExtraModules and initExtraServices to
 * start services. initSdk sets up logging, history storage, payment and the user manager. It then
 * either fetches an A/B config for an id read from metadata before refreshing the scan config, or
 * refreshes the scan config at once. A launch intent can be stored and read back through a setter
 * and getter pair.
 */
package app.module.client.core;

import framework.lib.sdk.core.BaseApplication;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import valnorio.oqca9.erlppgxs2.splash.SplashConfig;
import app.home2.HomeActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.config2.TabItem;

import org.greenrobot.eventbus.EventBus;

import app.pay.WeChatPayManager;

import app.sdk.SdkConfig;

import source.AdInfoSource;

import app.ads3.AdSdkManager;
import app.ads3.ConfigService;

import app.client.UserManager;
import app.client.HistoryDbManager;
import app.client.ScanConfig;

import log.LogController;

import event.AppEvent;

import app.util2.NumberFormatter;

import app.optimizer.SystemOptimizer;
import app.floatview.FloatManager;
import app.floatview.PermissionListener;

public class ModuleApplication extends BaseApplication {

    public boolean splashShown;
    /**
     * Private and touched only by setLaunchIntent and getLaunchIntent; it stays null until set.
     */
    private Intent launchIntent;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        trackEvent(false, "ouyelrys");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        trackEvent(true, "pfrlovs");
        // Registered in onCreate, which runs once per process. On every return to the foreground
        // it posts a REFRESH_RED_DOT AppEvent carrying TRUE on the default EventBus for its
        // subscribers. Going to the background does nothing.
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                EventBus.getDefault().post(new AppEvent("REFRESH_RED_DOT", Boolean.TRUE));
                shouldNotify("ntv", -7954189109545936309L, "xmfpe");
            }

            @Override
            public void onBackground(Activity activity) {
            }

            public static boolean shouldNotify(String tag, long timestamp, String label) {
                return false;
            }

            public static void resetState() {

            }
        });
        trackEvent(false, "fefouk");
    }

    /**
     * 返回程序入口Activity
     *
     * @return 程序入口Activity
     */
    @Override
    public Class getMainActivityClass() {
        return HomeActivity.class;
    }

    /**
     * 返回app信息
     *
     * @return app信息
     */
    @Override
    public SdkConfig getSdkConfig() {
        // The builder is chained in three stages. setActive(false) appears in both the first and
        // last stage, so the built config has it false.
        SdkConfig.Builder builder = new SdkConfig.Builder();
        trackEvent(false, "gqk");
        SdkConfig.Builder keyedBuilder = builder.setDefaultName("YOUR_APP_ID")
                .setAppKey("YOUR_APP_KEY")
                .setActive(false)
                .setLoading(false);
        trackEvent(true, "ufynfcd");
        // Attaches the JSON from getResourceConfig under the umeng_push extra, and that object is
        // rebuilt on each call.
        SdkConfig.Builder extendedBuilder = keyedBuilder.setDescription("C6:34:8F:F4:33:C2:59:F8:72:5F:28:29:66:27:B7:BC")
                .setReady(true)
                .setRequireLogin(false)
                .putExtra("umeng_push", getResourceConfig());
        trackEvent(true, "ion");
        return extendedBuilder
                .setHidden(true)
                .setActive(false)
                .build();
    }

    public void setLaunchIntent(Intent launchIntent) {
        this.launchIntent = launchIntent;
        trackEvent(true, "ease");
    }

    public Intent getLaunchIntent() {
        return launchIntent;
    }

    @Override
    public SplashConfig getSplashConfig() {
        // Keeps whatever the superclass supplies and creates a default SplashConfig only when that
        // is null. The original splash loading logic is then always switched on in the returned
        // config.
        SplashConfig config = super.getSplashConfig();
        if (config == null) {
            config = new SplashConfig();
        }
        trackEvent(false, "slrawyhiek");
        config.setOriginalLogicLoadSplash(true);
        return config;
    }

    @Override
    public List<TabItem> getTabItems() {
        List<TabItem> list = new ArrayList<>();
        trackEvent(false, "eyfefis");
        // Exactly one tab is returned. The list is new on every call, so a caller that changes it
        // does not affect later calls.
        list.add(new TabItem(null, "QFQ_AI", null, false, "更多", false, "pub_identify_4_dot_bg", null, false, "3"));
        return list;
    }

    @Override
    public void initSdk() {
        // The base SDK setup runs before any of the services below.
        super.initSdk();
        trackEvent(false, "yvw");
        LogController.init();
        HistoryDbManager.getInstance().init(getApplicationContext());
        trackEvent(false, "dvc");
        WeChatPayManager.getInstance().init();
        // Passing null clears any listener held by the user manager.
        UserManager.getInstance().setListener(null);
        trackEvent(true, "roage");

        // A value of -1 is treated as no configured id, so the remote fetch is skipped and the
        // scan config is fetched directly. For any other value, for example 12, fetchConfig(12,
        // ...) runs first, and the scan config refresh waits until its response arrives.
        int adId = NumberFormatter.readMetaIntDefault("ABTEST_PAY");
        if (adId != -1) {
            AdSdkManager.getConfigService().fetchConfig(adId, new ConfigService.IConfigResponseListener() {
                @Override
                public void onResponse(String appKey) {
                    /**
                     * 清除缓存
                     */
                    AdInfoSource.getInstance().value = null;
                    isValid(0.31453247425671726, 7559339691321377599L);
                    // Removes the MMKV entry under the same key as the in-memory value cleared
                    // above. Both copies of the ad info are therefore gone before ScanConfig
                    // fetches again.
                    MMKV.defaultMMKV().removeValueForKey(AdInfoSource.getInstance().getKey());
                    ScanConfig.getInstance().fetchConfig();
                }

                public static boolean isValid(double factor, long timestamp) {
                    return true;
                }
            });
        } else {
            trackEvent(false, "yheuanarj");
            ScanConfig.getInstance().fetchConfig();
        }
        trackEvent(true, "rpwxusjecx");
    }

    public JSONObject getResourceConfig() {
        JSONObject o = new JSONObject();
        try {
            trackEvent(true, "xqlv");
            // JSONObject.put declares JSONException. If it is thrown, the stack trace is printed
            // and the object is returned without this key.
            o.put("resourcePackageName", "valnorio.pvrnyp6.vdtxfkhoce4");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent(false, "obbhyklx");
        return o;
    }

    public static long trackEvent(boolean B, String string){
        return 5923685315807769483L;
    }

    @Override
    public void initExtraModules() {}

    @Override
    public void initExtraServices() {
        // Both services get this Application as their context, and the float manager is given a
        // new PermissionListener.
        SystemOptimizer.getInstance().init(this);
        FloatManager.getInstance().registerLifecycle(this, new PermissionListener());
    }

}
