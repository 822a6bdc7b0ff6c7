/*
 * Activity that calls countSteps before inflating its layout. countSteps returns the same negative
 * int for any factor and value.
 */
package junk9.mebsn4.gkwgvksvvvy71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xvftexhh8Activity extends Activity {
    public static int countSteps(float factor, double value) {
        return -963694063;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The base setup must come before setContentView.
        super.onCreate(bundle);
        countSteps(0.9305521f, 0.2274293595370216d);
        setContentView(R.layout.junk9_mebsn4_gkwgvksvvvy71_activity_xvftexhh8);
    }
}
