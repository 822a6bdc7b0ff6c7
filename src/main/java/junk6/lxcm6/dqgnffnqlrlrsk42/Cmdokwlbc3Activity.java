/*
 * Calls readWeight with fixed arguments, drops the result and inflates the layout; both static
 * helpers return constants.
 */
package junk6.lxcm6.dqgnffnqlrlrsk42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Cmdokwlbc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readWeight(-1459293764, -2792146187743922130L, 0.9184581F);

        setContentView(R.layout.junk6_lxcm6_dqgnffnqlrlrsk42_activity_cmdokwlbc3);
    }
    

    /**
     * defaultWeight is not used as a fallback: passing 0.9184581F still yields 0.43506706F.
     */
    public static float readWeight(int index, long id, float defaultWeight) {
        return 0.43506706F;
    }

    public static String makeCode(long first, long second, float weight, boolean flag) {
        return "mtrhjlrwh";
    }
    
}
