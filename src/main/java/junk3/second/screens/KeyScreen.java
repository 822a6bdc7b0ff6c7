/*
 * Activity that calls getKey before setting its layout; the static helpers ignore their arguments
 * and return fixed values, so calling them in any order gives the same results.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class KeyScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		getKey(1866563243, -1289032450);
        setContentView(R.layout.junk3_wvf1_hnesaeyfwfchtv59_activity_bfjubwscr13);
    }

    public static boolean isRunning(float value, boolean flag) {
        return false;
    }

    public static int getIndex(double first, int count, double second, long time) {
        return 110424061;
    }

    /**
     * Returns the same string for any pair of ints.
     */
    public static String getKey(int first, int second) {
        return "klobjrddvq";
    }

    public static long getOffsetTime(long start, boolean flag, float value, long end) {
        return (long)-3634373598731142594L;
    }

}
