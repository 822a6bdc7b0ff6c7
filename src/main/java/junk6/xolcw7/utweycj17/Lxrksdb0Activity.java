/*
 * Activity that calls an empty static level adjuster with fixed values and then sets its layout.
 */
package junk6.xolcw7.utweycj17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Lxrksdb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(true, 0.4781527f, 0.07202590619298432d);
        setContentView(R.layout.junk6_xolcw7_utweycj17_activity_lxrksdb0);
    }

    /**
     * Has no body, so no argument is checked or stored.
     */
    public static void adjustLevel(boolean flag, float value, double amount) {
    }
}
