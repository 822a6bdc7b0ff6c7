package junk6.eaf6.naarxwqopgmwpf85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

// Junk code: Activity
public class Tkqstvuk3Activity extends Activity {
    // Junk code: lifecycle hook
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Here the layout is set before the helper call. The helper touches no state, so swapping
        // the two would not change behavior.
        setContentView(R.layout.junk6_eaf6_naarxwqopgmwpf85_activity_tkqstvuk3);
        // Junk code entry
        computeThreshold(0.6235992393923132, -1729167015, false);
    }

    // Junk code: readLabel
    public static String readLabel() {
        return "junrnyww";
    }

    // Junk code: computeCount
    public static int computeCount(double baseline, float spread) {
        return 1643152513;
    }

    // Junk code: computeThreshold
    public static double computeThreshold(double baseline, int spread, boolean seed) {
        // Constant result. Baseline, spread and seed are never read.
        return 0.673607727871201;
    }

    // Junk code: computeDelta
    public static double computeDelta(float threshold, String mask, int salt) {
        return 0.5308312642415429;
    }

}
