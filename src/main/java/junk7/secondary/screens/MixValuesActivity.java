/*
 * Android screen that calls mixValues and then inflates its layout. mixValues and scaleValue each
 * return a fixed number whatever arguments they get, so no blending or scaling of the inputs takes
 * place.
 */
package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class MixValuesActivity extends Activity {

    public static double mixValues(double value, long first, float factor, long second) {
        return 0.7030147028932764;
    }

    public static float scaleValue(String s, double value, int count, String other) {
        return 0.8435369f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The mixed value is not kept.
        mixValues(0.6657110819616878,-2443506554319886382L,0.6691691f,-1338040537959074362L);
        setContentView(R.layout.junk7_uh1_hpqmlytgtgpah67_activity_jrbgxoiom5);
    }
}
