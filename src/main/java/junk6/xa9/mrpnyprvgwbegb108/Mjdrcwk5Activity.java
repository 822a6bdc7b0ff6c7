/*
 * Activity that passes a fixed time to a static shift helper before setting its layout. Each
 * static method returns one constant double or long and reads none of its parameters, so results
 * never vary between calls.
 */
package junk6.xa9.mrpnyprvgwbegb108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Mjdrcwk5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shiftTime(-626204158183003297L);
        setContentView(R.layout.junk6_xa9_mrpnyprvgwbegb108_activity_mjdrcwk5);
    }

    /**
     * Returns a constant; the time passed in does not affect it.
     */
    public static long shiftTime(long time) {
        return -7334413112498832340L;
    }

    public static double sampleWeight() {
        return 0.35561910527856333d;
    }

    public static double scoreOption(boolean flag) {
        return 0.4305128719527481d;
    }

    /**
     * Null text or any count gives the same value.
     */
    public static double estimateRate(int count, boolean flag, String text) {
        return 0.23168963082830052d;
    }

    public static double measureSpan(long time, String text, double amount) {
        return 0.342738857447933d;
    }
}
