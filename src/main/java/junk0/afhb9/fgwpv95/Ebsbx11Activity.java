/*
 * Activity that inflates its own layout on creation and then passes a fixed long to applyTimeout;
 * its static helpers keep no state and return constants or do nothing.
 */
package junk0.afhb9.fgwpv95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ebsbx11Activity extends Activity {

    public static String getLabel() {
        return "xijfyjvsa";
    }

    /**
     * Returns true for every combination of first and second.
     */
    public static boolean checkEnabled(boolean first, double second) {
        return true;
    }

    /**
     * Empty body, so the call in onCreate has no effect whatever millis is, even a negative value.
     */
    public static void applyTimeout(long millis) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_afhb9_fgwpv95_activity_ebsbx11);
        applyTimeout(-4694924193739251984L);
    }
}
