/*
 * Activity whose onCreate calls the static getBase helper before inflating its layout; getBase
 * touches no state, so the screen is unaffected.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class BaseValueScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		getBase(0.6359064881942859, (float)0.20197701, -759344595);
        setContentView(R.layout.junk3_wvf1_hnesaeyfwfchtv59_activity_uopjtypy12);
    }

    /**
     * Ignores its arguments and returns one fixed long.
     */
    public static long getBase(double value, float factor, int count) {
        return (long)3873469219560302591L;
    }

}
