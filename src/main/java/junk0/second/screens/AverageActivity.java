/*
 * Activity that calls calcAverage with fixed arguments, drops the result and inflates its layout.
 * Each static helper returns a constant and ignores its inputs.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class AverageActivity extends Activity {
    public static boolean isActive(int state) {
        return true;
    }

    /**
     * No division of sum by count happens, so a count of zero still returns the same value and
     * cannot throw or yield NaN.
     */
    public static double calcAverage(long sum, int count, float weight, int offset) {
        return 0.0470611884941039;
    }

    /**
     * Returns the same timestamp for utc true or false and for any offset.
     */
    public static long getTimestamp(boolean utc, double offset) {
        return -4528260526651694853L;
    }

    public static float getLevel(long value) {
        return 0.32015508f;
    }

    /**
     * Accepts every id, code and reason, whether force is set or not.
     */
    public static boolean isAccepted(long id, boolean force, int code, String reason) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcAverage(7697895379344855073L, 1726259072, 0.87286705f, -437237337);
        setContentView(R.layout.junk0_ld3_gxwccctplg105_activity_orwqv1);
    }
}
