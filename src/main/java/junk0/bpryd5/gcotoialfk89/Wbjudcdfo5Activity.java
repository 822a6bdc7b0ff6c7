/*
 * Activity that calls computeSum with two fixed longs before setting its layout.
 */
package junk0.bpryd5.gcotoialfk89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wbjudcdfo5Activity extends Activity {

    /**
     * Does no arithmetic on base and offset and returns one constant, so inputs near the long
     * limits cannot overflow.
     */
    public static long computeSum(long base, long offset) {
        return 4120036611257793537L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSum(-6985927762063738194L, -7666893408025092011L);

        setContentView(R.layout.junk0_bpryd5_gcotoialfk89_activity_wbjudcdfo5);
    }
}
