/*
 * Displays one layout as an Android activity; the two void helpers have empty bodies and the other
 * two return constants without reading arguments.
 */
package junk1.ky5.tljlfdhoqigcb27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qphdqn5Activity extends Activity {

    public static boolean isReady() { return true; }

    public static void applyFilter(boolean limit, boolean enabled, float radius, String r) {}

    public static long computeMask(float weight, boolean delta, long freq) { return 2901746734763456277L; }

    public static void applyFlash(boolean index, long v) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isReady always yields true, and the value is not checked, so setContentView runs
        // unconditionally.
        isReady();
        setContentView(R.layout.junk1_ky5_tljlfdhoqigcb27_activity_qphdqn5);
    }

}
