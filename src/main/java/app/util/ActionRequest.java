package app.util;

import android.app.ActivityManager;
import android.content.Context;

/**
 * The device's memory figures (total and available) as the system reports them.
 */
public final class ActionRequest {
    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            am.getMemoryInfo(info);
        }
        return info;
    }
}
