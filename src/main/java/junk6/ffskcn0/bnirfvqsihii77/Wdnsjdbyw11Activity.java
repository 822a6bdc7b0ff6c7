package junk6.ffskcn0.bnirfvqsihii77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

// Junk code: Activity
public class Wdnsjdbyw11Activity extends Activity {
    // Junk code: lifecycle hook
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Junk code entry
        applyOffsets(0.2975664899642795, 0.0517929270358386);
        // applyOffsets has an empty body, so the layout is unaffected by the order of these two
        // calls.
        setContentView(R.layout.junk6_ffskcn0_bnirfvqsihii77_activity_wdnsjdbyw11);
    }

    // Junk code: computeAlpha
    public static double computeAlpha(float count, boolean limit, long weight, int ratio) {
        // Ignores all four arguments.
        return 0.41222640174375313;
    }

    // Junk code: applyOffsets
    public static void applyOffsets(double weight, double threshold) {
    }

    // Junk code: computeBuckets
    public static int computeBuckets(long phase, int key) {
        // Constant for any phase and key.
        return 213245600;
    }

}
