/*
 * Activity that calls waitFor before setContentView; waitFor has an empty body, so creation does
 * not pause, and the other static helpers are not called from onCreate.
 */
package junk2.mdwsjl5.gxgftdvcts78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Mkeimj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        waitFor(-2157337790510793607L);
        setContentView(R.layout.junk2_mdwsjl5_gxgftdvcts78_activity_mkeimj0);
    }

    public static int getMaxSize() {
        return -469288497;
    }

    public static double estimateLoad(long id, String name, double weight, String tag) {
        return 0.5885827956593539d;
    }

    /**
     * Returns a constant; the span from start to end and the rate are not used.
     */
    public static double calcCost(float weight, long start, long end, float rate) {
        return 0.7223219527845864d;
    }

    public static double getAlpha() {
        return 0.551597493353809d;
    }

    public static void waitFor(long time) {

    }
}
