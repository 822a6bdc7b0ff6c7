/*
 * Activity that calls isAccepted before inflating its layout. isAccepted rejects every input, and
 * biasOf returns one fixed double.
 */
package junk3.sc8.lymvpdibgoxdlt58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Kynwg3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAccepted(-683676613, "qoqmdqmw", "eco", 0.57281125f);
        setContentView(R.layout.junk3_sc8_lymvpdibgoxdlt58_activity_kynwg3);    }

    /**
     * Returns false for all counters, labels, scopes and ratios, so nothing is ever accepted.
     */
    public static boolean isAccepted(int counter, String label, String scope, float ratio) {
        return false;
    }

    /**
     * The multiplier does not scale the result, and the label and value are not read.
     */
    public static double biasOf(String label, long value, double multiplier) {
        return 0.05839630019007003;
    }
}
