/*
 * Shows one screen from a fixed layout after calling checkThreshold, which always returns true.
 * Every static helper here returns a constant without reading its arguments.
 */
package junk2.sgf4.nibopitlwyqc8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Hbhpucapc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned true is not stored, so this call does not change what setContentView then
        // displays.
        checkThreshold(3322739667620010567L, false, 0.1558079130421225);
        setContentView(R.layout.junk2_sgf4_nibopitlwyqc8_activity_hbhpucapc5);
    }

    public static double measureRatio(String label, boolean first, boolean second, boolean third) {
        return 0.10817640885692614;
    }

    public static boolean checkThreshold(long stamp, boolean enabled, double limit) {
        return true;
    }

    public static float adjustGain(double level, float gain) {
        return 0.25095242F;
    }

    public static String getLabel() {
        return "oiopybo";
    }

    public static int countFrames(double rate, long stamp, int count) {
        return 49951961;
    }
}
