/*
 * Activity that calls computeScale with a fixed suffix before setting its layout; both helpers
 * return constants.
 */
package junk0.afhb9.fgwpv95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Olrvtmd1Activity extends Activity {

    /**
     * Always false, with no state behind it.
     */
    public static boolean isPending() {
        return false;
    }

    /**
     * Same double for any suffix, null included.
     */
    public static double computeScale(String suffix) {
        return 0.7415198327128659;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale("laftrtoj");

        setContentView(R.layout.junk0_afhb9_fgwpv95_activity_olrvtmd1);
    }
}
