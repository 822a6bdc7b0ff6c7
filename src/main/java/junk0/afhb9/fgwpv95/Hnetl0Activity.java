/*
 * Activity that calls computeRank with fixed arguments, drops the result and inflates its layout;
 * all three static methods return constants.
 */
package junk0.afhb9.fgwpv95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Hnetl0Activity extends Activity {

    public static long computeInterval(String label, int step) {
        return 2654630206092320279L;
    }

    /**
     * Returns the same int for either value of relative and any offset.
     */
    public static int computeRank(boolean relative, double offset) {
        return -1505565001;
    }

    /**
     * Returns the same double for any span; label is not read.
     */
    public static double computeFactor(String label, long span) {
        return 0.03970314652523588;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRank(false, 0.8781825754425173);

        setContentView(R.layout.junk0_afhb9_fgwpv95_activity_hnetl0);
    }
}
