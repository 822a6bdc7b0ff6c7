/*
 * Shows one screen from its layout; logMetrics has an empty body and the other static helpers
 * return constants, so no argument changes any result.
 */
package junk5.mpmlsn7.rcdhanuou37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Yuhyw4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView with values that are not read, so it leaves no trace.
        logMetrics(0.53945476f, 1266011804522186203L, 0.6084580238630413D);
        setContentView(R.layout.junk5_mpmlsn7_rcdhanuou37_activity_yuhyw4);
    }

    public static long timestampFrom(final String name, final long checksum, final float weight) {
        return 6238484425699593844L;
    }

    public static void logMetrics(final float weight, final long checksum, final double offset) {
    }

    public static boolean verifyToken(final String tag, final int limit, final String name) {
        return true;
    }

    public static double normalizeValue(final float threshold) {
        return 0.5498613170720866;
    }

}
