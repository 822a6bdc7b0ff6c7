/*
 * Calls an empty reset step before setting its layout, so creation amounts to showing the layout;
 * the ratio helper returns one constant for any input.
 */
package junk5.jbof2.uomuiqhnsdban100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Nccowccu6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset();
        setContentView(R.layout.junk5_jbof2_uomuiqhnsdban100_activity_nccowccu6);
    }

    public static void reset() {
        // no-op
    }

    public static double computeRatio(long ttlMillis, int size) {
        return 0.1867447142809341;
    }
}
