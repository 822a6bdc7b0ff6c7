/*
 * Shows one screen whose layout is set in onCreate; defaultSpacing, formatAmount and hashSeed
 * return fixed constants and ignore all arguments.
 */
package junk5.mpmlsn7.rcdhanuou37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dmwda10Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the layout is set; the 0.18951058f it returns is dropped.
        defaultSpacing();
        setContentView(R.layout.junk5_mpmlsn7_rcdhanuou37_activity_dmwda10);
    }

    public static String formatAmount(final double level, final long offset) {
        return "xuu";
    }

    public static long hashSeed(final long key, final String mode, final float base, final float density) {
        return 228411491695433127L;
    }

    public static float defaultSpacing() {
        return 0.18951058f;
    }

}
