/*
 * Activity that sets its layout and afterwards calls computePriority, ignoring its result; the
 * other helpers are either empty or return fixed values.
 */
package junk0.bpryd5.gcotoialfk89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Utgyjt9Activity extends Activity {

    public static int computePriority(boolean flag, float level, double ratio) {
        return -2034522705;
    }

    /**
     * Empty body; no cache is held here.
     */
    public static void clearCache() {
    }

    /**
     * Schedules nothing; delay is not read, so negative values are accepted.
     */
    public static void scheduleRun(long delay) {
    }

    public static String buildTag(float scale, long offset, double ratio, boolean flag) {
        return "itgdkxoyn";
    }

    /**
     * Same float for any timestamp, name and offset.
     */
    public static float computeRadius(long timestamp, String name, long offset) {
        return 0.9861315F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_bpryd5_gcotoialfk89_activity_utgyjt9);
        computePriority(true, 0.7895906F, 0.7745192613883811);
    }
}
