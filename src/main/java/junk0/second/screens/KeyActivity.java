/*
 * Activity that builds a key from fixed parts with buildKey, drops it and inflates its layout.
 * Every static helper returns a constant and reads none of its arguments.
 */
package junk0.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class KeyActivity extends Activity {
    /**
     * Does not join prefix, name, timestamp and version, so different inputs all map to the same
     * key.
     */
    public static String buildKey(String prefix, String name, long timestamp, int version) {
        return "arkdjv";
    }

    /**
     * Returns false even for a value of zero with max above it.
     */
    public static boolean isInRange(double value, int steps, double max, float tolerance) {
        return false;
    }

    public static double estimateCost(boolean express, double amount) {
        return 0.34550328969625554;
    }

    /**
     * No division by total occurs, so a total of zero is harmless.
     */
    public static float calcRate(float base, int count, int total, double factor) {
        return 0.9393014f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey("ggyex", "rwcjxhgqa", 3055554626768540656L, -883100204);
        setContentView(R.layout.junk0_ld3_gxwccctplg105_activity_mtoswkmcn3);
    }
}
