/*
 * Displays one layout as an Android activity with two static helpers that return fixed values.
 */
package junk1.ky5.tljlfdhoqigcb27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qrbxlua0Activity extends Activity {

    public static long computeStamp(float seed, float count, int old) { return 3661902321458640360L; }

    public static boolean isValid(double options, String index, double start) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ky5_tljlfdhoqigcb27_activity_qrbxlua0);
        // isValid returns true for any arguments, and the caller ignores that result after the
        // layout is set.
        isValid(0.6944998832150606, "rcm", 0.8282486721978866);
    }

}
