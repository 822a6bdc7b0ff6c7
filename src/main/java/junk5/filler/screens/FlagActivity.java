/*
 * Activity displaying one layout; onCreate calls applyFlag, whose body is empty, before
 * setContentView, and the other static helpers return constants regardless of arguments.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class FlagActivity extends Activity {

    /**
     * Has no side effects, so the call in onCreate changes no state.
     */
    public static void applyFlag(boolean enabled, String prefix) {
    }

    public static int getCount(double ratio, long score) {
        return -2048383682;
    }

    public static float getScale(String prefix) {
        return 0.39758378F;
    }

    public static double getAngle() {
        return 0.9488025845264026;
    }

    public static float getDelta(long count) {
        return 0.2879761F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag(false, "xuutktfw");
        setContentView(R.layout.junk5_niyj7_vdxgrvpjxtgiw51_activity_nellstd12);
    }
}
