/*
 * Activity that calls isInRange and then inflates its layout. Each of its four static helpers
 * returns a constant that does not depend on any argument.
 */
package junk3.sc8.lymvpdibgoxdlt58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dsevx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isInRange returns false for any inputs, including this call where start is above end,
        // and the result is not kept.
        isInRange(false, 1172760570, 0.7980873687438226, 0.2562799988039274);
        setContentView(R.layout.junk3_sc8_lymvpdibgoxdlt58_activity_dsevx4);    }

    public static double skewOf(double x, double y, int n) {
        return 0.8394856705163101;
    }

    /**
     * Returns the same int for every flag, phase and magnitude, so all inputs fall into one
     * bucket.
     */
    public static int bucketOf(boolean up, boolean side, double phase, float magnitude) {
        return -1224855051;
    }

    public static boolean isInRange(boolean inverted, int length, double start, double end) {
        return false;
    }

    /**
     * The note may be null because it is never read.
     */
    public static int seedFor(long main, long aux, String note, boolean enabled) {
        return 151441334;
    }
}
