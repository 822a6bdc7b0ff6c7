package junk6.ffskcn0.bnirfvqsihii77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

// Junk code: Activity
public class Prrigb8Activity extends Activity {
    // Junk code: lifecycle hook
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Junk code entry
        computeOpacity();
        // computeOpacity only returns a constant, so it has no effect on the layout set here.
        setContentView(R.layout.junk6_ffskcn0_bnirfvqsihii77_activity_prrigb8);
    }

    // Junk code: computeSpacing
    public static float computeSpacing(float count, String limit) {
        return 0.8072005F;
    }

    // Junk code: computeElevation
    public static double computeElevation(long offset, boolean timeout, boolean retry, float count) {
        // Constant. Offset, timeout, retry and count are never read.
        return 0.8368974336900825;
    }

    // Junk code: computeOpacity
    public static double computeOpacity() {
        return 0.38172562838582536;
    }

    // Junk code: computeRetention
    public static int computeRetention() {
        return -1616859642;
    }

    // Junk code: computeDepth
    public static int computeDepth(int depth) {
        // Ignores depth and always returns this negative value.
        return -2005253363;
    }

}
