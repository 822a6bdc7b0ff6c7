/*
 * Activity that calls getGain before inflating its layout; the static helpers keep no state, and
 * each returns a fixed double or long.
 */
package junk3.wusy4.gypte127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class GainScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		getGain();
        setContentView(R.layout.junk3_wusy4_gypte127_activity_ylirl8);
    }

    /**
     * Returns the same double for any texts and flags, null texts included.
     */
    public static double getSpeed(String text, String otherText, boolean flag, boolean otherFlag) {
        return 0.6887277087391257;
    }

    public static double getGain() {
        return 0.016532390399238928;
    }

    public static long getDelay(int count, float value, long time) {
        return (long)3908216550247449373L;
    }

}
