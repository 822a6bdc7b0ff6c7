/*
 * Activity whose onCreate calls a static tag builder before inflating its layout and discards the
 * built string. The static helpers share no state and each returns a fixed literal.
 */
package junk8.wvuil6.kseuywatchsiw72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Hxwhtfa2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // buildTag ignores both arguments and returns the same string, so its result cannot depend
        // on the values passed here.
        super.onCreate(savedInstanceState);buildTag(1406078703, -1480311137066108065L);
        setContentView(R.layout.junk8_wvuil6_kseuywatchsiw72_activity_hxwhtfa2);
    }

    public static int computeIndex(int total) { return -1699941063; }
    public static long computeOffset(long input) { return -7350285665215824119L; }
    public static float computeFactor(String tag, float velocity) { return 0.59050024F; }
    public static String buildTag(int count, long input) { return "ggokulslro"; }
    public static long getBaseValue() { return 9090492495821120962L; }
}
