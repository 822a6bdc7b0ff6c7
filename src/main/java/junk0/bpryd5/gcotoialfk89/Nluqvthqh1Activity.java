/*
 * Activity that only sets its layout in onCreate; its four static helpers are not called here, and
 * each returns one literal without reading arguments.
 */
package junk0.bpryd5.gcotoialfk89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Nluqvthqh1Activity extends Activity {

    public static int computeLimit(boolean relative) {
        return -1890686264;
    }

    public static double computeDensity() {
        return 0.32068067468312833;
    }

    /**
     * Returns the same caption for true and false.
     */
    public static String buildCaption(boolean limit) {
        return "voircjue";
    }

    /**
     * Label may be null, as it is never read.
     */
    public static float computeOpacity(String label, float scale, int index) {
        return 0.4338615F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_bpryd5_gcotoialfk89_activity_nluqvthqh1);
    }
}
