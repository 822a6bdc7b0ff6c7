/*
 * Activity that calls setMargins with two float literals before inflating its layout; both static
 * methods have empty bodies, so neither the call nor its order matters.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class MarginsScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setMargins((float)0.6308211, (float)0.0065068007);
        setContentView(R.layout.junk3_wvf1_hnesaeyfwfchtv59_activity_wfncyjs11);
    }

    public static void notifyChange(long time, int count, String text, float value) {
		
    }

    public static void setMargins(float first, float second) {
		
    }

}
