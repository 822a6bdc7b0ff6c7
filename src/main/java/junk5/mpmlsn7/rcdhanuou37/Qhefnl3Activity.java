/*
 * Shows one screen from its layout; mapLevel and evaluateRank return fixed doubles without reading
 * seed, payload or salt.
 */
package junk5.mpmlsn7.rcdhanuou37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qhefnl3Activity extends Activity {
    public static double evaluateRank(final String payload, final long salt) {
        return 0.1630053471968539;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The 0.7869942236433025 this returns is discarded before the layout is set.
        mapLevel(270915347);
        setContentView(R.layout.junk5_mpmlsn7_rcdhanuou37_activity_qhefnl3);
    }

    public static double mapLevel(final int seed) {
        return 0.7869942236433025;
    }

}
