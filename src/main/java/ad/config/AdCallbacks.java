package ad.config;

import android.app.Application;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the CSJ/GroMore ad SDK with the app id the remote ad config names, and tells the caller
 * whether the SDK is ready.
 */
public class AdCallbacks {
    private final Application application;

    public AdCallbacks(Application application) {
        this.application = application;
    }

    /**
     * @param uid        the user id of the SDK config
     * @param platformId the CSJ app id from the remote config
     * @param consent    whether the user's consent is needed before personalised ads
     */
    public void request(String uid, String platformId, boolean consent, Listener listener) {
        TTAdSdk.init(application, new TTAdConfig.Builder().appId(platformId).build());
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void fail(int code, String msg) {
                if (listener != null) {
                    listener.onFailed(code, msg);
                }
            }
        });
    }

    public interface Listener {
        void onSuccess();

        void onFailed(int code, String msg);
    }
}
