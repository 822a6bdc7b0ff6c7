/*
 * Activity that calls computeOffsetRatio with fixed arguments before its layout is set; each
 * helper maps any input to one constant double or long.
 */
package junk0.bpryd5.gcotoialfk89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Hnkprf6Activity extends Activity {

    public static double computeGain(String label, float level, String suffix, int limit) {
        return 0.2970383428890163;
    }

    /**
     * Returns one fixed long for any ratio, including NaN.
     */
    public static long computeEpoch(double ratio) {
        return 4532417109283590504L;
    }

    /**
     * Prefix and limit are not read, so a null prefix or any limit gives the same double.
     */
    public static double computeOffsetRatio(String prefix, int limit) {
        return 0.5381370887637559;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffsetRatio("xxro", 1580640594);

        setContentView(R.layout.junk0_bpryd5_gcotoialfk89_activity_hnkprf6);
    }
}
