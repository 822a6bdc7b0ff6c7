package framework.lib.sdk.core;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.List;

import app.api.ServiceRegistrar;
import app.client.core.manager.SdkManager;
import app.common.AppInitializer;
import app.config2.ModuleRegistry;
import app.config2.TabItem;
import app.framework.base.AppHolder;
import app.sdk.SdkConfig;
import valnorio.oqca9.erlppgxs2.splash.ActivityTracker;
import valnorio.oqca9.erlppgxs2.splash.SplashConfig;

/**
 * The application base of the SDK framework: sets the app holder, MMKV and blankj Utils, registers
 * the app's services, starts the SdkManager with the app's SdkConfig, hands the splash config to
 * the splash manager (which shows the splash over getMainActivityClass()), feeds the tab items to
 * the module registry and runs the app's init hooks.
 */
public abstract class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppHolder.current = this;
        MMKV.initialize(this);
        Utils.init(this);
        SdkConfig sdkConfig = getSdkConfig();
        ServiceRegistrar.register(this, sdkConfig);
        SdkManager.getInstance().initialize(this, sdkConfig);
        ActivityTracker.getTracker().init(this, getSplashConfig(), getMainActivityClass());
        ModuleRegistry.getInstance().refreshItems(this, getTabItems());
        initSdk();
        initExtraModules();
        initExtraServices();
    }

    /** The screen the splash is shown over at a cold start. */
    public abstract Class getMainActivityClass();

    public abstract SdkConfig getSdkConfig();

    /** Null: the splash manager uses a default config. */
    public SplashConfig getSplashConfig() {
        return null;
    }

    /** Tab dots and badges of the bottom navigation. */
    public List<TabItem> getTabItems() {
        return null;
    }

    /** Gives the ad factory the application. */
    public void initSdk() {
        AppInitializer.init(this);
    }

    public abstract void initExtraModules();

    public abstract void initExtraServices();
}
