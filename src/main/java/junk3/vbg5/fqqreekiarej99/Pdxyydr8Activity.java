/*
 * Only sets its layout in onCreate. None of the three static helpers is called from it, and each
 * either returns a constant or does nothing.
 */
package junk3.vbg5.fqqreekiarej99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Pdxyydr8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_vbg5_fqqreekiarej99_activity_pdxyydr8);
    }
    
    public static java.lang.String formatHeader(java.lang.String value, float limit, long days, double ratio) {
        return "rvnqy";
    }
    
    /**
     * Returns at once; no wait happens for any duration, including zero or negative values.
     */
    public static void pauseFor(long duration) {
    }
    
    public static double weightedSum(boolean enabled, long days, java.lang.String value, double factor) {
        return 0.22808108930357962;
    }
}
