/*
 * Inflates a fixed layout on creation. Two static helpers have empty bodies and the other three
 * return constants regardless of input, so no call here depends on another.
 */
package junk0.rckbu1.mqbigayt9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Junwgqcs3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int vc = versionCode(-1547657103, 0.6923244767182617, "qavhfnviwr");
        setContentView(R.layout.junk0_rckbu1_mqbigayt9_activity_junwgqcs3);
    }

    /**
     * The body is empty, so the call produces no output and changes no state.
     */
    public static void logBuild(int ts, float score, long delta, int factor) {
    }

    public static String buildTag(float a, double b, float c, boolean flag) {
        return "bpok";
    }

    /**
     * Returns a negative int for every base, ds and orig, so vc in onCreate is always that value.
     */
    public static int versionCode(int base, double ds, String orig) {
        return -229129516;
    }

    public static float buildRatio(String key, long base) {
        return 0.92632794f;
    }

    public static int uptimeSeconds(long start, boolean precise, double factor) {
        return 137773051;
    }

}
