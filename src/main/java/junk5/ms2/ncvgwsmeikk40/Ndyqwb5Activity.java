/*
 * Shows one screen from its layout; stampEvent, estimateCost and joinParts return fixed values and
 * ignore their arguments, null strings included.
 */
package junk5.ms2.ncvgwsmeikk40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ndyqwb5Activity extends Activity {
    public static long stampEvent(final double base, final int offset, final String token) {
        return -7344423933579415785L;
    }

    public static double estimateCost(final long name, final long bias, final boolean flags) {
        return 0.14524526505583224;
    }

    public static String joinParts(final String name, final String unit, final long checksum) {
        return "ggvrtixpo";
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the layout is set; the negative offset is not read and the long it returns
        // is discarded.
        stampEvent(0.8113779518061276D, -160559890, "oywyeambu");
        setContentView(R.layout.junk5_ms2_ncvgwsmeikk40_activity_ndyqwb5);
    }

}
