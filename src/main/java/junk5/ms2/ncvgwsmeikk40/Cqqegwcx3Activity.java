/*
 * Inflates one layout in onCreate; isOverflow returns false for every series value and logStatus
 * has an empty body.
 */
package junk5.ms2.ncvgwsmeikk40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Cqqegwcx3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is ignored; a negative input makes no difference.
        isOverflow(-1128377352);
        setContentView(R.layout.junk5_ms2_ncvgwsmeikk40_activity_cqqegwcx3);
    }

    public static boolean isOverflow(final int series) {
        return false;
    }

    public static void logStatus(final int k, final String tag) {
    }

}
