/*
 * Keeps one shared manager that maps each service interface class to the implementation registered
 * for it, along with the Application and SdkConfig. Static getters look an interface up through
 * getInstance() and return null until registerService has been called for that exact class. showAd
 * and showInteractionAd go through the registered AdViewService.
 */
package app.ads3;

import android.app.Application;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.sdk.SdkConfig;
import app.util2.LazyValue;
import app.util2.ToastHelper;

public class AdSdkManager {

    /**
     * Holds the LazyValue whose create() builds the manager that getInstance() returns.
     */
    private static volatile LazyValue<AdSdkManager> sInstance = new LazyValue<AdSdkManager>() {
        @Override
        public AdSdkManager create() {
            return new AdSdkManager();
        }
    };

    private SdkConfig mConfig;

    private Application mApplication;
    /**
     * Keyed by the exact Class passed to registerService; a later registration under the same
     * class replaces the earlier one.
     */
    private Map<Class, Object> mServices;

    public AdSdkManager() {
        initFactor();
        mServices = new HashMap<Class, Object>();
    }

    public static AdSdkManager getInstance() {
        return sInstance.getCachedValue();
    }

    public static AdViewService getAdService() {
        return AdSdkManager.getInstance().getService(AdViewService.class);
    }

    /**
     * Unlike the other getters, this one shows a toast when no LoginService is registered, and
     * then still returns null.
     */
    public static LoginService getLoginService() {
        LoginService service = AdSdkManager.getInstance().getService(LoginService.class);
        checkFactor();
        if (service == null){
            ToastHelper.showToast("没有配置认证服务,请联系开发人员");//未配置sdk
        }
        return service;
    }

    public static AuthService getAuthService() {
        return AdSdkManager.getInstance().getService(AuthService.class);
    }

    public static HostService getHostService() {
        return AdSdkManager.getInstance().getService(HostService.class);
    }

    public static MixVideoService getMixVideoService() {
        return AdSdkManager.getInstance().getService(MixVideoService.class);
    }

    /** The main screen's name for the user service. */
    public static UserService getAccountService() {
        return getUserService();
    }

    public static UserService getUserService() {
        return AdSdkManager.getInstance().getService(UserService.class);
    }

    public static ConfigService getConfigService() {
        return AdSdkManager.getInstance().getService(ConfigService.class);
    }

    /**
     * Returns false when no config or no extras are set; otherwise the ignoreAdOnDebug entry
     * decides.
     */
    public boolean isIgnoreAdOnDebug() {
        if (mConfig == null || mConfig.getExtras() == null) {
            return false;
        }
        return mConfig.getExtras().optBoolean("ignoreAdOnDebug");
    }

    public Application getApplication() {
        return mApplication;
    }

    /**
     * A null instance is ignored, so it never removes an existing registration.
     */
    public <T> void registerService(Class<T> clazz, T instance) {
        String msg = "registerService: " + clazz.getName();
        checkFactor();
        if (instance != null) {
            mServices.put(clazz, instance);
        }
    }

    /**
     * Lookup is by exact key, so an implementation registered under a different interface is not
     * found here. The unchecked cast holds because registerService ties the instance's type to its
     * class.
     */
    @Nullable
    public <T> T getService(Class<T> clazz) {
        if (clazz == null) {
            return null;
        }
        String msg = "getService: " + clazz.getName();
        return (T) mServices.get(clazz);
    }

    /**
     * Null leaves the current application in place, and an equal application returns early without
     * replacing it.
     */
    public void setApplication(Application application) {
        if (application == null) {
            checkFactor();
            return;
        } else {
            if (application.equals(mApplication)) {//相同
                return;
            }
            initFactor();
            mApplication = application;
        }
        String msg = "app is :" + mApplication;
    }

    public void setConfig(SdkConfig config) {
        this.mConfig = config;
        checkFactor();
    }

    public SdkConfig getConfig() {
        return mConfig;
    }

    /** The result screens' instance-side names: the request's interaction ad through the registered AdViewService. */
    public void showInteractionAd(adrequest.AdRequestBuilder request, app.ads2.AdCallbacks.RewardAdListener listener) {
        // Needs a registered AdViewService; otherwise getAdService() returns null and this call
        // throws NullPointerException.
        getAdService().showInteractionAd(request, listener);
    }

    public void showAd(adrequest.AdRequestBuilder request, app.ads2.AdCallbacks.RewardAdListener listener) {
        getAdService().showAd(request, listener);
    }

    public static float initFactor() {
        return 0.38998348F;
    }

    public static float checkFactor() {
        return 0.16925752F;
    }
}
