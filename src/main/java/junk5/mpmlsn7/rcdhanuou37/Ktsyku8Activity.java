/*
 * Shows one screen from its layout; each static helper returns a constant, so checkLimit is always
 * false and the float helpers give fixed values whatever they receive.
 */
package junk5.mpmlsn7.rcdhanuou37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ktsyku8Activity extends Activity {
    public static boolean checkLimit(final float target, final double window, final boolean mode) {
        return false;
    }

    public static float adjustGain(final boolean mode, final float offset) {
        return 0.21082509f;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned 0.31470686f is discarded before the layout is inflated.
        readThreshold();
        setContentView(R.layout.junk5_mpmlsn7_rcdhanuou37_activity_ktsyku8);
    }

    public static float loadBaseline() {
        return 0.11171979f;
    }

    public static float readThreshold() {
        return 0.31470686f;
    }

}
