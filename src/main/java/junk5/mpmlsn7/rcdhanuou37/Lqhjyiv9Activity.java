/*
 * Shows one screen from its layout; the static helpers return fixed constants or, for recordEvent,
 * do nothing, and none reads its arguments.
 */
package junk5.mpmlsn7.rcdhanuou37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Lqhjyiv9Activity extends Activity {
    public static float scoreEntry(final String tag, final double scale, final int seed, final int max) {
        return 0.6245279f;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mpmlsn7_rcdhanuou37_activity_lqhjyiv9);
        // Called after setContentView; the negative max and the other arguments are not read, and
        // the 0.6245279f result is dropped.
        scoreEntry("vaapkpoqc", 0.560725584916007D, 104836098, -1158698161);
    }

    public static String buildTag(final boolean verbose, final boolean strict) {
        return "sma";
    }

    public static double weighSample(final double level, final String label, final long step, final float bias) {
        return 0.9909012189579838;
    }

    public static void recordEvent(final String tag, final long step, final String label, final long checksum) {
    }

}
