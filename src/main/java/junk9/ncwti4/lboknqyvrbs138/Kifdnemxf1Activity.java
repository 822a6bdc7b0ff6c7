/*
 * Activity that calls sumRatio before displaying its layout.
 */
package junk9.ncwti4.lboknqyvrbs138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Kifdnemxf1Activity extends Activity {
    /**
     * Does not add first and second: the 0.607 and 0.097 passed from onCreate still yield the
     * fixed constant.
     */
    public static double sumRatio(double first, double second) {
        return 0.37146636432634994d;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sumRatio(0.6070220642596553d, 0.09662684582194203d);
        setContentView(R.layout.junk9_ncwti4_lboknqyvrbs138_activity_kifdnemxf1);
    }
}
