/*
 * Shows one screen from a fixed layout and does no other setup in onCreate. The three static
 * helpers each return a constant and read none of their parameters, so callers get the same result
 * for any input.
 */
package junk2.sgf4.nibopitlwyqc8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dkxhtrv6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_sgf4_nibopitlwyqc8_activity_dkxhtrv6);
    }

    public static int sampleCount() {
        return -138893357;
    }

    public static String formatStatus(long stamp, boolean ok, int level, double ratio) {
        return "end";
    }

    public static long encodeTimestamp(float delta, long stamp, String label, int code) {
        return -5405417031010775089L;
    }
}
