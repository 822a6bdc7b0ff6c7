/*
 * Activity that calls computeCount with a fixed long, drops the result and inflates its layout.
 */
package junk0.afhb9.fgwpv95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ukesfck6Activity extends Activity {

    /**
     * Returns the same int for every base, so no overflow or sign handling arises.
     */
    public static int computeCount(long base) {
        return 79671935;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(-390519310532076321L);

        setContentView(R.layout.junk0_afhb9_fgwpv95_activity_ukesfck6);
    }
}
