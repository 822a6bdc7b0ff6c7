/*
 * Activity that runs verifyInput on fixed text and a fixed pattern, drops the verdict and inflates
 * its layout. Both boolean helpers return false for every input, and prepareData does nothing.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class InputActivity extends Activity {
    public static boolean isAvailable(int id, boolean cached, double score, boolean remote) {
        return false;
    }

    /**
     * Never matches input against pattern. Any threshold, input or pattern, null included, gives
     * false without throwing.
     */
    public static boolean verifyInput(float threshold, String input, String pattern) {
        return false;
    }

    public static void prepareData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        verifyInput(0.8531828f, "ogpnsscwum", "pfws");
        setContentView(R.layout.junk0_ld3_gxwccctplg105_activity_bqrkgwbx5);
    }
}
