/*
 * Calls dampLevel with fixed arguments, keeping no result, before setting a layout; dampLevel,
 * gainLevel and spanMillis each return a constant no matter what is passed.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

@SuppressWarnings("unused")
public class DampLevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dampLevel(true, 0.2733007113536702d);
        setContentView(R.layout.junk6_hlipw3_rwabhxjec82_activity_gikuhxwfc2);
    }

    /**
     * Both parameters are ignored, so every call yields the same float.
     */
    public static float dampLevel(boolean b, double d) {
        return 0.4903301f;
    }

    public static float gainLevel(double d, float f, int i) {
        return 0.51559436f;
    }

    public static long spanMillis() {
        return 2629868139465966895L;
    }
}
