/*
 * Sets its layout first and then calls lowerBound, discarding the value; lowerBound and upperBound
 * return fixed floats, and isInRange returns false for any input.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

@SuppressWarnings("unused")
public class LowerBoundActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_hlipw3_rwabhxjec82_activity_ljetmim11);
        lowerBound();
    }

    /**
     * The result is false for every combination of arguments and does not consult lowerBound or
     * upperBound.
     */
    public static boolean isInRange(double d, double d1, float f, float f1) {
        return false;
    }

    public static float lowerBound() {
        return 0.18093532f;
    }

    public static float upperBound() {
        return 0.93446374f;
    }
}
