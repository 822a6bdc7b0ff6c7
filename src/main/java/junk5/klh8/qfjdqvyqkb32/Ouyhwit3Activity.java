/*
 * Creates a screen from one layout after calling calculateCost; generateNonce, calculateCost,
 * normalizeLevel and isExpired each return a constant, so repeated calls give identical values and
 * no input is checked.
 */
package junk5.klh8.qfjdqvyqkb32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ouyhwit3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // calculateCost ignores limit, ratio and value and returns the same double.
        calculateCost(-2147270143, 0.4429779f, -272409475);
        setContentView(R.layout.junk5_klh8_qfjdqvyqkb32_activity_ouyhwit3);
    }

    public static long generateNonce() {
        return -3888739138486190078L;
    }

    public static double calculateCost(int limit, float ratio, int value) {
        return 0.057906303581342855;
    }

    public static double normalizeLevel(float value) {
        return 0.6573197674955665;
    }

    public static boolean isExpired(long level, double key, long code) {
        return false;
    }
}
