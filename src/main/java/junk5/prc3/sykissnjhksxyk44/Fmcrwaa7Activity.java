/*
 * Passes literal arguments to a static method returning a constant float, drops the result and
 * then inflates a fixed layout in onCreate.
 */
package junk5.prc3.sykissnjhksxyk44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Fmcrwaa7Activity extends Activity {
    public static float fillerFloat(String text, boolean flag, long number, int count) {
        return 0.7450082f;
    }

    /**
     * Returns the same double for every text and value.
     */
    public static double fillerDouble(String text, float value) {
        return 0.8647244290324683;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillerFloat("mivkkq", false, -6156271834877547996L, 1184237834);
        this.setContentView(R.layout.junk5_prc3_sykissnjhksxyk44_activity_fmcrwaa7);
    }
}
