/*
 * Activity that displays a single layout; its static helpers ignore their parameters and return
 * fixed values, and onCreate calls parseAmount only to discard the result.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class AmountActivity extends Activity {

    /**
     * Never reads text, so null is accepted.
     */
    public static double parseAmount(String text) {
        return 0.8870296844009095;
    }

    public static double getBias(boolean label, float offset) {
        return 0.1436113866663058;
    }

    public static void resetPosition(float radius, float y) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseAmount("nqkghjmy");
        setContentView(R.layout.junk5_niyj7_vdxgrvpjxtgiw51_activity_mdhcb0);
    }
}
