// Stand-in for Tencent X5 (com.tencent.smtt, not served): the called X5 members over the system android.webkit.WebView.
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.Map;

/** The X5 core set-up: there is no X5 core here, pages run on the system WebView. */
public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5);
    }

    private static Map<String, Object> settings;

    public static void initTbsSettings(Map<String, Object> map) {
        settings = map;
    }

    /** Reports the core ready at once, with isX5 false (the system WebView is used). */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
