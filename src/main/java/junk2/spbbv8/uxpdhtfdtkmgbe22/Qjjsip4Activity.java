/*
 * Shows one screen from a fixed layout after calling defaultPadding. The four static helpers
 * return constants, so mixSeed yields the same negative long for any seeds and weighPages the same
 * double for any flags.
 */
package junk2.spbbv8.uxpdhtfdtkmgbe22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qjjsip4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultPadding();
        setContentView(R.layout.junk2_spbbv8_uxpdhtfdtkmgbe22_activity_qjjsip4);
    }

    public static int pageLimit() {
        return 93626436;
    }

    public static long mixSeed(long seed, double weight, long other, int count) {
        return -6403120379313895141L;
    }

    /**
     * The value 1491439657 is returned to onCreate but not applied to any view before
     * setContentView.
     */
    public static int defaultPadding() {
        return 1491439657;
    }

    public static double weighPages(boolean flag, String label, long stamp, boolean strict) {
        return 0.4878407709675886;
    }
}
