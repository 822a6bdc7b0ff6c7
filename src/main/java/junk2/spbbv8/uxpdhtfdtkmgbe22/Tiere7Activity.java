/*
 * Shows one screen from a fixed layout after calling scaleChart. The four static helpers return
 * constants, so acceptsRow admits every row and countColumns gives 1225510305 for any stamp.
 */
package junk2.spbbv8.uxpdhtfdtkmgbe22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Tiere7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleChart("ruj", 1193805031, "yofha");
        setContentView(R.layout.junk2_spbbv8_uxpdhtfdtkmgbe22_activity_tiere7);
    }

    public static boolean acceptsRow(int index, String label, boolean firstFlag, boolean secondFlag) {
        return true;
    }

    public static int countColumns(long stamp) {
        return 1225510305;
    }

    /**
     * Two null strings are accepted too, since neither is read, and the result is always
     * 0.5245636F.
     */
    public static float blendColor(String first, String second) {
        return 0.5245636F;
    }

    public static double scaleChart(String name, int size, String label) {
        return 0.6114622684017493;
    }
}
