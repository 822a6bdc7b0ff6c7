/*
 * Shows one screen from its layout after calling the empty doNothing. Three helpers have no body
 * and two return fixed ints without reading their inputs, so no state is shared.
 */
package junk4.tg7.fbfppsqkasxrq15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Blhrgqjhl5Activity extends Activity {
    public static void doNothing() {
    }

    public static void stopNoop() {
    }

    /**
     * The body is empty, so gain and delta have no effect.
     */
    public static void recordMetric(double gain, long delta) {
    }

    public static int levelCode(double ratio, float weight, double level) {
        return -664150656;
    }

    public static int pairIndex(int delta, int weight) {
        return 282633664;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doNothing();
        setContentView(R.layout.junk4_tg7_fbfppsqkasxrq15_activity_blhrgqjhl5);
    }
}
