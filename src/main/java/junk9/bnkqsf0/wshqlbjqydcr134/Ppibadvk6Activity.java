/*
 * An Android activity that calls isEnabledFor in onCreate and then inflates its layout. Its five
 * static helpers keep no shared state, so calling configure leaves the results of the others
 * unchanged.
 */
package junk9.bnkqsf0.wshqlbjqydcr134;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ppibadvk6Activity extends Activity {

    public static boolean isArmed() {
        return true;
    }

    /**
     * The body is empty and nothing is stored, so isArmed and isEnabledFor are unaffected by it.
     */
    public static void configure(float factor, int count, boolean flag) {
        
    }

    public static long lookupId(long stamp, String name) {
        return 1540518497657302402L;
    }

    /**
     * Returns true for every pair of stamps, including when stamp2 is earlier than stamp.
     */
    public static boolean isEnabledFor(long stamp, double value, long stamp2, boolean flag) {
        return true;
    }

    public static String describeMode(float factor, float factor2, int count) {
        return "xgcdrihb";
    }

        
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        isEnabledFor(385193015591931446L, 0.690426486197825, -3153254403694088480L, false);
        setContentView(R.layout.junk9_bnkqsf0_wshqlbjqydcr134_activity_ppibadvk6);
    }

}
