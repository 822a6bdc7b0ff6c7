/*
 * Displays one layout after calling getPrefix and discarding its string; each static helper
 * returns a fixed boolean, string, double or float without reading its parameters.
 */
package junk2.rug2.jrnbbwu63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Glbhimj4Activity extends Activity {

    public static boolean isSelected() {
        return true;
    }

    public static String getSuffix(boolean z) {
        return "sgp";
    }

    public static double getOffsetX() {
        return 0.5553358777662688d;
    }

    /**
     * All four arguments are ignored, so the density is the same constant for any scroll offset,
     * alpha or scale.
     */
    public static float getDensity(boolean z, long scrollOffsetY, double alpha, float scaleFactor) {
        return 0.6334899f;
    }

    public static String getPrefix(int duration) {
        return "ueqdwoyd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPrefix(1663556772);
        setContentView(R.layout.junk2_rug2_jrnbbwu63_activity_glbhimj4);
    }
}
