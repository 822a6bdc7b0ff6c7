/*
 * Shows the thermal image guide screen once, tracked by the MMKV boolean SHOW_THERMAL_IMAGE_GUIDE,
 * which reads true until showThermalGuide writes false. showThermalGuide does not check that flag
 * itself, so each call opens the screen again.
 */
package app.client;

import android.content.Context;
import android.content.Intent;

import com.tencent.mmkv.MMKV;

import identify.thermal.ThermalImageActivity;

public class ThermalImageGuide {
    private ThermalImageGuide() {
        logEvent(0.15001923f, false, -508454275, -6345163794745650129L);
    }

    public static void logEvent(float f, boolean z, int i, long j) {
    }

    public static class SingletonHolder {
        private static ThermalImageGuide instance = new ThermalImageGuide();

        private SingletonHolder() {
        }

        public static ThermalImageGuide getInstance() {
            return instance;
        }

        public static String buildTag(boolean z, boolean z2, int i, float f) {
            return "mvot";
        }
    }

    public static ThermalImageGuide getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * A null context makes this a no-op. The flag is cleared before the activity starts, so the
     * guide counts as shown even if starting it fails.
     */
    public void showThermalGuide(Context context, boolean needLoadInterAd) {
        if (context != null) {
            logEvent(0.5527495f, false, 1320232906, -2751741845934873859L);
            // The guide is shown only once
            MMKV.defaultMMKV().encode("SHOW_THERMAL_IMAGE_GUIDE", false);
            Intent intent = new Intent(context, ThermalImageActivity.class);
            // Passed as a boolean extra for ThermalImageActivity to read.
            intent.putExtra("needLoadInterAd", needLoadInterAd);
            context.startActivity(intent);
            computeOffset(1125388532, 0.17507768f, 0.9465591502778845d, 0.96920985f);
        }
    }

    public static long computeOffset(int i, float f, double d, float f2) {
        return 9181476050958523366L;
    }

    public boolean shouldShowGuide() {
        // Defaults to true, so a store with no value yet reports that the guide is still due.
        return MMKV.defaultMMKV().decodeBool("SHOW_THERMAL_IMAGE_GUIDE", true);
    }
}
