/*
 * Calls a static method returning a constant double on creation, drops the result and sets a fixed
 * layout; other static helpers return literals or do nothing.
 */
package junk5.prc3.sykissnjhksxyk44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Cgtvhjddb5Activity extends Activity {
    public static String fillerString() {
        return "vpnrcco";
    }

    public static void noOp(int count, long number, double value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float and double literals are only passed, never used, so their values do not reach
        // the layout.
        fillerDouble(0.81027013f, 0.3260053759664838, 0.68343294f);
        this.setContentView(R.layout.junk5_prc3_sykissnjhksxyk44_activity_cgtvhjddb5);
    }

    public static double fillerDouble(float first, double value, float second) {
        return 0.043479362501222085;
    }

    public static double fillerDoubleFromFloat(float value, int count) {
        return 0.25911698159075636;
    }

    public static String otherFillerString() {
        return "fkvhylpyfu";
    }
}
