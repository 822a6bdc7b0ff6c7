package junk6.ew9.sxsbboaadpgudk136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

// Junk code: Activity
public class Wylsvieoo0Activity extends Activity {
    // Junk code: lifecycle hook
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Junk code entry
        computeFraction(1506064851);
        setContentView(R.layout.junk6_ew9_sxsbboaadpgudk136_activity_wylsvieoo0);
    }

    // Junk code: computeTicks
    public static long computeTicks(float weight, float scale, boolean level, double input) {
        // Constant ticks. None of the four inputs is read.
        return 2685433774663098043L;
    }

    // Junk code: computeFraction
    public static float computeFraction(int score) {
        // Returns this float for every score, including negative ones and Integer.MIN_VALUE.
        return 0.1587174F;
    }

}
