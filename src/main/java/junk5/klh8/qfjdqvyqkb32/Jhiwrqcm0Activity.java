/*
 * Inflates one layout when created and then calls hasQuota; each static helper returns a literal
 * or does nothing, whatever the arguments, so the order of calls in onCreate does not change the
 * outcome.
 */
package junk5.klh8.qfjdqvyqkb32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jhiwrqcm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_klh8_qfjdqvyqkb32_activity_jhiwrqcm0);
        // hasQuota answers false for every argument, including the negative int shown.
        hasQuota(-1061963856, 5345879986570774535L, 0.8506969813614853, 0.7716898f);
    }

    public static String formatCaption(double level, double index, String defaultValue) {
        return "iapqo";
    }

    public static void logEntry(int value, String defaultValue, int limit, String key) {}

    public static boolean shouldRetry(boolean enabled, boolean defaultValue, double weight) {
        return false;
    }

    public static boolean hasQuota(int current, long limit, double ratio, float base) {
        return false;
    }
}
