/*
 * Activity that calls a static code reader, does not keep the string, and sets its layout. Of its
 * five static helpers, four return literals and one does nothing, with no shared state.
 */
package junk7.dbi0.xwajkk90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qxdobd6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCode();
        setContentView(R.layout.junk7_dbi0_xwajkk90_activity_qxdobd6);
    }

    public static double readWeight(float value) {
        return 0.14275156085989515d;
    }

    /**
     * Empty body; the weight passed in is not stored anywhere.
     */
    public static void applyWeight(double amount) {
    }

    public static String readCode() {
        return "gjqmchio";
    }

    public static float rateFor(boolean flag, int count) {
        return 0.13042402f;
    }

    /**
     * Same literal for any amount and pair of ints.
     */
    public static String buildTag(double amount, int first, int second) {
        return "wrwcnpr";
    }
}
