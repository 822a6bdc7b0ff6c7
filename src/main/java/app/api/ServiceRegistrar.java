/*
 * Sets up the ad SDK's service registry. The SDK manager first gets the Application and the
 * SdkConfig, then one app object for each service interface, keyed by that interface's Class.
 */
package app.api;

import android.app.Application;

import app.ads3.AdSdkManager;
import app.ads3.AdViewService;
import app.ads3.AuthService;
import app.ads3.CallbackService;
import app.ads3.ConfigService;
import app.ads3.HostService;
import app.ads3.LoginService;
import app.ads3.MixVideoService;
import app.ads3.UserService;
import app.sdk.SdkConfig;
import belvaza.oqxfb0.ttg5.login.AdAdapter;
import belvaza.oqxfb0.ttg5.login.LoginManager;

/**
 * Hands app.ads3.AdSdkManager the app's implementation of each service it gives out. Called once
 * when the program starts (BaseApplication), before anything asks for a service.
 */
public final class ServiceRegistrar {

    /**
     * The constructor is private because the class only holds the static register step and is
     * never instantiated.
     */
    private ServiceRegistrar() {
    }

    public static void register(Application app, SdkConfig config) {
        AdSdkManager manager = AdSdkManager.getInstance();
        manager.setApplication(app);
        manager.setConfig(config);
        // Eight services are bound here, each to a single instance built at this call and keyed by
        // its interface class.
        manager.registerService(CallbackService.class, new ApiClient());
        manager.registerService(HostService.class, new PassportHelper());
        manager.registerService(AuthService.class, new JsRequestHandler());
        manager.registerService(UserService.class, new TextUtils2());
        manager.registerService(ConfigService.class, new ConfigFetcher());
        manager.registerService(MixVideoService.class, new VideoCacheBridge());
        manager.registerService(LoginService.class, new LoginManager());
        manager.registerService(AdViewService.class, new AdAdapter());
    }
}
