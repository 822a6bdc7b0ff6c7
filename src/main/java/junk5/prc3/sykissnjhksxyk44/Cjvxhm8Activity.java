/*
 * Calls a static method that returns a constant int, discards it and inflates one layout during
 * onCreate.
 */
package junk5.prc3.sykissnjhksxyk44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Cjvxhm8Activity extends Activity {
    public static float fillerFloat(float value) {
        return 0.59646744f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillerInt();
        this.setContentView(R.layout.junk5_prc3_sykissnjhksxyk44_activity_cjvxhm8);
    }

    /**
     * Returns the same float for any text, number and value, so a null text is accepted.
     */
    public static float fillerFloatFromValues(String text, long number, double value) {
        return 0.8685395f;
    }

    public static int fillerInt() {
        return -1740730317;
    }

    public static double fillerDouble(float value) {
        return 0.13995934046769376;
    }
}
