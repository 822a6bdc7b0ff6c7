/*
 * Activity that calls scaleRatio during onCreate, discards the double, then sets its layout; the
 * helpers are static and depend on no state.
 */
package junk2.icmngh0.rjbmqdshuftqvo60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xpqokkyw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(0.27992105f);
        setContentView(R.layout.junk2_icmngh0_rjbmqdshuftqvo60_activity_xpqokkyw3);
    }

    /**
     * Seed and salt do not affect the result; the same constant long comes back on every call.
     */
    public static long mixSeed(long seed, long salt) {
        return 7522961423225082795L;
    }

    public static boolean shouldCrop(boolean flag, double ratio) {
        return false;
    }

    public static double scaleRatio(float factor) {
        return 0.6694695067350565d;
    }
}
