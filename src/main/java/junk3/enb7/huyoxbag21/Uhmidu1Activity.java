/*
 * Activity that shows one fixed layout on creation. Its static helpers return constant floats, a
 * constant string, and true for isAutoMode, whatever text, mode or status they receive.
 */
package junk3.enb7.huyoxbag21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Uhmidu1Activity extends Activity {
    public static float getDensity(String text) {
        return 0.75722855F;
    }
    public static float getContrast() {
        return 0.90201336F;
    }
    public static float computeExposure(String text, long stamp, float factor) {
        return 0.76770085F;
    }
    public static boolean isAutoMode(String text, int mode) {
        return true;
    }
    public static String getStatusText(int status) {
        return "glemq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The true result is dropped, so nothing before the content view is set depends on it.
        isAutoMode("xwq", 674580539);
        setContentView(R.layout.junk3_enb7_huyoxbag21_activity_uhmidu1);
    }

}
