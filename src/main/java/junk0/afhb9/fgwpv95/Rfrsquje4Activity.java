/*
 * Activity that only calls super.onCreate and sets its layout. Its four static helpers are not
 * called here, and each either does nothing or returns a fixed value.
 */
package junk0.afhb9.fgwpv95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Rfrsquje4Activity extends Activity {

    public static void resetCounter(double value) {
    }

    /**
     * Returns true for any base, relative flag and scale.
     */
    public static boolean isReachable(long base, boolean relative, float scale) {
        return true;
    }

    /**
     * Returns false even for equal or null strings, since neither argument is compared.
     */
    public static boolean isMatch(String suffix, String prefix) {
        return false;
    }

    public static float computeAlpha(String first, boolean flag, String second, long offset) {
        return 0.52156526F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_afhb9_fgwpv95_activity_rfrsquje4);
    }
}
