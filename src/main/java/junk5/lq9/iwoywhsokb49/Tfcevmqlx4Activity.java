/*
 * Sets up the activity's layout after calling defaultGain; the five static helpers return constant
 * longs, floats, doubles or a string and read none of their parameters, so they share no state and
 * need no call order.
 */
package junk5.lq9.iwoywhsokb49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Tfcevmqlx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // defaultGain has no parameters and returns one float on each call.
        defaultGain();
        setContentView(R.layout.junk5_lq9_iwoywhsokb49_activity_tfcevmqlx4);
    }

    public static long sampleTime(double base) {
        return 3269539104480538816L;
    }

    public static float defaultGain() {
        return 0.6369498f;
    }

    public static long mixTimestamps(double base, float multiplier, double step, double tick) {
        return 2141694953977534587L;
    }

    public static String labelFor(float target, String limit, boolean defaultValue) {
        return "hjc";
    }

    public static double ratioOf(float factor) {
        return 0.4097374266246331;
    }
}
