/*
 * Shows one screen from its layout; each static helper returns a fixed value, so isAccepted is
 * always false and pickIndex is always the same negative int.
 */
package junk5.mpmlsn7.rcdhanuou37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Mvyflyd1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its 0.6321627f result is discarded.
        toRatio(true);
        setContentView(R.layout.junk5_mpmlsn7_rcdhanuou37_activity_mvyflyd1);
    }

    public static boolean isAccepted(final double level, final String flavor) {
        return false;
    }

    public static int pickIndex(final double limit, final boolean retry) {
        return -1548025745;
    }

    public static float toRatio(final boolean retry) {
        return 0.6321627f;
    }

}
