/*
 * Android screen that calls currentLevel, ignores the constant it returns, and inflates its
 * layout. clampValue, sumWeights and tallyCount each return one fixed value, so their results are
 * the same for any factor, weights or text passed in.
 */
package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class LevelActivity extends Activity {

    public static float clampValue(float factor, double value) {
        return 0.22167379f;
    }

    public static double sumWeights(int first, float factor, int second, double value) {
        return 0.9516060971820349;
    }

    public static int tallyCount(double first, double second, String s, double third) {
        return -1394573995;
    }

    public static float currentLevel() {
        return 0.32621473f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The level is read but not stored or shown.
        currentLevel();
        setContentView(R.layout.junk7_uh1_hpqmlytgtgpah67_activity_pyvoykrsq11);
    }
}
