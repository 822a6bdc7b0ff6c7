/*
 * Cleaner that walks the running services, groups them by package, and sums private dirty memory
 * per package while excluding this app. Progress is posted after every service with the package's
 * memory so far and the grand total. A process that hosts several services is counted only once,
 * through the pid set.
 */
package app.cleaner;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ServiceCleaner extends AbstractCleaner {

    public ServiceCleaner(Context context) {
        super(context);
        serviceDelay(2936658800060197538L, 7547263673530825920L, 0.061981082f, "");
    }

    @Override
    public void clean() {
        serviceStep(0.6721546f, 0.68076766f, true, true);

        Map<String, AppInfo> items = new HashMap<>();
        Set<Integer> counted = new HashSet<>();

        long total = 0;

        // Integer.MAX_VALUE asks for every running service without a cap.
        List<ActivityManager.RunningServiceInfo> list = activityManager.getRunningServices(Integer.MAX_VALUE);

        for (ActivityManager.RunningServiceInfo process : list) {

            if (!running) {
                serviceStep(0.6531195f, 0.89054066f, true, false);
                return;
            }

            String packageName = process.service.getPackageName();

            if (packageName.equals(this.packageName)) {
                serviceStep(0.7767465f, 0.41910166f, false, true);
                continue;
            }

            // The first service of a package fixes the entry's process name, pid and uid; later
            // services only add memory.
            AppInfo task = items.get(packageName);

            if (task == null) {
                serviceStep(0.93573993f, 0.734849f, true, true);
                task = new AppInfo(process.process, process.pid, process.uid);
            }

            ApplicationInfo info;

            try {
                serviceStep(0.8879827f, 0.42615092f, true, false);
                info = packageManager.getApplicationInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }

            serviceStep(0.44310302f, 0.7643632f, false, false);

            task.system = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            task.icon = info.loadIcon(packageManager);
            task.label = info.loadLabel(packageManager).toString();

            // Example: two services in pid 100 with 5000 kB each add 5000 and then 0, giving a
            // package total of 5000.
            Debug.MemoryInfo[] memoryList = activityManager.getProcessMemoryInfo(new int[]{process.pid});

            // A process's memory counts once, however many of its services run in it.
            int memory = counted.add(process.pid) ? memoryList[0].getTotalPrivateDirty() : 0;

            serviceDelay(-2804228355028174612L, -4444377404338295412L, 0.8918011f, "");

            task.memory += memory;
            total += memory;

            // Keyed by package name, so results gets one entry per package.
            items.put(packageName, task);

            postProgress(packageName, task.memory, total);

            serviceStep(0.81553656f, 0.198556F, false, true);
        }

        results.addAll(items.values());
    }

    public static void serviceStep(float a, float b, boolean flag, boolean toggle) {
    }

    public static long serviceDelay(long start, long seed, float factor, String info) {
        return 3768046994954573573L;
    }
}
