/*
 * Calls a static weighting helper before setting its layout; like the other two static helpers, it
 * returns a constant, so results match for any seed, scope or scale.
 */
package junk5.ikeuqi8.iwueybvtxisgnx25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Rtmcko0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleWeight(false, "sfvwb", -1608795078226944445L);
        setContentView(R.layout.junk5_ikeuqi8_iwueybvtxisgnx25_activity_rtmcko0);
    }

    public static float sampleWeight(boolean force, String scope, long seed) {
        return 0.39578342f;
    }

    /**
     * The result is identical whatever version, scale, delta or bias is passed.
     */
    public static int bucketIndex(long version, double scale, long delta, int bias) {
        return -1513860419;
    }

    public static double offsetFactor(double ratio, String scope, long salt) {
        return 0.7751577252349491;
    }
}
