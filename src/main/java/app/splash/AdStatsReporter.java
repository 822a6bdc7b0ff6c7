package app.splash;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Counts the ads shown and clicked today per ad type and ad network, and keeps the eCPM of the
 * last ad shown of each type.
 */
public class AdStatsReporter {
    private static final AdStatsReporter INSTANCE = new AdStatsReporter();
    private SharedPreferences prefs;

    public static AdStatsReporter getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        prefs = application.getSharedPreferences("ad_stats", Context.MODE_PRIVATE);
    }

    /** An ad of {@code type} from {@code platform} was shown at {@code ecpm}; {@code key} names the request. */
    public void reportShow(String key, int type, String ecpm, String platform) {
        if (prefs == null) {
            return;
        }
        String name = "show_" + today() + "_" + type + "_" + platform;
        prefs.edit().putInt(name, prefs.getInt(name, 0) + 1)
                .putString("ecpm_" + type, ecpm).putString("key_" + type, key).apply();
    }

    public void reportClick(String key, int type, String platform) {
        if (prefs == null) {
            return;
        }
        String name = "click_" + today() + "_" + type + "_" + platform;
        prefs.edit().putInt(name, prefs.getInt(name, 0) + 1).apply();
    }

    /** The screen the running full-screen ad shows on (the current activity's window), or null. */
    public android.view.View getStatsInfo() {
        android.app.Activity activity = valnorio.oqca9.erlppgxs2.splash.ActivityTracker.getInstance().getCurrentActivity();
        return activity == null || activity.getWindow() == null ? null : activity.getWindow().getDecorView();
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
