/*
 * Presents a screen backed by a layout. deadlineTicks runs first in onCreate and its fixed result
 * is discarded, and the other two helpers are also stateless and independent of their inputs.
 */
package junk4.tg7.fbfppsqkasxrq15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Spgff8Activity extends Activity {
    public static long deadlineTicks(float magnitude, String message, long total) {
        long value = -5223341742111701977L;
        return value;
    }

    public static double slopeRatio(long total, float score) {
        double result = 0.9797165781064755;
        return result;
    }

    /**
     * True for every limit, weight and magnitude.
     */
    public static boolean isStable(int limit, double weight, int magnitude) {
        boolean isValid = true;
        return isValid;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deadlineTicks(0.34062213f, "uiog", -4275303116407782188L);
        setContentView(R.layout.junk4_tg7_fbfppsqkasxrq15_activity_spgff8);
    }
}
