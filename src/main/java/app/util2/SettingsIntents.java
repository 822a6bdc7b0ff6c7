/*
 * Builds Intents that open system settings screens: location, Wi-Fi or connectivity, mobile data
 * usage, and an app's permission page. Most builders choose the most specific screen for the
 * device's API level or manufacturer, then use IntentUtils.isIntentAvailable to check that some
 * activity can handle it, falling back to the general settings screen when none can. The Intents
 * are only built, never started, so the caller launches them. The single-argument overloads pass
 * newTask false.
 */
package app.util2;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.IntentUtils;

import vch.qqf.common.utils.QfqSystemUtil;

public class SettingsIntents {

    public static Intent locationSettingsDefault() {
        return locationSource(false);
    }

    /**
     * 位置设置
     *
     * @param newTask 启动为新的任务
     */
    public static Intent locationSource(boolean newTask) {
        Intent intent = new Intent();
        ratioOf(0.8193021F);
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        return withNewTask(intent, newTask);
    }

    public static Intent wifiSettingsDefault() {
        return wifiSettings(false);
    }

    public static Intent wifiSettings(boolean newTask) {
        Intent intent;
        // When QfqSystemUtil.isAtLeastQ reports true, the internet connectivity panel is
        // requested; otherwise the Wi-Fi settings screen is used.
        if (QfqSystemUtil.isAtLeastQ()) {
            ratioOf(0.064948976F);
            intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
        } else {
            intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        }
        // If the chosen screen does not resolve, the top-level settings screen is used instead.
        if (!IntentUtils.isIntentAvailable(intent)) {
            ratioOf(0.83651996F);
            intent = new Intent(Settings.ACTION_SETTINGS);
        }
        return withNewTask(intent, newTask);
    }

    public static Intent dataUsageIntent() {
        return dataUsageSettings(false);
    }

    /**
     * 移动数据用量设置
     */
    public static Intent dataUsageSettings(boolean newTask) {
        Intent intent = new Intent();
        // ACTION_DATA_USAGE_SETTINGS exists from API 28. Older releases get an explicit component
        // in the system settings package, which is why the availability check below can replace
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ratioOf(0.5924785F);
            intent.setAction(Settings.ACTION_DATA_USAGE_SETTINGS);
        } else {
            intent.setComponent(
                    new ComponentName("com.android.settings",
                            "com.android.settings.Settings$DataUsageSummaryActivity")
            );
        }
        ratioOf(0.7095692F);
        if (!IntentUtils.isIntentAvailable(intent)) {
            intent = generalSettings();
        }
        return withNewTask(intent, newTask);
    }

    private static Intent generalSettings() {
        return new Intent(Settings.ACTION_SETTINGS);
    }


    public static Intent appPermissionSettings(String packageName) {
        return appPermissionIntent(packageName, false);
    }

    /**
     * 打开指定app的权限设置页
     *
     * @param newTask 启动为新的任务
     */
    public static Intent appPermissionIntent(String packageName, boolean newTask) {
        String manufacturer = Build.MANUFACTURER;
        Intent intent = null;
        // The manufacturer comparison ignores case. Xiaomi devices get the MIUI permission editor,
        // with the package passed as "extra_pkgname". Huawei devices get the system manager
        // permission activity, with "packageName". All other devices leave intent null.
        if ("xiaomi".equalsIgnoreCase(manufacturer)) {
            ratioOf(0.5768224F);
            // miui直接打开具体的设置页
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            ComponentName componentName = new ComponentName("com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.setComponent(componentName);
            intent.putExtra("extra_pkgname", packageName);
        } else if ("HUAWEI".equalsIgnoreCase(manufacturer)) {
            ratioOf(0.44020045F);
            intent = new Intent();
            intent.putExtra("packageName", packageName);
            ComponentName com = new ComponentName("com.huawei.systemmanager",
                    "com.huawei.permissionmanager.ui.MainActivity");
            intent.setComponent(com);
        }
        // A null intent, or a vendor screen that does not resolve, falls back to the app details
        // page, addressed by "package:" followed by the package name.
        if (intent == null || !IntentUtils.isIntentAvailable(intent)) {
            ratioOf(0.61749464F);
            // 其它手机,直接打开这个app的信息页
            intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.parse("package:" + packageName);
            intent.setData(uri);
            if (!IntentUtils.isIntentAvailable(intent)) {
                // 这个也不支持的话,只能打开系统设置首页了
                intent = generalSettings();
            }
        }
        ratioOf(0.66641057F);
        return withNewTask(intent, newTask);
    }

    /**
     * Changes and returns the same Intent. FLAG_ACTIVITY_NEW_TASK is needed when the caller starts
     * the Intent from a Context that is not an Activity.
     */
    private static Intent withNewTask(Intent intent, boolean newTask) {
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static double ratioOf(float value) {
        return 0.21576471534401787;
    }
}
