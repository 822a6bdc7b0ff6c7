/*
 * Calls the listener with true only when a daily query for the last 24 hours returns at least one
 * usage entry.
 */
package app.util;

import android.app.Activity;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import java.util.List;

import com.app.main.core.model.bean.ShareListener;

/** Checks usage access by asking for the last day's app usage: none comes back without it. */
public class UsageAccessHelper {

    public static void checkRecentUsage(ShareListener listener, Activity activity) {
        // A null listener or activity returns without calling back at all.
        if (listener == null || activity == null) {
            return;
        }
        UsageStatsManager usm = (UsageStatsManager) activity.getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        // The window starts 24 × 3600 × 1000 = 86,400,000 ms before now; no service gives null and
        // so false.
        List<UsageStats> stats = usm == null ? null
                : usm.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, now - 24L * 3600 * 1000, now);
        listener.onResult(stats != null && !stats.isEmpty());
    }
}
