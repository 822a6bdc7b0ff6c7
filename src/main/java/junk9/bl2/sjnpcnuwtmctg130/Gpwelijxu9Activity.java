/*
 * An Android activity that calls a static helper in onCreate before inflating its layout. Each of
 * its three static helpers returns a fixed literal whatever arguments are passed.
 */
package junk9.bl2.sjnpcnuwtmctg130;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Gpwelijxu9Activity extends Activity {

    /**
     * The min and max bounds play no part, so the result stays the same even when min exceeds max.
     */
    public static float calcOffset(float value, boolean flag, float min, float max) {
        return 0.005252242F;
    }

    public static double measureLoad(double load, boolean flag, long stamp) {
        return 0.923641493901971;
    }

    public static int resolveMode(float factor, String name, boolean flag) {
        return 1783578542;
    }

        
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // resolveMode only returns a constant, so placing this call before or after setContentView
        // changes nothing visible.
        resolveMode(0.81465715F, "wumlyr", false);
        setContentView(R.layout.junk9_bl2_sjnpcnuwtmctg130_activity_gpwelijxu9);
    }

}
