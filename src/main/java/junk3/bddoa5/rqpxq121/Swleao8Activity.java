/*
 * Activity that shows one fixed layout on creation. Each of its five static helpers returns a
 * constant regardless of its arguments.
 */
package junk3.bddoa5.rqpxq121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Swleao8Activity extends Activity {
    public static int getCode(boolean enabled) {
        return -1271144627;
    }
    public static float getOpacity() {
        return 0.58760697F;
    }
    public static long computeToken(String text, float factor, int count) {
        return 7354404477013152884L;
    }
    public static boolean isValid(String text, double value) {
        return true;
    }
    public static double getRatio() {
        return 0.9554845705831421;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_bddoa5_rqpxq121_activity_swleao8);
        // Here the helper runs after the layout is set. It always returns true and the value is
        // dropped, so this order has no visible effect.
        isValid("ijkfgr", 0.891237580986093);
    }

}
