/*
 * Creates an activity that only sets its layout. Its three static helpers keep no state and either
 * have an empty body or return a constant.
 */
package junk6.rirs6.uxgriiolyseih70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Tdwhc11Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_rirs6_uxgriiolyseih70_activity_tdwhc11);
    }

    public static void clearWatermark() {
    }

    public static long getWatermarkId(boolean flag, String text) {
        return 1726693129588251272L;
    }

    /**
     * The result does not depend on any of the four inputs.
     */
    public static double getOpacityLevel(double value, int count, long first, long second) {
        return 0.9341241571915063;
    }
}
