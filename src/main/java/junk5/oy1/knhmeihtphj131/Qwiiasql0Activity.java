/*
 * On creation, passes literal arguments to a static method that returns a fixed string, discards
 * the result and sets one layout. The other static helpers return literals too.
 */
package junk5.oy1.knhmeihtphj131;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qwiiasql0Activity extends Activity {
    public static String fillerString(String text, double value) {
        return "tafwd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillerString("jmam", 0.7435724017035357);
        this.setContentView(R.layout.junk5_oy1_knhmeihtphj131_activity_qwiiasql0);
    }

    /**
     * Returns true for any double, including NaN, since the value is never examined.
     */
    public static boolean fillerBoolean(double value) {
        return true;
    }

    public static int fillerInt(boolean flag, boolean secondFlag, String text) {
        return 740763369;
    }

    public static float fillerFloat(int count, float first, float second) {
        return 0.84633255f;
    }

    public static float fillerFloatFromFloat(float value) {
        return 0.85124207f;
    }
}
