/*
 * Android screen that calls isVisible, discards its answer and inflates its layout. isVisible and
 * canAdvance always return true, and startStamp and durationFor return fixed longs, so nothing
 * here varies with its arguments or with time.
 */
package junk7.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class VisibilityActivity extends Activity {

    public static boolean isVisible(double value, boolean enabled) {
        return true;
    }

    public static long startStamp(boolean first, float factor, boolean second) {
        return -6182345142660417819L;
    }

    public static boolean canAdvance(int count, boolean enabled, float factor) {
        return true;
    }

    public static long durationFor(float factor) {
        return 6859401292035144431L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Because the result is ignored, the layout is inflated whether or not the screen is
        // reported visible.
        isVisible(0.9377529743192469,true);

        setContentView(R.layout.junk7_qq3_pjuwqmixcjxr80_activity_pggxihvho12);
    }
}
