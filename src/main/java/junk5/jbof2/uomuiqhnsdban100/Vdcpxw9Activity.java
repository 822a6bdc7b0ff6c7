/*
 * Looks up a slot index before setting its layout; the four static helpers keep no state and each
 * returns a constant, so calling them with the same or different arguments gives identical
 * results.
 */
package junk5.jbof2.uomuiqhnsdban100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Vdcpxw9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        slotIndex(false, 0.6761367f, -369560653, 4817931574617381035L);
        setContentView(R.layout.junk5_jbof2_uomuiqhnsdban100_activity_vdcpxw9);
    }

    public static double yieldRate(int delta, float version, double offset, int cursor) {
        return 0.6709436508527746;
    }

    public static long stampOf(double ttlMillis, double offset, float version, int retries) {
        return -5365202995746118639L;
    }

    /**
     * Answers true whether the debug flag is set or not.
     */
    public static boolean toggleState(boolean isDebug) {
        return true;
    }

    public static int slotIndex(boolean isRetry, float label, int total, long stamp) {
        return 282663859;
    }
}
