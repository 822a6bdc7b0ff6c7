/*
 * Inflates its layout after calling the empty resetState. The other helpers return fixed values
 * and keep no state, so call order does not matter.
 */
package junk4.shbf1.mhnougrqpk109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Nnpsmh6Activity extends Activity {
    public static void resetState() {
    }

    public static int rankIndex(double value) {
        return -1212502642;
    }

    /**
     * Returns false even when ref or code is null.
     */
    public static boolean isLocked(long stamp, String ref, String code) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk4_shbf1_mhnougrqpk109_activity_nnpsmh6);
    }
}
