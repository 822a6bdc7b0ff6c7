/*
 * Activity that calls an empty static state updater with two fixed flags before inflating its
 * layout.
 */
package junk8.wvuil6.kseuywatchsiw72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xkhqwgdb7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);updateState(true, false);
        setContentView(R.layout.junk8_wvuil6_kseuywatchsiw72_activity_xkhqwgdb7);
    }

    /**
     * The body is empty, so neither flag is stored and repeated calls leave nothing behind.
     */
    public static void updateState(boolean newVal, boolean andMore) {
    
    }
    /**
     * Returns the same string for any size and stamp.
     */
    public static String buildLabel(double size, long stamp) {
        return "ucgykh";
    }
}
