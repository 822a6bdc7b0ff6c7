/*
 * An Android activity that runs one constant-returning static helper in onCreate and then inflates
 * its layout. Both of its helpers ignore their arguments.
 */
package junk9.bl2.sjnpcnuwtmctg130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jddiaq4Activity extends Activity {

    public static float readDelta(double value) {
        return 0.61636585F;
    }

    /**
     * Neither flag nor factor is read, so every combination of them yields the same double.
     */
    public static double computeWeight(boolean flag, float factor, boolean flag2) {
        return 0.13645219842249823;
    }

        
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        computeWeight(false, 0.10188627F, false);
        setContentView(R.layout.junk9_bl2_sjnpcnuwtmctg130_activity_jddiaq4);
    }

}
