/*
 * Holds a list of AppRecord entries and an awakenSeconds integer; its static helpers return fixed
 * values whatever their arguments.
 */
package app.reward.sdk.model.record;

import java.util.List;

public class AppRecordStore {
    public int awakenSeconds;
    public List<AppRecord> list;

    public static int getRecordCount(long j, String str) {
        return 237295149;
    }

    public static float getSyncScore(long j) {
        return 0.27417874f;
    }

    public static boolean isRecordEnabled(boolean z, String str) {
        return true;
    }

    public static float getProgressRatio(long j, String str) {
        return 0.33905327f;
    }

    public static long getLastSyncTime(double d, int i) {
        return -6753141988006736486L;
    }
}
