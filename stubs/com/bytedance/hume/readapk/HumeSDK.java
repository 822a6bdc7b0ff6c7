// Stand-in for ByteDance's Hume channel reader (com.bytedance.hume.readapk), not the real library: reads the
// channel the packager wrote into the installed APK; an app run without such an APK has none (null).
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {
    private HumeSDK() {}

    public static String getChannel(Context context) {
        return null;
    }
}
