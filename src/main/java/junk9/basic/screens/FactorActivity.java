/*
 * Shows one screen; onCreate calls getFactor, which returns a fixed double, before inflating its
 * layout.
 */
package junk9.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class FactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor();
        setContentView(R.layout.junk9_oaysx1_uagmo83_activity_lqqqqrkd4);
    }


    /**
     * Takes no input and gives the same value on every call.
     */
    public static double getFactor() {
        return 0.3350128110733527;
    }

}
