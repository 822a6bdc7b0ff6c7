/*
 * Activity that calls isFlagged, ignores the result and inflates its layout. computeFactor returns
 * a constant.
 */
package junk0.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class FlagActivity extends Activity {
    /**
     * Returns false even when flag is true, so it does not echo its argument.
     */
    public static boolean isFlagged(boolean flag) {
        return false;
    }

    /**
     * Neither inverse nor level changes the factor.
     */
    public static double computeFactor(boolean inverse, int level) {
        return 0.6564134354715585;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFlagged(false);
        setContentView(R.layout.junk0_my1_rbwcqftnqvygm41_activity_tfqwgq2);
    }
}
