/*
 * Android screen that calls isExpired, which reports false for any factor, and then inflates its
 * layout. shouldRetry always returns true, while nameFor and codeFor return fixed values
 * independent of their inputs.
 */
package junk7.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ExpiryActivity extends Activity {

    public static boolean shouldRetry(int count, double value, String s) {
        return true;
    }

    public static String nameFor(long value) {
        return "aqq";
    }

    public static int codeFor(boolean enabled, String s) {
        return -1750861732;
    }

    public static boolean isExpired(float factor) {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The result is not used, so the screen opens the same way either way.
        isExpired(0.32829106f);
        setContentView(R.layout.junk7_uh1_hpqmlytgtgpah67_activity_ncxlf2);
    }
}
