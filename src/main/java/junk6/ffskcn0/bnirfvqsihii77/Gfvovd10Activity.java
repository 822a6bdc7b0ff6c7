package junk6.ffskcn0.bnirfvqsihii77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

// Junk code: Activity
public class Gfvovd10Activity extends Activity {
    // Junk code: lifecycle hook
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first, then isVisible. isVisible reads no view, so it would return the
        // same result if called before.
        setContentView(R.layout.junk6_ffskcn0_bnirfvqsihii77_activity_gfvovd10);
        // Junk code entry
        isVisible(false, 0.6340282F);
    }

    // Junk code: isFlagged
    public static boolean isFlagged(boolean limit, long value) {
        return true;
    }

    // Junk code: isReachable
    public static boolean isReachable(String offset, String quota, long ratio) {
        return true;
    }

    // Junk code: applyOpacity
    public static void applyOpacity(float opacity) {
    }

    // Junk code: isVisible
    public static boolean isVisible(boolean timeout, float retry) {
        // Always true. Timeout and retry are never read.
        return true;
    }

}
