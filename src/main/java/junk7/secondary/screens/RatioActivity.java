/*
 * Android screen that calls ratioFor, drops the constant double it returns, and inflates its
 * layout. isReady is always false, and countSteps and pickWeight return fixed values, so none of
 * these helpers depends on its inputs.
 */
package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class RatioActivity extends Activity {

    public static boolean isReady() {
        return false;
    }

    public static int countSteps(double first, long value, double second, int count) {
        return -1808140784;
    }

    public static float pickWeight(boolean first, boolean second) {
        return 0.85006154f;
    }

    public static double ratioFor(int count, String s, String other) {
        return 0.006018215372722069;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // ratioFor never reads its strings, so null or empty text would give the same result.
        ratioFor(741559506,"pdst","kkmxpvpit");
        setContentView(R.layout.junk7_uh1_hpqmlytgtgpah67_activity_kyicgn6);
    }
}
