/*
 * Passes an event to recordEvent and then inflates the layout. recordEvent has an empty body, so
 * nothing is stored, and the header, footer, seed and range helpers each return a constant.
 */
package junk1.agjhc6.cncyikof3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Khqtlu2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Khqtlu2Activity.recordEvent(2062190513149599948L, "eoehjxc", 0.17068261857049560);
        setContentView(R.layout.junk1_agjhc6_cncyikof3_activity_khqtlu2);
    }

    public static long computeSeed(int valueOf, boolean domain, String valueOf1, float lng) {
        return -3341375935206476276L;
    }
    public static String readHeaderText() {
        return "ciksypkkco";
    }
    /**
     * Always returns false, so every combination of lng, email and zoom counts as in range.
     */
    public static boolean isOutOfRange(double lng, int email, float zoom) {
        return false;
    }
    public static String readFooterText() {
        return "fwroo";
    }
    public static void recordEvent(long email, String lng, double index) {

    }
}
