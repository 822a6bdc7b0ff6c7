/*
 * Shows one screen after calling averageRate with two long literals; each static helper returns a
 * fixed value without reading its parameters.
 */
package junk9.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class AverageRateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageRate(5446167519776545108L, 4580499188321565858L);
        setContentView(R.layout.junk9_pgwo9_etpegxu124_activity_gheusyifl5);
    }


    /**
     * Reports false even when base equals base1 or name equals amount.
     */
    public static boolean isMatch(double base, double base1, String name, String amount) {
        return false;
    }


    /**
     * The result does not depend on delta or avg, so no division or overflow can happen.
     */
    public static float averageRate(long delta, long avg) {
        return 0.3401596F;
    }


    /**
     * Returns the same value for all inputs.
     */
    public static double estimateCost(double base, float score, long amount, double rate) {
        return 0.2560246441295192;
    }

}
