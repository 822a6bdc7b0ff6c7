/*
 * Declares permission handling: checking and requesting runtime permissions from an Activity,
 * optionally with a rationale, opening app settings and logging results, with outcomes reported
 * through the nested Status callback.
 */
package app.permission2;

import android.app.Activity;
import android.content.Context;

public interface PermissionManager {
    boolean hasPermission();
    void requestPermission(Activity activity, String permission);
    void openAppSettings();
    boolean checkEnabled(boolean notification);
    void requestPermissionWithStatus(Activity activity, String permission, Status status);
    boolean canRequest();
    void logResult(boolean notification, String tag, String description);

    boolean isSupported();
    void checkPermissions(Context context, Status callback);
    void requestWithRationale(Activity activity, String permission, boolean showRationale);

    /**
     * Codes are UNKNOWN (0), GRANTED (1) and DENIED (2); setStatus takes a plain int, so nothing
     * limits it to these three.
     */
    interface Status {
        int UNKNOWN = 0;
        int GRANTED = 1;
        int DENIED = 2;
        void setStatus(int status);
    }
}
