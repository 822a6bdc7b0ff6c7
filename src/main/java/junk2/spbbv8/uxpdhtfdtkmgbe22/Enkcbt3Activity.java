/*
 * Shows one screen from a fixed layout after calling scoreRow. scoreRow returns 0.4224274965501543
 * for any stamp and seed, so the arguments onCreate passes have no effect on the display.
 */
package junk2.spbbv8.uxpdhtfdtkmgbe22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Enkcbt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreRow(-5337164977465202129L, 812977769);
        setContentView(R.layout.junk2_spbbv8_uxpdhtfdtkmgbe22_activity_enkcbt3);
    }

    public static double scoreRow(long stamp, int seed) {
        return 0.4224274965501543;
    }
}
