/*
 * Activity that calls isExpired with a fixed timestamp before inflating its layout; the helpers
 * return constants or, for logEntry, do nothing.
 */
package junk0.bpryd5.gcotoialfk89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Tmpej0Activity extends Activity {

    public static float computeAngle(int radius, float scale) {
        return 0.6485151F;
    }

    /**
     * Returns false for any timestamp, past or future, and reads no clock.
     */
    public static boolean isExpired(long timestamp) {
        return false;
    }

    /**
     * Returns the same quota for any count, limit and timestamp.
     */
    public static int computeQuota(int count, long limit, long timestamp) {
        return 449256242;
    }

    public static String buildSummary(float x, float y, long timestamp, int count) {
        return "hwoasdyx";
    }

    /**
     * Empty body; nothing is written.
     */
    public static void logEntry(float value, String label, double ratio, String suffix) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(2715356466536978917L);

        setContentView(R.layout.junk0_bpryd5_gcotoialfk89_activity_tmpej0);
    }
}
