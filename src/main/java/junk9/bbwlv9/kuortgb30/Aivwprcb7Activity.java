/*
 * Activity that computes a gain value, discards it, then inflates its layout.
 */
package junk9.bbwlv9.kuortgb30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Aivwprcb7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);computeGain(false);
        setContentView(R.layout.junk9_bbwlv9_kuortgb30_activity_aivwprcb7);
    }
    /**
     * The flag is not read; true and false yield the same float.
     */
    public static float computeGain(boolean andMore) { return 0.82114685F; }
    /**
     * Returns one constant long regardless of total and input.
     */
    public static long computeNonce(int total, long input) { return 4703479644819301082L; }
}
