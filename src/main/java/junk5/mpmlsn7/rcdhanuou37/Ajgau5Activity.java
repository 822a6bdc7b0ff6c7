/*
 * Shows one screen from its layout in onCreate; every static helper returns a fixed constant and
 * reads none of its arguments.
 */
package junk5.mpmlsn7.rcdhanuou37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ajgau5Activity extends Activity {
    public static float scaleFactor(final float value) {
        return 0.40904713f;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mpmlsn7_rcdhanuou37_activity_ajgau5);
        // The result is dropped; scaleFactor yields 0.40904713f for any input, so this call has no
        // effect.
        scaleFactor(0.3178265f);
    }

    public static long computeChecksum(final long seed, final long offset, final String salt, final int strength) {
        return 9085248682249686666L;
    }

    public static String readLabel(final String name) {
        return "reecjue";
    }

}
