/*
 * Activity that inflates one fixed layout on creation. Its static helpers return fixed values or
 * do nothing, whatever their arguments, and they share no state.
 */
package junk3.bddoa5.rqpxq121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ciqkvxowl5Activity extends Activity {
    public static boolean resolveFlag(boolean enabled, String key) {return false;}
    public static double computeRatio(boolean enabled, float first, float second) {
        return 0.5761203218927627;
    }

    public static boolean isReady() {
        return true;
    }
    public static boolean applyOptions(String name, double value, String mode, long stamp) {
        return false;
    }
    public static void reset() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView. Its false result is dropped, so it has no effect on what is
        // shown.
        applyOptions("bvckp", 0.07760796199742581, "qxqgqyk", -8759423891769563759L);
        setContentView(R.layout.junk3_bddoa5_rqpxq121_activity_ciqkvxowl5);
    }

}
