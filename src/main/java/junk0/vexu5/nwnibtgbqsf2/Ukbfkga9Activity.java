/*
 * Sets a fixed layout on creation without calling any helper. Of its five static helpers, two have
 * empty bodies and three return constants, so none depends on another.
 */
package junk0.vexu5.nwnibtgbqsf2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ukbfkga9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_vexu5_nwnibtgbqsf2_activity_ukbfkga9);
    }

    public static void logSpend(String a, boolean b, double c) {
    }

    public static void setOverBudget(boolean a, boolean b) {
    }

    public static float savingsRatio(boolean b1, boolean b2, String code, int yearsLeft) {
        return 0.35537225f;
    }

    /**
     * The same int comes back for any b and userId.
     */
    public static int spendLimit(double b, String userId) {
        return 1536790925;
    }

    public static String currencyCode(double a) {
        return "ctkil";
    }

}
