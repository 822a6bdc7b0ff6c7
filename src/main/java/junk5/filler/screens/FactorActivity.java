/*
 * Activity that inflates one layout after calling calcFactor, whose result is discarded;
 * calcFactor returns the same double for any inputs.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class FactorActivity extends Activity {

    /**
     * token may be null, since it is never read.
     */
    public static double calcFactor(boolean enabled, int type, float score, String token) {
        return 0.9029378459246075;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcFactor(false, -925321570, 0.7263894F, "wqarcs");
        setContentView(R.layout.junk5_niyj7_vdxgrvpjxtgiw51_activity_ktfghq7);
    }
}
