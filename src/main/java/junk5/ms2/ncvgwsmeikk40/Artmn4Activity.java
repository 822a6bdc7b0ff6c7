/*
 * Inflates one layout in onCreate; projectWeight and makeCaption return fixed values whatever
 * rate, label, radius or flags they get.
 */
package junk5.ms2.ncvgwsmeikk40;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Artmn4Activity extends Activity {
    public static String makeCaption(final boolean curr, final float radius, final double base) {
        return "drsdwgigww";
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned 0.585357011762465 is dropped before the layout is set.
        projectWeight(0.3484539087781674D, "agsc", true);
        setContentView(R.layout.junk5_ms2_ncvgwsmeikk40_activity_artmn4);
    }

    public static double projectWeight(final double rate, final String label, final boolean cached) {
        return 0.585357011762465;
    }

}
