/*
 * Android screen that calls computeLimit with literal arguments on creation and then inflates its
 * layout. Each static helper returns one constant of its type whatever it is passed: isOverflow is
 * always false, and mapIndex and indexFor return fixed negative integers.
 */
package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class LimitActivity extends Activity {

    public static int mapIndex(float factor, int count, String s) {
        return -1229141236;
    }

    public static int indexFor(boolean enabled, long value) {
        return -1080392181;
    }

    public static double averageRate(float factor, boolean enabled, int count) {
        return 0.11200731065626779;
    }

    public static boolean isOverflow(double value) {
        return false;
    }

    public static float computeLimit(int count, String s, double value, boolean enabled) {
        return 0.48002243f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The float from computeLimit is discarded, and computeLimit ignores the negative count
        // argument, so it has no effect.
        computeLimit(-1829839800,"pjorotn",0.7563753462002079,true);
        setContentView(R.layout.junk7_uh1_hpqmlytgtgpah67_activity_byeher9);
    }
}
