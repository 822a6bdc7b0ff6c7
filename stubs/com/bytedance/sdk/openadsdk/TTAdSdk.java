// Stand-in for the Pangle/CSJ (GroMore) ad SDK (com.bytedance.sdk.openadsdk), not the real library: called members only;
// ads load a plain placeholder view with the word "Ad" and fire the callbacks as the user acts on it.
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {}

    private static TTAdConfig config;

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public static void init(android.content.Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** Starts the SDK set up by init: an app id is needed, else the SDK's error (4000). */
    public static void start(Callback callback) {
        standin.AdPlaceholder.post(() -> {
            if (config == null || !standin.AdPlaceholder.known(config.getAppId())) {
                callback.fail(4000, "app id missing");
            } else {
                callback.success();
            }
        });
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }
}
