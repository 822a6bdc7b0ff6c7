/*
 * Creates an activity that calls getFactor with a local int and then sets its layout. Each of its
 * three static helpers returns a constant.
 */
package junk6.rhsak3.nuggsguqaf55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wdmud11Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        int ignored = -382160841;
        Wdmud11Activity.getFactor(ignored);
        
        setContentView(R.layout.junk6_rhsak3_nuggsguqaf55_activity_wdmud11);
    }

    public static float scaleValue(float value) {
        return 0.9144978f;
    }

    /**
     * The parameter is never read, so any int, negative values included, gives the same double.
     */
    public static double getFactor(int ignored) {
        return 0.005174641374373623;
    }

    public static int getCount(double a, double b, float c, boolean d) {
        return -1549783660;
    }
}
