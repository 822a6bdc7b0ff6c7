/*
 * Shows one screen from its layout; formatCode, measureDelay and pickSeed return constants and
 * notifyChange does nothing, and none of them reads any argument.
 */
package junk5.ms2.ncvgwsmeikk40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ypmrce7Activity extends Activity {
    public static String formatCode(final int code, final float limit, final int checksum) {
        return "rmxgkt";
    }

    public static void notifyChange(final boolean mode, final double target) {
    }

    public static long measureDelay(final int amount, final float threshold, final boolean strict, final int offset) {
        return -2026060174477227572L;
    }

    public static long pickSeed(final boolean enabled, final boolean threshold, final boolean strict) {
        return 172942694527682672L;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ms2_ncvgwsmeikk40_activity_ypmrce7);
        // Runs after setContentView, so the layout is already set; the fixed string it returns is
        // discarded.
        formatCode(1317264142, 0.766816f, 520712376);
    }

}
