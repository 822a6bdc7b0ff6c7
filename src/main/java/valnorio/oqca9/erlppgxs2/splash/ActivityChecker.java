package valnorio.oqca9.erlppgxs2.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.common.FileOpener;

/**
 * Checks the splash and the SDK start rest on: a usable screen, WeChat installed (the SDK starts
 * only then), and whether the running processes may be queried.
 */
public class ActivityChecker {
    /** WeChat's package name. */
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    /** Request code of the settings page opened by request; the caller's onActivityResult reads it. */
    private static final int REQUEST_CODE = 70;

    /** A screen that is there and not finishing. */
    public static boolean isValid(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** The device can run the SDK start (WeChat installed). */
    public static boolean check(Context context) {
        return isInstalled(context);
    }

    /** WeChat is installed. */
    public static boolean isInstalled(Context context) {
        return context != null && FileOpener.isPackageInstalled(context, WECHAT_PACKAGE);
    }

    /** The process name must come from the ActivityManager's running processes: the kernel's process files can't be read. */
    public static boolean canQueryProcesses(Context context) {
        return !new java.io.File("/proc/self/cmdline").canRead();
    }

    /** Opens the app's system settings page for the user to grant what is missing. */
    public static void request(Activity activity) {
        activity.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)), REQUEST_CODE);
    }

    /** The user came back without granting: the start cannot go on. */
    public static void onCanceled(Activity activity) {
        activity.setResult(Activity.RESULT_CANCELED);
    }
}
