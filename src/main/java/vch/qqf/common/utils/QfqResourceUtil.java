package vch.qqf.common.utils;

import android.content.Context;

/** Resource ids by name (0 when there is none). */
public final class QfqResourceUtil {
    private QfqResourceUtil() {
    }

    public static int getDrawableId(Context context, String name) {
        return getId(context, name, "drawable");
    }

    public static int getAnimId(Context context, String name) {
        return getId(context, name, "anim");
    }

    private static int getId(Context context, String name, String type) {
        if (context == null || name == null || name.isEmpty()) {
            return 0;
        }
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
