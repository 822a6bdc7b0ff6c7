/*
 * Calls ratioFromTicks, which returns one constant double whatever seed it gets, then sets the
 * activity's layout.
 */
package junk5.lq9.iwoywhsokb49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Drfkhfyb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The seed is ignored, and the result is the same every time.
        ratioFromTicks(2798064123059465683L);
        setContentView(R.layout.junk5_lq9_iwoywhsokb49_activity_drfkhfyb2);
    }

    public static double ratioFromTicks(long seed) {
        return 0.5047761809241583;
    }
}
