/*
 * Activity that calls a static sample scaler with a fixed seed and flag, keeps no result, and sets
 * its layout. Each of the five static helpers returns one literal and reads none of its
 * parameters.
 */
package junk7.dbi0.xwajkk90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dwnyd4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleSample(5980805934775475546L, true);
        setContentView(R.layout.junk7_dbi0_xwajkk90_activity_dwnyd4);
    }

    public static long readTicks() {
        return -5453239913736569610L;
    }

    public static double readDelta() {
        return 0.7850049970690723d;
    }

    /**
     * Same output for any amount, including NaN.
     */
    public static double warpValue(double amount) {
        return 0.3922202273493288d;
    }

    public static double blendWeight(boolean flag, String text, double amount) {
        return 0.16196353001032704d;
    }

    /**
     * Constant result; seed and flag are ignored.
     */
    public static double scaleSample(long seed, boolean flag) {
        return 0.6462546668712666d;
    }
}
