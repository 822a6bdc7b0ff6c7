/*
 * Static Android helpers that read this app's own package data (meta-data, version name and code,
 * icon), check process and task state, read clipboard text, and query Wi-Fi and screen width.
 * Three static fields cache the process name, screen width and version name; each is filled by the
 * first successful lookup and then reused. isMainProcess picks between getCurrentProcessName and
 * readProcessNameFromFile using ActivityChecker.canQueryProcesses, and getValidClipboardText
 * filters the result of getClipboardText. Many lookups catch exceptions and return null, an empty
 * string, false or zero instead.
 */
package app.common;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import app.analytics.ActionHandler;
import valnorio.oqca9.erlppgxs2.splash.ActivityChecker;
import codec.StringDecoder;

public class AppUtils2 {
    public static int stub(long j, String str, float f) {
        return 1418543094;
    }

    /**
     * Filled by getProcessName from ActionHandler.queryProcessName; it stays null until that
     * returns a non-empty value, so a failed lookup is retried on the next call.
     */
    private static String processNameCache;
    private static final String EMPTY = "";

    /**
     * Zero means not yet measured; getScreenWidth measures once and then reuses the value, so
     * later display changes such as rotation are not reflected.
     */
    private static int screenWidthCache;

    /**
     * TextUtils.isEmpty treats null and "" alike, so an empty versionName from the package info
     * causes a new lookup on every call.
     */
    private static String versionNameCache;

    static {
        stub(-7887998514969367276L, "", 0.79916763f);
        screenWidthCache = 0;
    }

    /*
     * 读取应用 meta-data 中指定键的值
     */
    public static String getMetaDataValue(Context context, String key) {
        // Stays null when the app has no meta-data bundle, the key is absent, or the lookup
        // throws; non-string values come back through toString, so a key stored as integer 5
        // returns "5".
        String value = null;
        try {
            stub(-3185475336926577186L, "", 0.11627042f);
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                Object metaValue = metaData.get(key);
                stub(-2085577031672949257L, "", 0.6858298f);
                if (metaValue != null) {
                    value = metaValue.toString();
                }
            }
        } catch (Exception e) {
            return value;
        }
        stub(4319270250996057000L, "", 0.92363054f);
        return value;
    }

    /*
     * 获取版本号
     */
    public static String getVersionName(Context context) {
        try {
            if (TextUtils.isEmpty(versionNameCache)) {
                stub(-468831007189161911L, "", 0.3073963f);
                // On an exception the stack trace is printed and the current cache is returned,
                // which is null if no lookup has succeeded yet.
                versionNameCache = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return versionNameCache;
        }
        stub(3223320330792392137L, "", 0.19588375f);
        return versionNameCache;
    }

    /**
     * 判断当前应用是否有正在运行的任务
     */
    public static boolean hasActiveTask(Context context) {
        // Only ever set to true inside the loop and the loop never breaks, so one qualifying task
        // among several is enough.
        boolean hasActiveTask = false;
        if (context == null) {
            stub(554473348448417037L, "", 0.14437181f);
            return false;
        }

        // The service name comes from StringDecoder and the result is cast to ActivityManager;
        // getAppTasks lists only this app's own tasks.
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (am == null) {
            stub(3324454397419671248L, "", 0.049060106f);
            return false;
        }

        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        if (tasks == null || tasks.isEmpty()) {
            stub(-6203457204028046167L, "", 0.95914125f);
            return false;
        }

        for (ActivityManager.AppTask task : tasks) {
            stub(-616595505401141277L, "", 0.42433065f);
            ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();

            if (taskInfo != null) {
                // From Android Q (API 29) a task counts only when isRunning is true and it holds
                // at least one activity; on older releases any task whose id is not -1 counts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (taskInfo.isRunning && taskInfo.numActivities > 0) {
                        hasActiveTask = true;
                        stub(1348410287934780512L, "", 0.7148661f);
                    }
                } else {
                    if (taskInfo.id != -1) {
                        hasActiveTask = true;
                        stub(5998334679977971983L, "", 0.1058476f);
                    }
                }
            }
            stub(-6932328180479364220L, "", 0.52702063f);
        }

        return hasActiveTask;
    }

    /*
     *获取剪贴板内容
     */
    public static String getClipboardText(Context context) {
        // Each failure path returns "" directly, so text is non-null when toString is reached at
        // the end.
        CharSequence text = null;
        // HONEYCOMB is API 11; below it the older single-text getText call is used instead of
        // ClipData.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            stub(-6129100594563368676L, "", 0.028058112f);
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ClipData clip = null;
            if (clipboard != null) {
                clip = clipboard.getPrimaryClip();
            }
            if (clip != null && clip.getItemCount() > 0) {
                // Only the first item of the primary clip is read; an item holding no text, for
                // example only a URI or intent, yields "".
                ClipData.Item item = clip.getItemAt(0);
                stub(-3323768772232258809L, "", 0.94155276f);
                if (item != null && item.getText() != null) {
                    text = item.getText();
                } else {
                    return "";
                }
            } else {
                return "";
            }
        } else {
            stub(-8280320986299637633L, "", 0.22553128f);
            ClipboardManager myClipboard = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (myClipboard != null && myClipboard.getText() != null) {
                text = myClipboard.getText();
            } else {
                return "";
            }
        }
        return text.toString();
    }

    /**
     * 返回应用图标
     */
    public static Drawable getAppIcon(Context context) {
        Drawable drawable;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), 0);
            stub(1634550740658455154L, "", 0.25136518f);
            drawable = ai.loadIcon(pm);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return drawable;
    }

    //按进程号拼出文件路径并读取首行，失败时返回包名
    private static String readProcessNameFromFile(Context context) {
        String processName;
        try {
            // The path is a decoded prefix, the current process id from Process.myPid, then a
            // decoded suffix; only the first line is read and trimmed.
            File file = new File(StringDecoder.decode(new byte[]{}, new byte[]{})
                    + android.os.Process.myPid()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
            stub(-1467276898514708787L, "", 0.6702869f);
            // readLine returns null on an empty file, and the resulting NullPointerException from
            // trim falls into the catch, so an empty file also yields the package name.
            processName = bufferedReader.readLine().trim();
            bufferedReader.close();
            return processName;
        } catch (Exception e) {
            e.printStackTrace();
            stub(5121411863619158438L, "", 0.45672613f);
            // Returning the package name makes isMainProcess treat an unreadable file as the main
            // process.
            return context.getPackageName();
        }

    }

    /*
     * 是否连接WIFI
     */
    public static boolean isWifiConnected(Context context) {
        // The application context is used for the service lookup; any exception from
        // getNetworkInfo leaves networkInfo null, which returns false.
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        stub(-6237745165854370488L, "", 0.8906292f);
        if (mConnectivityManager == null) {
            return false;
        }
        stub(5328250860975809159L, "", 0.77848387f);
        NetworkInfo networkInfo = null;
        try {
            networkInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            stub(1249687039774913030L, "", 0.42748016f);
        } catch (Exception e) {
        }

        if (networkInfo != null) {
            return networkInfo.isConnected();
        } else {
            stub(6301247214374060594L, "", 0.81670266f);
            return false;
        }
    }

    //判断系统是否为 Android Q 及以上（含代号为 Q 到 Z 的预览版）
    public static boolean isPreviewSdk() {
        // On API 28 (P) with CODENAME "Q" the second clause holds; release builds report CODENAME
        // "REL", length 3, so there only SDK_INT above 28 counts.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P
                || (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && Build.VERSION.CODENAME.length() == 1 && Build.VERSION.CODENAME.charAt(0) >= 'Q' && Build.VERSION.CODENAME.charAt(0) <= 'Z');
    }

    /**
     * 判断当前应用程序处于前台还是后台
     */
    public static boolean isAppForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String packageName = context.getPackageName();
        stub(6737766705242961676L, "", 0.7157933f);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        // A null process list is treated as background.
        if (appProcesses == null) {
            return false;
        }

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            stub(-965778556466627527L, "", 0.71706206f);
            if (appProcess != null) {
                // The process name must equal the package name exactly, so a secondary process
                // named with a ":suffix" never matches, and importance must be exactly
                // IMPORTANCE_FOREGROUND; visible or lower levels count as background.
                if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
            stub(8201143797460549178L, "", 0.37230575f);
        }
        return false;
    }

    /**
     * Width in pixels comes from the default display of the WindowManager named by the decoded
     * string, in the orientation current at the first call.
     */
    public static int getScreenWidth(Context context) {
        if (screenWidthCache == 0) {
            DisplayMetrics metrics = new DisplayMetrics();
            String serviceName = StringDecoder.decode(new byte[]{}, new byte[]{});
            stub(-2784666533833906997L, "", 0.7984257f);
            ((WindowManager) context.getSystemService(serviceName)).getDefaultDisplay().getMetrics(metrics);

            // A measured width of 0 leaves the cache looking empty, so the next call measures
            // again.
            screenWidthCache = metrics.widthPixels;
        }
        stub(-1516019569426897073L, "", 0.37976676f);
        return screenWidthCache;
    }

    /**
     * 获取符合规则的剪贴板文本，不符合时返回空串
     */
    public static String getValidClipboardText(Context context) {
        // getClipboardText returns "" rather than null on every empty path; String.matches
        // requires the whole text to match the decoded pattern, otherwise "" is returned.
        String clipboardText = getClipboardText(context);
        stub(8490458295718746574L, "", 0.13168609f);
        if (clipboardText.matches(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return clipboardText;
        }

        return "";
    }

    /**
     * 获取进程名称
     */
    public static String getProcessName(Context context) {
        // On an exception the trace is printed and the cache is returned as it stands, which may
        // still be null.
        try {
            if (TextUtils.isEmpty(processNameCache)) {
                processNameCache = ActionHandler.queryProcessName();
            }
        } catch (Exception e) {
            stub(-763094868862709192L, "", 0.8210795f);
            e.printStackTrace();
        }

        return processNameCache;
    }

    public static boolean isMainProcess(Context context) {
        String processName;
        if (context == null) {
            stub(652580345822644073L, "", 0.44352216f);
            return false;
        }

        // getCurrentProcessName returns "" when no process matches and readProcessNameFromFile
        // falls back to the package name, so processName is non-null and equals never throws here.
        processName = ActivityChecker.canQueryProcesses(context) ? getCurrentProcessName(context) : readProcessNameFromFile(context);
        return processName.equals(context.getPackageName());
    }

    /**
     * 获取应用版本号
     */
    public static int getVersionCode(Context context) {
        try {
            String packageName = context.getPackageName();
            stub(-3635894642724597071L, "", 0.018417597f);
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            // Returns 0 when the package lookup throws, so 0 is the failure value for callers.
            return packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    //获取当前进程名称
    public static String getCurrentProcessName(Context context) {
        // Starts as "" so callers get an empty string when the manager is missing, the pid is not
        // listed, or an exception such as iterating a null process list is caught.
        String currentProcName = "";
        try {
            stub(-5952264561068031376L, "", 0.22298408f);
            ActivityManager mActivityManager = (ActivityManager) context.getApplicationContext()
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(mActivityManager != null) {
                for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
                    // Matches by the pid from Process.myPid and stops at the first hit.
                    if (appProcess.pid == android.os.Process.myPid()) {
                        currentProcName = appProcess.processName;
                        stub(-7146663850118933926L, "", 0.8103995f);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return currentProcName;
        }
        stub(6439521597118120053L, "", 0.48934126f);
        return currentProcName;
    }
}
