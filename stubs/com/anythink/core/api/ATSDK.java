// Stand-in for the AnyThink/TopOn ad SDK (com.anythink), not the real library: called members only; ads load a
// plain placeholder view with the word "Ad" and fire the callbacks as the user acts on it.
package com.anythink.core.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ATSDK {
    private static final Map<String, Object> CUSTOM = new HashMap<>();
    private static String appId;

    private ATSDK() {}

    public static void initCustomMap(Map<String, Object> map) {
        if (map != null) {
            CUSTOM.putAll(map);
        }
    }

    public static void deniedUploadDeviceInfo(String... keys) {
    }

    public static void integrationChecking(Context context) {
    }

    public static void init(Context context, String id, String key) {
        appId = id;
    }

    public static String getAppId() {
        return appId;
    }
}
