/*
 * Android screen that calls getScaleFactor, discards the result, and inflates a fixed layout;
 * every other static helper returns a literal without reading its parameters.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ScaleFactorActivity extends Activity {

    public static int computeChecksum(long src, String dst, double len) {
        return -1567217776;
    }
    
    public static double computeOffset(int origin, double tolerance) {
        return 0.8468118135814603;
    }
    
    /**
     * Returns true for every path and pattern, so callers cannot use it to reject input.
     */
    public static boolean matchesPattern(String path, String pattern, long depth, boolean recursive) {
        return true;
    }
    
    public static float getScaleFactor() {
        return 0.7818375f;
    }
    
    /**
     * Likewise returns true for every threshold and attempt count.
     */
    public static boolean isReady(double threshold, float defaultValue, long maxAttempts) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScaleFactor();
        setContentView(R.layout.junk8_egkdbl2_qubwlqlxm47_activity_buovnkc10);
    }
}
