/*
 * Activity that calls applyPreset with literal arguments and then inflates its layout; applyPreset
 * has an empty body and getKind returns one fixed string, so no state is shared.
 */
package junk3.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class PresetScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		applyPreset((float)0.4936548, 0.19183179646344906, (long)-420486565854602566L, true);
        setContentView(R.layout.junk3_wvf1_hnesaeyfwfchtv59_activity_vgujmx2);
    }

    public static void applyPreset(float value, double amount, long time, boolean flag) {
		
    }

    public static String getKind() {
        return "vnajvsq";
    }

}
