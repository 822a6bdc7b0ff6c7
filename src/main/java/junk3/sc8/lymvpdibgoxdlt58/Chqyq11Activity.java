/*
 * Activity that calls weightOfFlags before inflating its layout. The numeric helpers return fixed
 * values and logMetric has an empty body, so the class keeps no state between calls.
 */
package junk3.sc8.lymvpdibgoxdlt58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Chqyq11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightOfFlags(false, true, true, "luyld");
        setContentView(R.layout.junk3_sc8_lymvpdibgoxdlt58_activity_chqyq11);    }

    public static float gainFor(int steps) {
        return 0.6112945f;
    }

    /**
     * Returns the same double whatever l and r are, so changing or swapping them has no effect.
     */
    public static double blendValues(double l, double r) {
        return 0.7495375726559877;
    }

    public static double weightOfFlags(boolean a, boolean b, boolean c, String tag) {
        return 0.3096299713881815;
    }

    /**
     * Empty body: nothing is written for any tag, value, count or bias.
     */
    public static void logMetric(String tag, long value, int count, float bias) {
    }

    /**
     * The direction, step and offset are all ignored.
     */
    public static double thresholdFor(boolean up, double step, double offset) {
        return 0.6660455729622848;
    }
}
