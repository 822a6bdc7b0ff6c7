/*
 * Activity that calls touchWindow before inflating its layout. Two helpers have empty bodies and
 * the other two return constants, so calling them in any order gives the same results.
 */
package junk3.sc8.lymvpdibgoxdlt58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Rwxwg12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // touchWindow has an empty body, so the anchor, shift and drift passed here have no
        // effect.
        touchWindow(-2726380127955603538L, 0.6696436697248906, 0.4368015492577021);
        setContentView(R.layout.junk3_sc8_lymvpdibgoxdlt58_activity_rwxwg12);    }

    public static void primeCounter(boolean enabled, float seed) {
    }

    public static long baseStamp() {
        return 5464770129704227651L;
    }

    public static void touchWindow(long anchor, double shift, double drift) {
    }

    /**
     * Returns the same rate for every scope, level and step count.
     */
    public static double sampleRate(String scope, float level, int steps) {
        return 0.692491305044982;
    }
}
