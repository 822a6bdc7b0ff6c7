/*
 * Sets one layout after calling scaleValue and discarding its result; scaleValue and getBaseValue
 * return constants, so the factor passed in has no effect.
 */
package junk2.rug2.jrnbbwu63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Fvouo0Activity extends Activity {

    public static double scaleValue(double factor) {
        return 0.8809141639206559d;
    }

    public static double getBaseValue() {
        return 0.532745173996813d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.8973411195135947d);
        setContentView(R.layout.junk2_rug2_jrnbbwu63_activity_fvouo0);
    }
}
