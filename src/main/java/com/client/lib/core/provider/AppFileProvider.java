/*
 * Subclass of the AndroidX FileProvider that adds no behaviour; its two static helpers return
 * fixed values and read no state.
 */
package com.client.lib.core.provider;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public static boolean isReady(float ratio, boolean flag, double value) {
        return true;
    }

    public static String getAuthority() {
        return "";
    }
}
