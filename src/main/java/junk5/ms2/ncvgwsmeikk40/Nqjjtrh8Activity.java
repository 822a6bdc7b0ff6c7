/*
 * Inflates one layout in onCreate; foldHash and blendScore return constants regardless of input,
 * and flushBuffer has an empty body, so no state is held.
 */
package junk5.ms2.ncvgwsmeikk40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Nqjjtrh8Activity extends Activity {
    public static long foldHash(final long checksum, final String label, final double threshold) {
        return -6674640542466019958L;
    }

    public static double blendScore(final boolean cached, final float weight, final String label, final String unit) {
        return 0.41394940593721496;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long returned here is dropped, and none of the three arguments is read.
        foldHash(5042196784663946984L, "xetektavik", 0.08162386443837977D);
        setContentView(R.layout.junk5_ms2_ncvgwsmeikk40_activity_nqjjtrh8);
    }

    public static void flushBuffer() {
    }

}
