/*
 * Inflates its layout after calling baseLimit; the five static helpers read no state and return
 * fixed values, so isReady is false and baseLimit gives the same double on every call.
 */
package junk5.klh8.qfjdqvyqkb32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Vroocpn2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // baseLimit takes no arguments and has no side effect, so its position before
        // setContentView does not matter.
        baseLimit();
        setContentView(R.layout.junk5_klh8_qfjdqvyqkb32_activity_vroocpn2);
    }

    public static float blendValues(float delta, int current, int result) {
        return 0.37639707f;
    }

    public static float toggleScale(double threshold, boolean enabled) {
        return 0.8659225f;
    }

    public static double timeWeight(long digits) {
        return 0.39764149595186116;
    }

    public static boolean isReady(boolean value, float precision, boolean limit) {
        return false;
    }

    public static double baseLimit() {
        return 0.5476130200198178;
    }
}
