/*
 * Shows a single layout when the activity is created, then calls a static helper whose fixed
 * result does not change what is shown.
 */
package junk5.ikeuqi8.iwueybvtxisgnx25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Brusymlu8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ikeuqi8_iwueybvtxisgnx25_activity_brusymlu8);
        computeCode(0.824546518728743);
    }

    public static void resetOffset(float fallback) {
        // no-op
    }

    /**
     * Returns the same constant for any factor.
     */
    public static int computeCode(double factor) {
        return -1596717427;
    }
}
