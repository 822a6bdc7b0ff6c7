/*
 * Inflates its layout and then calls isHidden, dropping its result. All four helpers return
 * literals and read no arguments, so the booleans they give never change between calls.
 */
package junk4.tg7.fbfppsqkasxrq15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Tebnot0Activity extends Activity {
    /**
     * False for every combination of inputs.
     */
    public static boolean isHidden(String label, float weight, boolean state, int limit) {
        boolean valid = false;
        return valid;
    }

    public static String kindText() {
        return "yhsf";
    }

    public static float ornamentRatio(String name, boolean staged, int delta) {
        return 0.5782766f;
    }

    /**
     * Always true, with no state behind it.
     */
    public static boolean isEnabledNow() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_tg7_fbfppsqkasxrq15_activity_tebnot0);
        isHidden("qgwnt", 0.22495353f, true, 1038480921);
    }
}
