/*
 * Applies a configuration made of a ratio, an amount and two flags, and then inflates its layout
 * when the activity is created.
 */
package junk3.qxvcop2.xscrbroatwiub18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Uffgf2Activity extends Activity {

    public static void applyConfig(float ratio, long amount, boolean enabled, boolean second) {

    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call returns nothing and sets no field, so setContentView runs on the same state
        // either way.
        applyConfig(0.44457215f, -8074778397785413892L, false, false);
        setContentView(R.layout.junk3_qxvcop2_xscrbroatwiub18_activity_uffgf2);
    }
    

}
