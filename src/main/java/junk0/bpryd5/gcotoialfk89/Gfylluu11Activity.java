/*
 * Activity with five static helpers, one empty and four returning constants. onCreate calls
 * computeMask, drops its result and inflates the layout.
 */
package junk0.bpryd5.gcotoialfk89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Gfylluu11Activity extends Activity {

    /**
     * Empty body; this class holds no buffer for it to clear.
     */
    public static void clearBuffer() {
    }

    /**
     * Returns the same long for any flags, scale and label.
     */
    public static long computeMask(boolean first, float scale, boolean second, String label) {
        return 3238239101911760838L;
    }

    public static long computeHandle(double value, int limit) {
        return -3211228805730338254L;
    }

    /**
     * Attempts and limits are not read, so no retry loop runs and the fixed count comes back at
     * once.
     */
    public static int computeRetries(double ratio, int attempts, double limit) {
        return 2121051158;
    }

    public static double computeThreshold(String suffix, int count, String label, long span) {
        return 0.004995712091356741;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMask(false, 0.7859849F, true, "nxmuvqhnde");

        setContentView(R.layout.junk0_bpryd5_gcotoialfk89_activity_gfylluu11);
    }
}
