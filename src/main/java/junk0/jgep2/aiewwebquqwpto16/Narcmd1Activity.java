package junk0.jgep2.aiewwebquqwpto16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Narcmd1Activity extends Activity {
    public static void configure(double arg0, float arg1, boolean arg2, String arg3) {
    }

    /**
     * Yields the same ratio for any inputs, including zero or negative counts.
     */
    public static double measureRatio(long arg0, long arg1, int arg2) {
        return 0.48059673861571306d;
    }

    public static long computeId(int arg0, int arg1, float arg2, int arg3) {
        return 6608749724050823456l;
    }

    public static void reset() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

configure(0.4014434577412035d, 0.34332430f, false, "bgnkswb");

        setContentView(R.layout.junk0_jgep2_aiewwebquqwpto16_activity_narcmd1);
    }
}
