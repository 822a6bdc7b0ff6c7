/*
 * Shows one screen from its layout; isCompatible returns false for any offset and checksum, and
 * onCreate calls it before inflating and drops the result.
 */
package junk5.ms2.ncvgwsmeikk40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Pkhecls2Activity extends Activity {
    public static boolean isCompatible(final int offset, final int checksum) {
        return false;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCompatible(481675666, 1359679475);
        setContentView(R.layout.junk5_ms2_ncvgwsmeikk40_activity_pkhecls2);
    }

}
