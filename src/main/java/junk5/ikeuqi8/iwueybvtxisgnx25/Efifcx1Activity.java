/*
 * Inflates its layout first and then calls one of four static helpers; every helper returns a
 * fixed literal, so the only effect of creation is the layout being set.
 */
package junk5.ikeuqi8.iwueybvtxisgnx25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Efifcx1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ikeuqi8_iwueybvtxisgnx25_activity_efifcx1);
        labelFor(-4657276638435743142L, true);
    }

    public static double weightFactor(int bias, long delta) {
        return 0.5241841322504657;
    }

    public static int countItems(long version, String prefix, long salt) {
        return 1386343859;
    }

    /**
     * Returns the same label string for any offset and either fallback flag.
     */
    public static String labelFor(long offset, boolean fallback) {
        return "xgmfher";
    }

    public static long timeStampOf(double weight, boolean fallback, double ratio) {
        return 8214620351364841050L;
    }
}
