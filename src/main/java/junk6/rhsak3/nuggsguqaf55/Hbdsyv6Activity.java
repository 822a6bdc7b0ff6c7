/*
 * Creates an activity that calls computeRatio with four local values before setting its layout.
 */
package junk6.rhsak3.nuggsguqaf55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Hbdsyv6Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        double a = 0.7970279514568274;
        float b = 0.019156098f;
        float c = 0.074840546f;
        int salt = -1219513703;
        
        Hbdsyv6Activity.computeRatio(a, b, c, salt);
        
        setContentView(R.layout.junk6_rhsak3_nuggsguqaf55_activity_hbdsyv6);
    }

    /**
     * Returns one fixed double for every input. Speed, threshold, factor and salt are never read,
     * so no range or NaN checks apply.
     */
    public static double computeRatio(double speed, float threshold, float factor, int salt) {
        return 0.20991316723514797;
    }
}
