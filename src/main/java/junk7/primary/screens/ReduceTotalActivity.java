/*
 * Android screen that calls reduceTotal with literal arguments, drops the constant integer it
 * returns, and inflates its layout. fetchRatio likewise returns a fixed float.
 */
package junk7.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ReduceTotalActivity extends Activity {

    public static int reduceTotal(boolean first, boolean second, int count, long value) {
        return 1860120651;
    }

    public static float fetchRatio() {
        return 0.20634872f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // reduceTotal ignores all four parameters, so the negative inputs cause no overflow or
        // error.
        reduceTotal(true,true,-1101636578,-710730228701998150L);

        setContentView(R.layout.junk7_qq3_pjuwqmixcjxr80_activity_uutdgjw9);
    }
}
