package log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;

/** Sets up the app's logging: on in debuggable builds, off in release builds. */
public final class LogController {
    private LogController() {
    }

    /** Applies the switch for the app's log output. */
    public static void init() {
        LogUtils.getConfig().setLogSwitch(AppUtils.isAppDebug());
    }

    /** Starts console output, as far as logging is switched on. */
    public static void start() {
        LogUtils.getConfig().setConsoleSwitch(LogUtils.getConfig().isLogSwitch());
    }
}
