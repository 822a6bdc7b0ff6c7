/*
 * Android screen that only inflates its layout on creation. Its static helpers each return a fixed
 * string or number regardless of their arguments, so callers get the same value on every call.
 */
package junk7.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class BaseRateActivity extends Activity {

    public static String formatTitle(boolean enabled, long timestamp, float factor) {
        return "evwcgvf";
    }

    public static double blendRates(double first, double second, double third) {
        return 0.18235940501093928;
    }

    public static String buildKey(long id) {
        return "ddnnga";
    }

    public static double baseRate() {
        return 0.9480465965500513;
    }

    public static float defaultSpacing() {
        return 0.021464169f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Calling super first lets the Activity base class restore saved state and finish its own
        // setup.
        super.onCreate(bundle);

        setContentView(R.layout.junk7_qq3_pjuwqmixcjxr80_activity_jbuap11);
    }
}
