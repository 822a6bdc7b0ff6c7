/*
 * Inflates a fixed layout on creation. Each of the four static helpers ignores its parameters and
 * returns one constant, so a null label or any seed gives the same result.
 */
package junk0.rckbu1.mqbigayt9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dygicmw13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but it touches no views or state, so swapping the two calls
        // would change nothing.
        double switchFactor = toggleWeight(true, 0.2440047979833152, false);
        setContentView(R.layout.junk0_rckbu1_mqbigayt9_activity_dygicmw13);
    }

    public static String prefKey(long seed) {
        return "jnsbytnvmk";
    }

    public static String formatOption(int count, float weight, String label) {
        return "enx";
    }

    public static double toggleWeight(boolean enabled, double base, boolean fallback) {
        return 0.45862353418922275;
    }

    public static int pickLimit(boolean small, long seed, boolean reverse, int base) {
        return 1814537186;
    }

}
