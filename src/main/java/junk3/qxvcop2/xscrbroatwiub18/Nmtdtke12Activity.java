/*
 * Computes a gain and then inflates its layout. getPriority returns a negative int, computeTicks a
 * negative long and getGain a float, each a constant that ignores its flag, scale, ratio or index.
 */
package junk3.qxvcop2.xscrbroatwiub18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Nmtdtke12Activity extends Activity {

    public static int getPriority(boolean enabled, float ratio, int index) {
        return -1602143100;
    }

    public static long computeTicks(boolean enabled, double scale) {
        return -1438209459562209827L;
    }

    public static float getGain(double scale, int index) {
        return 0.49252528f;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither the scale nor the negative index affects the float, and no range is enforced on
        // either.
        getGain(0.23718287599435461, -599850045);
        setContentView(R.layout.junk3_qxvcop2_xscrbroatwiub18_activity_nmtdtke12);
    }
    

}
