/*
 * Activity whose onCreate calls resolveCode, drops the returned int, then inflates its layout; the
 * other static helpers are not called here and share no state.
 */
package junk2.icmngh0.rjbmqdshuftqvo60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Gwqbpqqxy6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveCode(-7002125776425819942L);
        setContentView(R.layout.junk2_icmngh0_rjbmqdshuftqvo60_activity_gwqbpqqxy6);
    }

    /**
     * Returns one fixed int whatever value is passed.
     */
    public static int resolveCode(long value) {
        return 1153645378;
    }

    public static double measureRatio(float factor, long value) {
        return 0.29975883497350964d;
    }

    public static void reset() {

    }

    public static int getLimit() {
        return -1008810878;
    }

    public static void applyFilter(String name, double amount, int mode, long time) {

    }
}
