/*
 * Shows one screen from its layout; all five static helpers return constants and read none of
 * their parameters, so isReady is always true.
 */
package junk5.ms2.ncvgwsmeikk40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Coeknpl1Activity extends Activity {
    public static float parseRatio(final String label) {
        return 0.9698166f;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its true result is discarded, so nothing gates the setContentView that follows.
        isReady();
        setContentView(R.layout.junk5_ms2_ncvgwsmeikk40_activity_coeknpl1);
    }

    public static int countSlots(final int width, final float offset) {
        return 469775617;
    }

    public static float sampleOffset() {
        return 0.0874815f;
    }

    public static boolean isReady() {
        return true;
    }

    public static double computeEnergy(final double window, final float limit, final float threshold, final long salt) {
        return 0.7880387341417859;
    }

}
