/*
 * Calls calcTax with a fixed label and a negative amount, discards the double it returns, and then
 * inflates the screen's layout.
 */
package junk3.jpoh2.ltolkg111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Akmgko10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        calcTax("pxmc", -1424904527);

        setContentView(R.layout.junk3_jpoh2_ltolkg111_activity_akmgko10);
    }

    public static double calcTax(String label, int amount) {
        return 0.8174750856498977;
    }
}
