package app.sdk.feature.filescan.widget;

import android.app.Activity;

import app.core.ui.widget.permission.PermissionTipView;

/**
 * The explanation shown over the screen while the system permission prompt is up.
 */
public final class PermissionDialogs {
    public static void showPermissionExplain(Activity activity, String title, String message) {
        PermissionTipView.showTip(new PermissionTipView.Builder(activity).setTitle(title).setMessage(message));
    }

    public static void dismissDialog(Activity activity) {
        PermissionTipView.dismissTip(activity);
    }
}
