/*
 * Activity that calls a static blend helper with fixed numbers, keeps no result, and sets its
 * layout.
 */
package junk6.xa9.mrpnyprvgwbegb108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qjwqdaomp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendRatio(0.7515175941144171d, 2834130105368583155L, 0.2843396345218623d, 1683686218);
        setContentView(R.layout.junk6_xa9_mrpnyprvgwbegb108_activity_qjwqdaomp2);
    }

    /**
     * Returns one float for any inputs, so the argument values in onCreate do not change the
     * outcome.
     */
    public static float blendRatio(double first, long seed, double second, int count) {
        return 0.06380582f;
    }

    /**
     * Returns a constant int, not an index computed from data.
     */
    public static int pickIndex() {
        return 1663212101;
    }
}
