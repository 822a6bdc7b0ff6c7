/*
 * Calls deriveFactor and then inflates the activity's layout; the static helpers return constants
 * or, for resetCounters, do nothing, since the class has no counters or other fields.
 */
package junk5.klh8.qfjdqvyqkb32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Rvcwmqfh5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The disabled flag does not change the returned double.
        deriveFactor(7982103886645656056L, true, -2788267818136370725L);
        setContentView(R.layout.junk5_klh8_qfjdqvyqkb32_activity_rvcwmqfh5);
    }

    public static float baseWeight() {
        return 0.33646643f;
    }

    public static double deriveFactor(long weight, boolean disabled, long seed) {
        return 0.038258510121402134;
    }

    public static void resetCounters() {}
}
