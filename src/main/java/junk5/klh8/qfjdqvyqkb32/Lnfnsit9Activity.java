/*
 * On creation, calls countRetries and then sets a fixed layout; all four static helpers return
 * literals that depend on none of their inputs, and the class holds no fields or shared state.
 */
package junk5.klh8.qfjdqvyqkb32;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Lnfnsit9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // countRetries returns a negative int for any long value.
        countRetries(-5331034243702746532L);
        setContentView(R.layout.junk5_klh8_qfjdqvyqkb32_activity_lnfnsit9);
    }

    public static float measureGain(boolean value, float base, long defaultValue, long limit) {
        return 0.11463916f;
    }

    public static double measureDrift(long delta, String seed, int level, long step) {
        return 0.7032509066042654;
    }

    public static int countRetries(long value) {
        return -1142932301;
    }

    public static float weighTerm(long value, boolean enabled) {
        return 0.72264785f;
    }
}
