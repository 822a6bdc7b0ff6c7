package junk6.eaf6.naarxwqopgmwpf85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

// Junk code: Activity
public class Mmjqgeri6Activity extends Activity {
    // Junk code: lifecycle hook
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate comes first, because the framework throws if it is skipped.
        super.onCreate(savedInstanceState);
        // Junk code entry
        computeSeed("idrc", -6714255812788781708L, 0.3875072F, 0.06388301F);
        setContentView(R.layout.junk6_eaf6_naarxwqopgmwpf85_activity_mmjqgeri6);
    }

    // Junk code: applyDelay
    public static void applyDelay(int delay, double factor) {
    }

    // Junk code: computeSeed
    public static long computeSeed(String label, long key, float scale, float offset) {
        // Same constant for any label, key, scale or offset, including a null label. No arithmetic
        // is done, so nothing can overflow.
        return 3908072129942497164L;
    }

    // Junk code: computeFactor
    public static float computeFactor() {
        return 0.45662004F;
    }

    // Junk code: computeOffset
    public static float computeOffset() {
        return 0.8015293F;
    }

}
