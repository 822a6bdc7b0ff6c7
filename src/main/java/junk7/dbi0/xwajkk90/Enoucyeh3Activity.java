/*
 * Activity that calls a static rating helper with fixed values before setting its layout. The
 * helpers return literals regardless of input, so their results never depend on the text, flags or
 * numbers passed in.
 */
package junk7.dbi0.xwajkk90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Enoucyeh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateScore(true, 0.9754246829491634d, 330727154131319426L, "vspk");
        setContentView(R.layout.junk7_dbi0_xwajkk90_activity_enoucyeh3);
    }

    public static int hashCount(String text, boolean flag, int count, float value) {
        return 1643129066;
    }

    /**
     * Constant double; null text is accepted because it is never read.
     */
    public static double rateScore(boolean flag, double amount, long seed, String text) {
        return 0.775328880069481d;
    }

    public static String labelFor(int count, String text) {
        return "ofljscwy";
    }

    public static float readGain() {
        return 0.9939296f;
    }

    /**
     * True for every amount, NaN and negatives included.
     */
    public static boolean isValid(double amount) {
        return true;
    }
}
