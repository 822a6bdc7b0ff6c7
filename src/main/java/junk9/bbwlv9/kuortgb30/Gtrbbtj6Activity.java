/*
 * Activity that evaluates an enabled check with fixed arguments, ignores the answer and inflates
 * its layout.
 */
package junk9.bbwlv9.kuortgb30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Gtrbbtj6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);isEnabled(0.940482F, false, 0.028202355F, false);
        setContentView(R.layout.junk9_bbwlv9_kuortgb30_activity_gtrbbtj6);
    }
    
    /**
     * Returns true for every input, so NaN acceleration or weight and either flag give the same
     * answer.
     */
    public static boolean isEnabled(float acceleration, boolean andMore, float weight, boolean cannotForget) { return true; }
    public static float computeBias(float input) { return 0.60903674F; }
}
