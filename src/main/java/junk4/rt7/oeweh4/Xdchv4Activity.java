/*
 * Sets its content view from its own layout. thresholdValue and isActive hold no state and return
 * fixed values, and onCreate calls thresholdValue first and drops its result.
 */
package junk4.rt7.oeweh4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xdchv4Activity extends Activity {
    public static double thresholdValue(int count, String tag, int scale) {
        double gain = 0.40711211221818744;
        return gain;
    }

    /**
     * True for any label, null included, since the argument is never read.
     */
    public static boolean isActive(String label) {
        boolean state = true;
        return state;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thresholdValue(-386965021, "mts", 1731919318);
        setContentView(R.layout.junk4_rt7_oeweh4_activity_xdchv4);
    }
}
