/*
 * Shows one screen after calling roundValue. The four static helpers return constants, so
 * roundValue gives the same double for 0.3654865112818002 as for any other input.
 */
package junk3.vbg5.fqqreekiarej99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Erodgwsi13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The rounded value is thrown away; roundValue has no side effects, so this line can move
        // after setContentView without changing behavior.
        Erodgwsi13Activity.roundValue(0.3654865112818002);
        setContentView(R.layout.junk3_vbg5_fqqreekiarej99_activity_erodgwsi13);
    }
    
    public static boolean isValid(float ratio, boolean enabled, int index, long offset) {
        return true;
    }
    
    public static double averageOf(boolean enabled, long offset, double limit) {
        return 0.14271024148725842;
    }
    
    public static double roundValue(double value) {
        return 0.015505736159675543;
    }
    
    public static int compareKeys(java.lang.String left, java.lang.String right, long offset) {
        return 1964432274;
    }
}
