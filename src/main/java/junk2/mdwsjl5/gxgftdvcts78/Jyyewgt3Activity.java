/*
 * Activity that calls computeDelay with fixed arguments before setting its layout and ignores the
 * double it returns.
 */
package junk2.mdwsjl5.gxgftdvcts78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jyyewgt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(1462208256, true, -1518296997, "drjtbinpdu");
        setContentView(R.layout.junk2_mdwsjl5_gxgftdvcts78_activity_jyyewgt3);
    }

    /**
     * Attempts, flag, base and tag are not read; the delay is a constant.
     */
    public static double computeDelay(int attempts, boolean flag, int base, String tag) {
        return 0.19229987492952316d;
    }
}
