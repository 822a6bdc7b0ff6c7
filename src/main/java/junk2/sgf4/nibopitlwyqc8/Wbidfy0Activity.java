/*
 * Shows one screen from a fixed layout after calling applyFilter, whose body is empty, so the
 * gain, level and flag passed in change nothing. computeChecksum returns the same long for every
 * seed and flag pair.
 */
package junk2.sgf4.nibopitlwyqc8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wbidfy0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFilter(0.38499945F, 1418921384, true);
        setContentView(R.layout.junk2_sgf4_nibopitlwyqc8_activity_wbidfy0);
    }

    public static long computeChecksum(int seed, boolean firstFlag, boolean secondFlag) {
        return -1881839039471701600L;
    }

    public static void applyFilter(float gain, int level, boolean flag) {
    }
}
