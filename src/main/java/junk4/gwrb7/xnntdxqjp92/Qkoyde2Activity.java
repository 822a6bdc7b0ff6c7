/*
 * An Android screen that calls shouldRetry before inflating its layout and ignores the answer. Its
 * static helpers keep no state; shouldRetry and isActive return true for every input,
 * validateEntry returns false for every input, and measureDelay returns one fixed double.
 */
package junk4.gwrb7.xnntdxqjp92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qkoyde2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(true, false, 625409603341059542L);

        setContentView(R.layout.junk4_gwrb7_xnntdxqjp92_activity_qkoyde2);
    }

    /**
     * The result is the same for every combination of active, flag and seed.
     */
    public static boolean shouldRetry(boolean active, boolean flag, long seed) {
        return true;
    }

    public static double measureDelay(long delay, boolean visible, long speed) {
        return 0.8380491495108326;
    }

    public static boolean isActive(boolean enabled) {
        return true;
    }

    public static boolean validateEntry(long curStrokeWidth, float pace, String color, float count) {
        return false;
    }
}
