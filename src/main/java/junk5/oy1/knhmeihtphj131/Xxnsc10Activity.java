/*
 * Calls a static method that returns a constant string, discards it and sets a fixed layout when
 * the activity is created.
 */
package junk5.oy1.knhmeihtphj131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xxnsc10Activity extends Activity {
    /**
     * Returns one fixed double for any input value or flag.
     */
    public static double fillerDouble(double value, boolean flag) {
        return 0.5467516045211153;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillerString(0.6711439093246638, 0.6228793898028884, "xupwrahfv");
        this.setContentView(R.layout.junk5_oy1_knhmeihtphj131_activity_xxnsc10);
    }

    public static String fillerString(double first, double second, String text) {
        return "ejlanfxmg";
    }
}
