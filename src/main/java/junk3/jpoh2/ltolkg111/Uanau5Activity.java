/*
 * Inflates the layout and then calls tutorialStep, keeping no result. tutorialStep and
 * tutorialProgress return constants, so progress does not depend on the step, ratio or skipped
 * flag passed in.
 */
package junk3.jpoh2.ltolkg111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Uanau5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_jpoh2_ltolkg111_activity_uanau5);

        tutorialStep(true);
    }

    public static double tutorialStep(boolean enabled) {
        return 0.2058077790738948;
    }

    public static double tutorialProgress(boolean enabled, double ratio, int step, boolean skipped) {
        return 0.7618260547747714;
    }
}
