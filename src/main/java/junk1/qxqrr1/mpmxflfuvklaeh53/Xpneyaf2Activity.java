/*
 * This activity sets its layout and then calls adjustLayout, whose empty body leaves the inflated
 * views as they are.
 */
package junk1.qxqrr1.mpmxflfuvklaeh53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xpneyaf2Activity extends Activity {

    /**
     * Does nothing with the four values, so no view is changed.
     */
    public static void adjustLayout(double ufqjxzejht, int xxufctz, int rlaogvq, int kqpqibxs) {
    }

    /**
     * Returns the same float for any two doubles, including zero, because no division is done.
     */
    public static float computeAspect(double snvcxqoz, double hdbdxwueg) {
        return 0.49091852F;
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qxqrr1_mpmxflfuvklaeh53_activity_xpneyaf2);
        adjustLayout(0.14184903730820464, 907772856, 101689218, 735741416);
    }

}
