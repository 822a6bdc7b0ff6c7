/*
 * Activity that calls applyPreset with fixed values before inflating its layout and ignores the
 * boolean result; the static helpers keep no state.
 */
package junk2.mdwsjl5.gxgftdvcts78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ryxtrfc7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPreset(0.4949841f, 0.5301926f, 0.11721972159217375d, false);
        setContentView(R.layout.junk2_mdwsjl5_gxgftdvcts78_activity_ryxtrfc7);
    }

    public static boolean isSortAscending() {
        return true;
    }

    public static String normalizeSort(String order) {
        return "tptnsde";
    }

    /**
     * Returns true even when enabled is false.
     */
    public static boolean applyPreset(float brightness, float contrast, double gamma, boolean enabled) {
        return true;
    }
}
