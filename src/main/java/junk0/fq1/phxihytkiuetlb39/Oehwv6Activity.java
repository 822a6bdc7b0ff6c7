/*
 * Calls computeAverage, discards its double, then inflates one fixed layout; both static helpers
 * return constants regardless of input.
 */
package junk0.fq1.phxihytkiuetlb39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Oehwv6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAverage(false, "vgtkogccr", -1410919206, 0.18932748f);
        setContentView(R.layout.junk0_fq1_phxihytkiuetlb39_activity_oehwv6);
		
    }
    
    public static double computeTotalScore(double base, String item, long count) {
        return 0.019523289031737612d;
    }
    
    /**
     * A zero count causes no division by zero, as the parameters are never used.
     */
    public static double computeAverage(boolean flag, String label, int count, float extra) {
        return 0.7814456479342508d;
    }
}
