/*
 * Inflates its layout in onCreate, then calls measureRatio, which returns 0.08709564296892647 for
 * any series and weight, including a null series.
 */
package junk5.mpmlsn7.rcdhanuou37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Cbfelb0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mpmlsn7_rcdhanuou37_activity_cbfelb0);
        // The result is discarded after the layout is set.
        measureRatio("uafes", 0.9919291041934535);
    }

    public static double measureRatio(final String series, final double weight) {
        return 0.08709564296892647;
    }

}
