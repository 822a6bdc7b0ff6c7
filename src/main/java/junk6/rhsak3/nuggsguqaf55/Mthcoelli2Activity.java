/*
 * Creates an activity that calls getDelay with a false flag and two small doubles, then inflates
 * its layout. The five static helpers share no fields, so they can be called in any order.
 */
package junk6.rhsak3.nuggsguqaf55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Mthcoelli2Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Mthcoelli2Activity.getDelay(false, 0.067418112826932, 0.0308937968620816);

        setContentView(R.layout.junk6_rhsak3_nuggsguqaf55_activity_mthcoelli2);
    }

    public static int getLimit(boolean flag, double value) {
        return -1880707268;
    }

    public static long getDelay(boolean flag, double m1, double m2) {
        return 3535113626234587408L;
    }

    public static double getScale(String par, float val) {
        return 0.6923235587908442;
    }

    public static float getWeight(long ms, double x, double y) {
        return 0.37419373f;
    }

    /**
     * Has an empty body, so it resets no state.
     */
    public static void reset() {
    }
}
