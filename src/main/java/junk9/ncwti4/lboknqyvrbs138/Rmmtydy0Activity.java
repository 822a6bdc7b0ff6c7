/*
 * Activity that calls makeName and then displays its layout. Of its five static helpers, four
 * return constants and logTick does nothing, so none depends on input or shared state.
 */
package junk9.ncwti4.lboknqyvrbs138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Rmmtydy0Activity extends Activity {
    /**
     * True for both flag values.
     */
    public static boolean isVisible(boolean flag) {
        return true;
    }

    public static float baseLevel() {
        return 0.7414067f;
    }

    public static void logTick(long value) {
    }

    public static String makeName(boolean flag, String str) {
        return "ktaxyskhia";
    }

    /**
     * Does not subtract start from end; the constant is returned even when end precedes start.
     */
    public static long timeSpan(float factor, double start, double end, String str) {
        return -7301583780398736424L;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        makeName(false, "dls");
        setContentView(R.layout.junk9_ncwti4_lboknqyvrbs138_activity_rmmtydy0);
    }
}
