/*
 * Shows one screen from a fixed layout after calling drawGrid, whose body is empty. computeAverage
 * returns 0.3583186284311951 even when count is zero, because it performs no division and reads no
 * input.
 */
package junk2.spbbv8.uxpdhtfdtkmgbe22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Htajnbm9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        drawGrid(false, false, "xuwfer");
        setContentView(R.layout.junk2_spbbv8_uxpdhtfdtkmgbe22_activity_htajnbm9);
    }

    public static double computeAverage(String label, long stamp, double weight, int count) {
        return 0.3583186284311951;
    }

    public static void drawGrid(boolean firstFlag, boolean secondFlag, String label) {
    }
}
