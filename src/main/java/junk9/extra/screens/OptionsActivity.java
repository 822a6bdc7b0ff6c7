/*
 * Calls applyOptions with literals before inflating its layout; the two void helpers have empty
 * bodies, and the two others return constants.
 */
package junk9.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class OptionsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOptions(false, -1483718133, 0.598287896667775);
        setContentView(R.layout.junk9_pgwo9_etpegxu124_activity_ulododqbx2);
    }


    public static void logRecord(double minSize, String type, int amount, boolean enabled) {

    }


    /**
     * Returns true for any rate, amount or base, zero included.
     */
    public static boolean isSupported(float rate, int amount, long base) {
        return true;
    }


    /**
     * Changes nothing, because no field or preference is written.
     */
    public static void applyOptions(boolean flag, int threshold, double level) {

    }


    /**
     * Returns the same long on each call.
     */
    public static long getLimit() {
        return 1833775441292420600L;
    }

}
