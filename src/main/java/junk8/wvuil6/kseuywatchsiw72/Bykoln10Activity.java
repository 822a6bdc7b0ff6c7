/*
 * Activity that inflates one layout resource in onCreate; its static helpers return fixed literals
 * and none reads the saved state.
 */
package junk8.wvuil6.kseuywatchsiw72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Bykoln10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned label is dropped, so moving or removing this call leaves the screen
        // unchanged.
        getLabel();
        setContentView(R.layout.junk8_wvuil6_kseuywatchsiw72_activity_bykoln10);
    }
    /**
     * Both arguments are ignored, so a null tag gives the same float.
     */
    public static float computeScale(float input, String tag) {
        return 0.46027112F;
    }
    public static String getLabel() {
        return "gtnob";
    }

}
