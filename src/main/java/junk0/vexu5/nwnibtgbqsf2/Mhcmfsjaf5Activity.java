/*
 * Inflates a fixed layout on creation after calling stepIndex. The static helpers either do
 * nothing or return a constant, and none keeps state between calls.
 */
package junk0.vexu5.nwnibtgbqsf2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Mhcmfsjaf5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int idx = stepIndex(-6785479969211409913L, 0.19909036f, "oacblrxwg");
        setContentView(R.layout.junk0_vexu5_nwnibtgbqsf2_activity_mhcmfsjaf5);
    }

    /**
     * Empty body: any ts is accepted with no effect.
     */
    public static void markSeen(double ts) {
    }

    public static long pageDelay(long globalSeed, boolean fast, long extra, String tag) {
        return -6668290690173294483L;
    }

    /**
     * Returns false for any a and b.
     */
    public static boolean isFirstRun(long a, int b) {
        return false;
    }

    public static int stepIndex(long seed, float w, String label) {
        return 617389271;
    }

}
