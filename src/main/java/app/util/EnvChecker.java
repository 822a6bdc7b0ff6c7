/*
 * Fills a JSON report with six boolean flags on the run environment: whether the app is marked
 * debuggable, a debugger is attached, adb is enabled, DeviceUtils2.isSpecialDevice() is true, an
 * su binary exists, and a JVM HTTP proxy host is set.
 */
package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/** Puts facts about the run environment (debugging, adb, emulator, root, proxy) into a report. */
public class EnvChecker {

    public static void fillEnvInfo(Context context, JSONObject json) {
        try {
            // A null context gives false for debuggable and adb instead of throwing.
            boolean debuggable = context != null
                    && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            json.put("debuggable", debuggable);
            json.put("debugger", Debug.isDebuggerConnected());
            json.put("adb", context != null
                    && Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1);
            json.put("emulator", DeviceUtils2.isSpecialDevice());
            // Root is judged only by an su file at one of these two paths.
            json.put("root", new File("/system/bin/su").exists() || new File("/system/xbin/su").exists());
            String proxy = System.getProperty("http.proxyHost");
            // An empty proxy host counts the same as none.
            json.put("proxy", proxy != null && !proxy.isEmpty());
        } catch (JSONException ignored) {
        }
    }
}
