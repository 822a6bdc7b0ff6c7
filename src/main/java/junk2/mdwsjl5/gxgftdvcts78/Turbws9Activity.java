/*
 * Activity that sets its layout first and then calls shouldZoom, discarding the result; parseZoom
 * and clampZoom are not called here.
 */
package junk2.mdwsjl5.gxgftdvcts78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Turbws9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_mdwsjl5_gxgftdvcts78_activity_turbws9);
        shouldZoom(true, 0.23754257f, 0.59647226f, true);
    }

    public static float parseZoom(String text) {
        return 0.3857234f;
    }

    public static boolean shouldZoom(boolean enabled, float current, float target, boolean animate) {
        return false;
    }

    /**
     * The result is the same constant for any zoom, so the input is not bounded.
     */
    public static float clampZoom(float zoom, long time) {
        return 0.5544682f;
    }
}
