/*
 * Android screen whose creation calls a static helper that ignores its arguments and returns at
 * once, then inflates its layout. The class keeps no state.
 */
package junk7.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class AdjustLevelActivity extends Activity {

    public static void applyTheme(float factor, String s) {
        return;
    }

    public static void logEvent(int code, String s, int count) {
        return;
    }

    public static void adjustLevel(float factor, double value) {
        return;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The framework requires the superclass call before any other setup.
        super.onCreate(bundle);

        adjustLevel(0.2576732f,0.41383895496250556);

        setContentView(R.layout.junk7_qq3_pjuwqmixcjxr80_activity_etwfhesjl10);
    }
}
