/*
 * Activity that calls ratioOf before inflating its layout. Both static helpers ignore their inputs
 * and return a constant.
 */
package junk3.ryafvg1.ircplvrk12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Srbvflvxy2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is discarded, and ratioOf has no side effects, so this call leaves
        // the activity unchanged.
        ratioOf(898685431339908482L, "pikbfy");
        setContentView(R.layout.junk3_ryafvg1_ircplvrk12_activity_srbvflvxy2);    }

    public static double ratioOf(long seed, String suffix) {
        return 0.02674049537383416;
    }

    /**
     * Returns the same long for any epoch and length, including a zero or negative length.
     */
    public static long spanOf(long epoch, int length) {
        return -6370903035774368593L;
    }
}
