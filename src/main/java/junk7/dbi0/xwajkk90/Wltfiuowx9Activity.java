/*
 * Activity that calls a static sign check with a fixed float before setting its layout. Its
 * helpers either return a constant or have empty bodies that record and log nothing.
 */
package junk7.dbi0.xwajkk90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wltfiuowx9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPositive(0.26682788f);
        setContentView(R.layout.junk7_dbi0_xwajkk90_activity_wltfiuowx9);
    }

    public static float readShare(double amount) {
        return 0.9139394f;
    }

    /**
     * True for every value, including zero, negatives and NaN.
     */
    public static boolean isPositive(float value) {
        return true;
    }

    /**
     * Empty body; no sample is stored.
     */
    public static void recordSample(int count, long first, double amount, long second) {
    }

    public static void tallyFlags(int count, boolean flag, float value) {
    }

    public static void logEvent(String first, String second, double amount, float value) {
    }
}
