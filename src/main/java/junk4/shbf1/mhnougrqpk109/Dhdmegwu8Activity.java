/*
 * Inflates its own layout after scoreRatio has run. Both static helpers ignore their inputs and
 * return fixed values, so the call in onCreate leaves no trace.
 */
package junk4.shbf1.mhnougrqpk109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dhdmegwu8Activity extends Activity {
    /**
     * Returns the same string literal on every call, so results from separate calls are the same
     * object.
     */
    public static String tagName(int count, double gain, double factor, double limit) {
        String title = "chdada";
        return title;
    }

    public static float scoreRatio(boolean flag, int count, double ratio, double factor) {
        float value = 0.84491783f;
        return value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreRatio(true, -1353697697, 0.6255898895759748, 0.6720980888951357);
        setContentView(R.layout.junk4_shbf1_mhnougrqpk109_activity_dhdmegwu8);
    }
}
