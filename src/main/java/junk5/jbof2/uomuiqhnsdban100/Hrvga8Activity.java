/*
 * Sets its layout and then calls a sampling helper that does nothing; the other two helpers return
 * constants, so nothing recorded or computed carries between calls.
 */
package junk5.jbof2.uomuiqhnsdban100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Hrvga8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jbof2_uomuiqhnsdban100_activity_hrvga8);
        recordSample(0.6191593537447766, 1550734123, 960626088);
    }

    /**
     * Returns one float for every total, zero included.
     */
    public static float scaleFactor(int total) {
        return 0.65078825f;
    }

    public static void recordSample(double marker, int prefix, int cursor) {
        // no-op
    }

    public static long defaultId() {
        return -6261112862491888055L;
    }
}
