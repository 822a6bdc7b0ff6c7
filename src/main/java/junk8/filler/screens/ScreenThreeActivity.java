/*
 * Displays one layout after onCreate calls measureDelay, which returns the same float for every
 * combination of flags, amount and text, null included, and touches no state.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ScreenThreeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureDelay(true, -5366874984528197549L, "evvgn", false);

        setContentView(R.layout.junk8_pclvkc5_whxggk73_activity_rojlqihnb3);
    }

    public static float measureDelay(boolean flag, long amount, String text, boolean otherFlag){
        return 0.44686764F;
    }

}
