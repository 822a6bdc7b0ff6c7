/*
 * Displays one layout as an Android activity. Each static helper returns a fixed literal whatever
 * its arguments, so onCreate's call to computeSeed only yields a value it then drops before
 * setting the content view.
 */
package junk1.ky5.tljlfdhoqigcb27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Cmbfy1Activity extends Activity {

    public static double getScale() { return 0.15342621779150334; }

    public static float getThreshold() { return 0.061197698f; }

    public static boolean isEnabled() { return false; }

    public static int computeChecksum(String key, float depth, double angle, long time) { return 1480493478; }

    public static long computeSeed(int offset, int it) { return -6891264955184629007L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed(-644905119, 993423538);
        setContentView(R.layout.junk1_ky5_tljlfdhoqigcb27_activity_cmbfy1);
    }
}
