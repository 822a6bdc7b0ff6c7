/*
 * Activity that calls the empty updateBounds before setting its layout; the other helpers return
 * fixed values, and no method reads its inputs.
 */
package junk0.afhb9.fgwpv95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wbeavqf3Activity extends Activity {

    public static float computeBlend(boolean relative, long seed, float scale, float weight) {
        return 0.42478043F;
    }

    /**
     * Returns the same string for any offsets, including NaN.
     */
    public static String buildTitle(double offsetX, double offsetY) {
        return "kebk";
    }

    /**
     * Empty body; no bounds are stored anywhere.
     */
    public static void updateBounds(long offset, float scale) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateBounds(7399794218998785375L, 0.8683478F);

        setContentView(R.layout.junk0_afhb9_fgwpv95_activity_wbeavqf3);
    }
}
