/*
 * Android screen that inflates its layout and then calls applyOffset, which ignores both arguments
 * and returns at once.
 */
package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ApplyOffsetActivity extends Activity {

    public static void applyOffset(float factor, double value) {
        return;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_uh1_hpqmlytgtgpah67_activity_tiyimdo4);
        // This call does not store an offset or apply one to any view.
        applyOffset(0.29778332f,0.10274975162827493);
    }
}
