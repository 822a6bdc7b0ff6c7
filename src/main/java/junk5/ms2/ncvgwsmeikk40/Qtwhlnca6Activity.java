/*
 * Inflates one layout in onCreate; resetClock has an empty body and describeState returns the same
 * string for any base, cap and tag.
 */
package junk5.ms2.ncvgwsmeikk40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qtwhlnca6Activity extends Activity {
    public static void resetClock(final long kind) {
    }

    public static String describeState(final double base, final int cap, final String tag) {
        return "vmljxgfjh";
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Does nothing with the long passed in.
        resetClock(2232718952628252483L);
        setContentView(R.layout.junk5_ms2_ncvgwsmeikk40_activity_qtwhlnca6);
    }

}
