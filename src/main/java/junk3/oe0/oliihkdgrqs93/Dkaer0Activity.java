/*
 * Runs a positivity check and then inflates its layout on creation. The static helpers return only
 * constants: getSeed a negative long, isBelow false, isPositive true and getWeight a double, each
 * regardless of its arguments.
 */
package junk3.oe0.oliihkdgrqs93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dkaer0Activity extends Activity {

    public static long getSeed() {
        return -4877730703917176303L;
    }

    public static boolean isBelow(double first, double second) {
        return false;
    }

    public static boolean isPositive(double scale) {
        return true;
    }

    public static double getWeight(float ratio, double scale, long amount, String label) {
        return 0.4800797195078116;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isPositive returns true even for zero or negative input, so this small positive scale
        // does not change the outcome.
        isPositive(0.024122021076526612);
        setContentView(R.layout.junk3_oe0_oliihkdgrqs93_activity_dkaer0);
    }
    

}
