package junk6.ffskcn0.bnirfvqsihii77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

// Junk code: Activity
public class Ouoblajby13Activity extends Activity {
    // Junk code: lifecycle hook
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Junk code entry
        computeMultiplier(0.8710698906050754, -221497646, 0.5809802312250966, "spuuqlgfm");
        setContentView(R.layout.junk6_ffskcn0_bnirfvqsihii77_activity_ouoblajby13);
    }

    // Junk code: readSuffix
    public static String readSuffix(boolean scale, double curve) {
        // Constant suffix for any scale and curve.
        return "tbgvll";
    }

    // Junk code: computeQueue
    public static int computeQueue(long index, float limit, String score, long token) {
        return -1005969974;
    }

    // Junk code: computeMultiplier
    public static double computeMultiplier(double threshold, int seed, double count, String step) {
        // Returns the same double for any threshold, seed, count or step. No division happens, so
        // zero inputs cause no error.
        return 0.7223493745855786;
    }

    // Junk code: isExpired
    public static boolean isExpired(float input) {
        // Always false. Input is never compared to anything.
        return false;
    }

}
