/*
 * Activity that calls applyShift before inflating its layout; applyShift has an empty body, so its
 * two longs and two ratios change nothing.
 */
package junk3.wusy4.gypte127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ShiftScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		applyShift((long)-6221031609539240326L, (long)8968429212413771763L, (double)0.6109153923969791, (double)0.3889145510868106);
        setContentView(R.layout.junk3_wusy4_gypte127_activity_gagxqmk0);
    }

    /**
     * Returns one fixed double for every long.
     */
    public static double getRate(long value) {
        return 0.48869527543844815;
    }

    /**
     * Returns true for every int.
     */
    public static boolean isActive(int value) {
        return true;
    }

    public static void applyShift(long first, long second, double ratio, double otherRatio) {
		
    }

}
