/*
 * Recognises screens opened by the listed ad SDKs by the package of their activity class, and
 * attaches or detaches one overlay view on a screen's content frame.
 */
package ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/** Puts an overlay view on the screens the ad SDKs open for a full-screen (reward) video. */
public class ActivityViewHelper {
    private static final String[] AD_SDK_PACKAGES = {
            "com.bytedance.sdk.openadsdk", "com.anythink", "com.qq.e", "com.kwad", "com.baidu.mobads",
            "com.vivo.mobilead", "com.huawei.openalliance"
    };

    /** True for an activity of one of the ad SDKs. */
    public static boolean isTargetActivity(Activity activity) {
        if (activity == null) {
            return false;
        }
        String name = activity.getClass().getName();
        for (String prefix : AD_SDK_PACKAGES) {
            // The trailing dot keeps a prefix from matching a longer package name that merely
            // begins with the same letters.
            if (name.startsWith(prefix + ".")) {
                return true;
            }
        }
        return false;
    }

    public static void addView(Activity activity, View view) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // A view already on this content frame is left alone; one on another parent is moved,
        // since a view can have only one parent.
        if (content == null || view.getParent() == content) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        content.addView(view);
    }

    public static void removeView(Activity activity, View view) {
        // Detaches from whatever parent holds it, even one that is not on this activity.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
