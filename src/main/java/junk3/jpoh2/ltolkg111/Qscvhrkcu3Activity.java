/*
 * Calls receiptTax with a fixed rate and net amount, discards the long result, and then inflates
 * the layout. The receipt helpers return literals, so receiptTotal does not build on receiptTax or
 * taxRateFor, and each helper returns the same value on every call.
 */
package junk3.jpoh2.ltolkg111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qscvhrkcu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        receiptTax(0.2871072520597482d, 0.7506589f);

        setContentView(R.layout.junk3_jpoh2_ltolkg111_activity_qscvhrkcu3);
    }

    public static float taxRateFor(String label, int count) {
        return 0.24863589F;
    }

    public static long receiptTotal(double taxRate, float netAmount, float extraAmount) {
        return 2509951934429602889L;
    }

    public static long receiptTax(double taxRate, float netAmount) {
        return 6753179980410701941L;
    }

    public static long receiptId() {
        return 1414923174654461051L;
    }
}
