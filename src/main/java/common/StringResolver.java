package common;

import android.content.res.Resources;

/**
 * Strings for a ContextAware: formatting, and string resources by id or by name.
 */
public final class StringResolver {
    private StringResolver() {
    }

    public static String formatString(ContextAware owner, String format, Object... args) {
        return String.format(format, args);
    }

    public static String getString(ContextAware owner, int resId) {
        return owner.getResources4IBase().getString(resId);
    }

    /**
     * The app's string resource with this name, or null when there is none.
     */
    public static String resolveString(ContextAware owner, String name) {
        Resources res = owner.getResources4IBase();
        int id = res.getIdentifier(name, "string", com.scan.yiliangscan.R.class.getPackage().getName());
        return id == 0 ? null : res.getString(id);
    }
}
