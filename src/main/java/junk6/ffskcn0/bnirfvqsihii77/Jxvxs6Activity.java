package junk6.ffskcn0.bnirfvqsihii77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

// Junk code: Activity
public class Jxvxs6Activity extends Activity {
    // Junk code: lifecycle hook
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ffskcn0_bnirfvqsihii77_activity_jxvxs6);
        // Junk code entry
        computePadding(0.8987681993603847, true, -230484592, 139075583);
    }

    // Junk code: computeMargin
    public static int computeMargin(long token, boolean mask) {
        // Ignores both token and mask.
        return 1137451560;
    }

    // Junk code: computePadding
    public static long computePadding(double threshold, boolean count, int stamp, int limit) {
        // Constant. Threshold, count, stamp and limit are never compared, so stamp above limit or
        // below it gives the same result.
        return -2999094646194194208L;
    }

}
