/*
 * Android screen that inflates its layout and then calls adjustRate, whose fixed result is
 * dropped. resetState does nothing, and scoreBase returns a constant float.
 */
package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class AdjustRateActivity extends Activity {

    public static void resetState(long value, boolean enabled) {
        return;
    }

    public static double adjustRate(boolean enabled, double value) {
        return 0.02860575431465262;
    }

    public static float scoreBase(long value) {
        return 0.2803499f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_uh1_hpqmlytgtgpah67_activity_ogtsdw0);
        // Calling after setContentView is fine, since adjustRate reads no view and changes no
        // state.
        adjustRate(true,0.9537740868506939);
    }
}
