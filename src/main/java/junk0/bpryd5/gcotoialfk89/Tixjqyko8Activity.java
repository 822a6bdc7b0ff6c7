/*
 * Activity that calls computeAmplitude with fixed values, drops the result and sets its layout.
 * The two predicates return false for every input.
 */
package junk0.bpryd5.gcotoialfk89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Tixjqyko8Activity extends Activity {

    public static float computeAmplitude(boolean relative, long offset, double factor, float scale) {
        return 0.32576478F;
    }

    /**
     * Returns one fixed key regardless of the four inputs.
     */
    public static String buildKey(double bias, int count, int offset, String label) {
        return "hgpq";
    }

    /**
     * False for any value, including NaN and infinities.
     */
    public static boolean isValid(double value) {
        return false;
    }

    /**
     * False for every point, radius and threshold; no distance is computed.
     */
    public static boolean isInside(float x, float y, int radius, float threshold) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAmplitude(true, 2892262974545054231L, 0.08878857068742974, 0.6830504F);

        setContentView(R.layout.junk0_bpryd5_gcotoialfk89_activity_tixjqyko8);
    }
}
