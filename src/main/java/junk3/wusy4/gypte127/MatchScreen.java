/*
 * Activity that calls isMatch before inflating its layout; its static helpers ignore their
 * arguments, so each returns the same boolean or float on every call.
 */
package junk3.wusy4.gypte127;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class MatchScreen extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		isMatch(1850499192, -220304026, -817447930);
        setContentView(R.layout.junk3_wusy4_gypte127_activity_xragkmcfm6);
    }

    public static boolean isLocked(int value) {
        return false;
    }

    public static float getPadding(boolean flag, int value) {
        return (float)0.23644924;
    }

    /**
     * Returns false for any three ints.
     */
    public static boolean isMatch(int first, int second, int third) {
        return false;
    }

    public static float getDensity() {
        return (float)0.19354713;
    }

}
