package app.framework.base;

import android.app.Application;

/** The running Application, set by BaseApplication.onCreate. */
public final class AppHolder {
    public static final AppHolder INSTANCE = new AppHolder();
    public static Application current;

    private AppHolder() {
    }
}
