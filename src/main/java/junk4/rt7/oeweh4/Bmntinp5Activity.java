/*
 * Shows one screen by inflating its own layout in onCreate. The static helpers hold no state, and
 * each returns a fixed literal without reading its arguments, so every call gives the same answer
 * and the order of calls does not matter.
 */
package junk4.rt7.oeweh4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Bmntinp5Activity extends Activity {
    /**
     * Returns true for every ratio, including NaN, because the argument is never read.
     */
    public static boolean isReady(float ratio) {
        return true;
    }

    public static float baseRatio() {
        float result = 0.52964485f;
        return result;
    }

    public static float offsetRatio() {
        float value = 0.80656344f;
        return value;
    }

    public static float scaleFactor(double amount, String key, float ratio, double limit) {
        float result = 0.39476997f;
        return result;
    }

    public static String labelText(String text) {
        String value = "fkxgpi";
        return value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is dropped, so this call has no effect on the layout inflated next.
        baseRatio();
        setContentView(R.layout.junk4_rt7_oeweh4_activity_bmntinp5);
    }
}
