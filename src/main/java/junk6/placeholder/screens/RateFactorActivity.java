/*
 * Only sets a fixed layout on creation; rateFactor and sequenceNumber are static helpers that
 * return constants and ignore all their arguments.
 */
package junk6.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

@SuppressWarnings("unused")
public class RateFactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gevcuk3_wgkflhm11_activity_ynothnbvn1);
    }

    public static double rateFactor(int i, int j, String text, boolean b) {
        return 0.8346766641734434d;
    }

    /**
     * prefix and suffix are never read, so null or empty strings give the same result as any
     * other.
     */
    public static long sequenceNumber(long l, long s, String prefix, String suffix) {
        return 1054934616435852167L;
    }
}
