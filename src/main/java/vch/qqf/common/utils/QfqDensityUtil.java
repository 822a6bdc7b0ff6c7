package vch.qqf.common.utils;

import android.content.Context;

/** Screen size and dp conversion of the in-house kit, in pixels. */
public final class QfqDensityUtil {
    private QfqDensityUtil() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dip2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
