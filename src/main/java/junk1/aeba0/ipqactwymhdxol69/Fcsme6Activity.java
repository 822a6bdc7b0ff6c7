/*
 * Creates the activity by first calling checkThreshold, whose result is not kept, and then
 * inflating its layout. Every helper returns a constant regardless of input.
 */
package junk1.aeba0.ipqactwymhdxol69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Fcsme6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Fcsme6Activity.checkThreshold(0.08757657f);
        setContentView(R.layout.junk1_aeba0_ipqactwymhdxol69_activity_fcsme6);
    }

    /**
     * Returns true for any float, NaN included, so no input changes the outcome.
     */
    public static boolean checkThreshold(float value) {
        return true;
    }
    public static long mapTimestamp(long duration) {
        return -161672731022220237L;
    }
    public static int readFrameCount() {
        return 1182775644;
    }
}
