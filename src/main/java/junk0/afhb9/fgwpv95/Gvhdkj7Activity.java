/*
 * Activity with five static helpers that each return a fixed int or long, whatever their
 * arguments. onCreate calls computeChecksum before inflating the layout and drops its result.
 */
package junk0.afhb9.fgwpv95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Gvhdkj7Activity extends Activity {

    public static long computeStamp(boolean first, String second) {
        return 1501721319869823833L;
    }

    public static int computeHash(boolean first, String second, String third) {
        return 1647363531;
    }

    public static int computeLevel(float factor) {
        return -2069508637;
    }

    public static long computeToken(boolean flag, boolean otherFlag, String label, int count) {
        return -2039279522346321246L;
    }

    /**
     * Returns the same int for any stamp, seed, offset and label, including a null label, since
     * none of them is read.
     */
    public static int computeChecksum(long stamp, long seed, long offset, String label) {
        return -1108817515;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; reordering the two would change nothing observable because
        // the method has no side effects.
        computeChecksum(4494467696940694822L, 4364163809900688613L, 4977810155919856134L, "lqyogn");

        setContentView(R.layout.junk0_afhb9_fgwpv95_activity_gvhdkj7);
    }
}
