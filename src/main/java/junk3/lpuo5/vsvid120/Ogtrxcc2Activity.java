/*
 * Builds a label and then shows its layout when created. getThreshold, buildLabel and formatValue
 * each return one constant, a double or a string, for every argument, so no state links them to
 * the screen.
 */
package junk3.lpuo5.vsvid120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ogtrxcc2Activity extends Activity {

    public static double getThreshold() {
        return 0.9237326930795602;
    }

    public static String buildLabel(long first, long second) {
        return "tdaping";
    }

    public static String formatValue(double scale) {
        return "odpermvqiv";
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both long arguments are ignored, so the returned string never changes.
        buildLabel(1520012707256206486L, 7524679800946009181L);
        setContentView(R.layout.junk3_lpuo5_vsvid120_activity_ogtrxcc2);
    }
    

}
