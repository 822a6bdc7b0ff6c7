/*
 * Displays one layout as an Android activity; its three static helpers return constants.
 */
package junk1.ofk5.fmldtwgcqkfowf20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wxkcojo6Activity extends Activity {

    public static boolean isActive() { return true; }

    public static double computeFactor(double threshold, boolean min, int offset) { return 0.547999824024701; }

    public static double getBias() { return 0.7153377290477696; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeFactor reads none of threshold, min or offset and returns the same double, which
        // onCreate drops before setting the layout.
        computeFactor(0.9196134066891355, false, -793472218);
        setContentView(R.layout.junk1_ofk5_fmldtwgcqkfowf20_activity_wxkcojo6);
    }

}
