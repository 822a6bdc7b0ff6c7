/*
 * Inflates one layout in onCreate after calling countMatches, whose fixed result 135667249 is
 * dropped; sampleRate likewise returns a constant and ignores its four parameters.
 */
package junk5.mpmlsn7.rcdhanuou37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Npvqjvlou7Activity extends Activity {
    public static int countMatches(final String label, final float weight, final boolean cached) {
        return 135667249;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label, weight and cached flag have no effect on the result.
        countMatches("xflbn", 0.5381674f, false);
        setContentView(R.layout.junk5_mpmlsn7_rcdhanuou37_activity_npvqjvlou7);
    }

    public static double sampleRate(final float factor, final double limit, final long checksum, final float window) {
        return 0.9196122536002002;
    }

}
