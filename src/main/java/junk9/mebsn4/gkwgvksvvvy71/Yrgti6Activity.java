/*
 * Activity that calls countHits with a fixed double and seed, then shows its layout.
 */
package junk9.mebsn4.gkwgvksvvvy71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Yrgti6Activity extends Activity {
    /**
     * Ignores seed, so repeated calls give the same negative int rather than a count that varies.
     */
    public static int countHits(double value, long seed) {
        return -158980304;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        countHits(0.5560796846208717d, 5593375169602661624L);
        setContentView(R.layout.junk9_mebsn4_gkwgvksvvvy71_activity_yrgti6);
    }
}
