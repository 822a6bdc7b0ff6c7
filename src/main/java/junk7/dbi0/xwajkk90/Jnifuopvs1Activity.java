/*
 * Activity that calls an empty static clock reset with a fixed value before setting its layout.
 * The other static helpers return literals without reading their arguments.
 */
package junk7.dbi0.xwajkk90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jnifuopvs1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetClock(-1621217807546870153L);
        setContentView(R.layout.junk7_dbi0_xwajkk90_activity_jnifuopvs1);
    }

    /**
     * Empty body; no clock or field is changed.
     */
    public static void resetClock(long time) {
    }

    public static String nameFor(long seed) {
        return "luwpsxhgme";
    }

    public static double scoreEntry(long seed, float value, boolean flag, String text) {
        return 0.9723622124670086d;
    }

    /**
     * Returns a negative constant for every input.
     */
    public static int countEntries(float value, long seed, double amount, String text) {
        return -1543065500;
    }
}
