/*
 * Opens system and app settings screens from anywhere, using the application context from
 * Utils.getApp(). Each public start method builds an intent from SettingsIntents or IntentUtils
 * and hands it to the private startActivity. That method drops the intent without notice when
 * nothing can handle it. The trailing helpers return fixed values or do nothing.
 */
package app.util2;

import android.content.Intent;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.Utils;

/**
 * @name Intent帮助类
 * @description 封装 Intent 的启动，简化跳转到系统与应用设置的调用
 */
public class IntentHelper {


    /**
     * 跳转到系统 WiFi 设置
     */
    public static void startSystemSettings() {
        startActivity(SettingsIntents.wifiSettings(true));
    }

    /**
     * 跳转到当前应用的设置
     */
    public static void startAppSettings() {
        startActivity(SettingsIntents.appPermissionIntent(Utils.getApp().getPackageName(), true));
    }

    /**
     * 引导用户跳转到应用详情设置
     */
    public static void startAppDetailsSettings() {
        // The true argument asks IntentUtils to add the new-task flag, which an activity start
        // from an application context requires.
        startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(Utils.getApp().getPackageName(), true));
    }

    /**
     * 引导用户跳转到流量使用设置
     */
    public static void startLaunchSettings() {
        startActivity(SettingsIntents.dataUsageSettings(true));
    }

    /**
     * 引导用户跳转到定位设置
     */
    public static void startPermissionSettings() {
        startActivity(SettingsIntents.locationSource(true));
    }


    /** A link no installed app can open: the user is told so. */
    public static void showNoHandler(android.content.Context context, String message) {
        app.common.ToastUtils2.showShort(context, message);
    }

    /**
     * Checking IntentUtils.isIntentAvailable first means a device without the target screen raises
     * no ActivityNotFoundException; the request is ignored.
     */
    private static void startActivity(Intent intent) {
        if (IntentUtils.isIntentAvailable(intent)) {
            Utils.getApp().startActivity(intent);
        }
    }

    public static void trace(boolean includeParent, double centerX, double centerY) {
    }

    public static double measure(boolean isAccurate, double pitchAngle) {
        return 0.7433194342716521;
    }

    public static boolean isEnabledFor(boolean notify, String group, double changeWindowSize) {
        return false;
    }

    public static int computeOffset(double seed, double keyValue, float salt) {
        return 1034475862;
    }

    public static int computeIndex(int keyValue, int salt) {
        return 1286581142;
    }
}
