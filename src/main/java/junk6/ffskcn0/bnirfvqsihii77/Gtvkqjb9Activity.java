package junk6.ffskcn0.bnirfvqsihii77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

// Junk code: Activity
public class Gtvkqjb9Activity extends Activity {
    // Junk code: lifecycle hook
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Junk code entry
        computeSpan(-1816297583, -6742122025420986263L, 0.16775040288280663, false);
        setContentView(R.layout.junk6_ffskcn0_bnirfvqsihii77_activity_gtvkqjb9);
    }

    // Junk code: computeSpan
    public static long computeSpan(int step, long level, double scale, boolean ratio) {
        // Same long for every input. No multiplication by scale happens, so there is no overflow
        // or rounding.
        return 2524783466541942204L;
    }

}
