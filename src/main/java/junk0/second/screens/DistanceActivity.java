/*
 * Activity that runs a fixed value through scaleValue, ignores the result and inflates its layout.
 * measureDistance and scaleValue return constants, and isConnected is always true.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class DistanceActivity extends Activity {
    /**
     * Does no unit conversion, so the unit string (even null) and the order of from and to do not
     * change the result.
     */
    public static double measureDistance(long from, long to, String unit) {
        return 0.05232536959775347;
    }

    public static boolean isConnected() {
        return true;
    }

    /**
     * A negative steps count, like the one passed from onCreate, still returns the same value.
     */
    public static double scaleValue(double value, long steps, double factor) {
        return 0.8280723245139641;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.7053883084018198, -8389124046774311772L, 0.7868272922247738);
        setContentView(R.layout.junk0_ld3_gxwccctplg105_activity_itxjlxcu6);
    }
}
