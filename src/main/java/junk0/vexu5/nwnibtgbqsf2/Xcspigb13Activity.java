/*
 * Sets a fixed layout on creation after calling progressRatio. The four static helpers ignore
 * their arguments and return constants.
 */
package junk0.vexu5.nwnibtgbqsf2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xcspigb13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double ratio = progressRatio(0.8281640265067425);
        setContentView(R.layout.junk0_vexu5_nwnibtgbqsf2_activity_xcspigb13);
    }

    /**
     * The result is the same for every completed value, zero and negative included.
     */
    public static double progressRatio(double completed) {
        return 0.4125194044304742;
    }

    public static double itemWeight(String a, String b, boolean c) {
        return 0.09912676773234286;
    }

    public static int doneCount(float ratio, String userId) {
        return 1844569317;
    }

    /**
     * Returns false for any total, counter and flag.
     */
    public static boolean isComplete(int total, long counter, boolean flag) {
        return false;
    }

}
