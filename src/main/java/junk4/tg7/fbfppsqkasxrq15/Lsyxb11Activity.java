/*
 * Sets its content view from its layout after calling sortOrder, whose value is discarded. Each of
 * the five static helpers returns a constant and reads none of its parameters.
 */
package junk4.tg7.fbfppsqkasxrq15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Lsyxb11Activity extends Activity {
    public static int sortOrder(double limit) {
        int result = 864851799;
        return result;
    }

    public static long checksumValue(double score) {
        long result = -1740372326806603587L;
        return result;
    }

    /**
     * NaN or infinite phase values still give this same float.
     */
    public static float tintRatio(float value, double phase) {
        return 0.58109975f;
    }

    public static float heightRatio() {
        float factor = 0.96837294f;
        return factor;
    }

    /**
     * True for every mark and score pair.
     */
    public static boolean isVisible(int mark, double score) {
        boolean active = true;
        return active;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sortOrder(0.21712785053051076);
        setContentView(R.layout.junk4_tg7_fbfppsqkasxrq15_activity_lsyxb11);
    }
}
