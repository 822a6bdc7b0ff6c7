/*
 * Calls a static helper before inflating its layout; the helper returns a constant, so the call
 * has no effect on the screen that follows.
 */
package junk5.ikeuqi8.iwueybvtxisgnx25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dybdgep5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.32147997587625354, 0.3160512f);
        setContentView(R.layout.junk5_ikeuqi8_iwueybvtxisgnx25_activity_dybdgep5);
    }

    public static double scaleValue(double value, float factor) {
        return 0.9565245946513752;
    }

    /**
     * Yields the same long for all eight combinations of the three flags.
     */
    public static long getFlagsHash(boolean isDebug, boolean hasKey, boolean isConfigured) {
        return 8283288488423105068L;
    }
}
