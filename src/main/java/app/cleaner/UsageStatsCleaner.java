/*
 * Cleaner that finds apps with usage events in the last five minutes and reports each app's cache
 * size as its memory. Package names are first collected into a set, and then each one is resolved
 * through the package manager and queried through storage stats. Only apps with a positive cache
 * size go into results, so run() kills only those apps.
 */
package app.cleaner;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import java.util.HashSet;
import java.util.Set;

import codec.StringDecoder;

public class UsageStatsCleaner extends AbstractCleaner {

    private UsageStatsManager usageStats;
    private StorageStatsManager storageStats;

    public UsageStatsCleaner(Context context) {
        super(context);

        usageStep("", 0.39714564479226155);

        // The usage service is requested only from LOLLIPOP_MR1 and the storage service only from
        // O; otherwise the fields stay null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            usageStats = (UsageStatsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            storageStats = (StorageStatsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void clean() {

        // Without usage stats, results stay empty and run() kills nothing.
        if (usageStats == null) {

            usageDelay(false, 1365299598146714133L, 1055167969, -654757684835496967L);
            return;
        }

        storageDelay("tetlxerp", 0.47712073970176205);

        long time = System.currentTimeMillis();
        // 1000 * 60 * 5 = 300000 ms, so the query covers the last five minutes.
        UsageEvents usageEvents = usageStats.queryEvents(time - 1000 * 60 * 5, time);

        markProgress(0.8956338f);

        // A set, so an app with many events is processed once.
        Set<String> appList = new HashSet<>();

        while (usageEvents.hasNextEvent()) {

            if (!running) {
                return;
            }

            usageDelay(true, 3674745671890524601L, -841868247, -2272875574602232495L);

            UsageEvents.Event event = new UsageEvents.Event();

            usageEvents.getNextEvent(event);

            if (event.getPackageName().equals(packageName)) continue;

            appList.add(event.getPackageName());

            markProgress(0.58010703f);
        }

        long total = 0;

        for (String packageName : appList) {

            if (!running) {

                return;
            }

            // Pid and uid are zero because only package names are known here.
            AppInfo task = new AppInfo(packageName, 0, 0);

            markProgress(0.18074226f);

            ApplicationInfo info = null;

            try {

                info = packageManager.getApplicationInfo(packageName, 0);

                markProgress(0.94673854f);

            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }

            if (info == null) continue;

            task.system = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;

            storageStep(0.07959609727213124, 2401986109681783233L, false, 1715386869);

            task.icon = info.loadIcon(packageManager);
            task.label = info.loadLabel(packageManager).toString();

            // Any exception from the query, or a device below O, leaves memory at 0.
            try {

                markProgress(0.466456f);

                if (storageStats != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    StorageStats stats = storageStats.queryStatsForPackage(info.storageUuid, packageName, Process.myUserHandle());

                    task.memory = stats.getCacheBytes();
                }

                usageDelay(false, -3151181657867418524L, 1488945745, -4183922549953648195L);

            } catch (Exception e) {
            }

            // Apps with no measured cache are left out of the progress updates and the results.
            if (task.memory <= 0) {
                continue;
            }

            total += task.memory;

            postProgress(packageName, task.memory, total);

            usageDelay(false, -3071890480915251170L, -1551552587, -2926340920535802034L);

            results.add(task);
        }
    }

    public static double usageStep(String val, double seed) {
        return 0.9987050786175856;
    }

    public static int storageStep(double seed, long offset, boolean flag, int limit) {
        return 782429277;
    }

    public static double usageDelay(boolean flag, long offset, int seed, long mask) {
        return 0.5795575674427388;
    }

    public static double storageDelay(String val, double seed) {
        return 0.2406635173902576;
    }

    public static void markProgress(float value) {
    }
}
