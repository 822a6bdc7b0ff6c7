/*
 * Calls scaleFactor before inflating its layout; clearCache is empty, and the other helpers return
 * constants.
 */
package junk9.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(1239502386, false);
        setContentView(R.layout.junk9_pgwo9_etpegxu124_activity_jryqgmks4);
    }


    /**
     * Holds no cache to clear.
     */
    public static void clearCache() {

    }


    public static float scaleFactor(int amount, boolean limit) {
        return 0.9010934F;
    }


    /**
     * Allows every score, key and min.
     */
    public static boolean isAllowed(float score, String key, double min) {
        return true;
    }

}
