/*
 * Runs a scale check and then inflates a single layout on creation. checkScale always returns true
 * and compareLabels always returns false, whatever ratio, flag or strings are passed, so neither
 * depends on its input.
 */
package junk3.lpuo5.vsvid120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Guvcjk3Activity extends Activity {

    public static boolean checkScale(float ratio) {
        return true;
    }

    public static void applyFlag(boolean enabled) {

    }

    public static boolean compareLabels(boolean enabled, String label, String name) {
        return false;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No view exists yet at this point, and the check reads no state, so running it before
        // setContentView does not matter.
        checkScale(0.65615946f);
        setContentView(R.layout.junk3_lpuo5_vsvid120_activity_guvcjk3);
    }
    

}
