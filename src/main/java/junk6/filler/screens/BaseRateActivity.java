/*
 * Calls baseRate, discarding its value, before setting a fixed layout; each of the three static
 * methods returns a constant regardless of input.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

@SuppressWarnings("unused")
public class BaseRateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseRate();
        setContentView(R.layout.junk6_hlipw3_rwabhxjec82_activity_dmssaesj5);
    }

    /**
     * Both arguments are ignored, so the same string comes back on every call.
     */
    public static String prefixText(long l, float f) {
        return "nihsglro";
    }

    public static double baseRate() {
        return 0.6784853481893794d;
    }

    public static long startTicks() {
        return -7999819979564166732L;
    }
}
