/*
 * Android screen that calls scaleValue before inflating a fixed layout; the static helpers read
 * none of their parameters, and applyConfig has an empty body.
 */
package junk8.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ScaleValueActivity extends Activity {

    public static float getThreshold(boolean flag, String message) {
        return 0.8889512f;
    }
    
    /**
     * Returns the same literal for any input, so the value passed in onCreate does not affect the
     * result.
     */
    public static double scaleValue(double input) {
        return 0.1290348290810257;
    }
    
    public static void applyConfig(long timestamp, String configName, float version) {
    }
    
    public static double getRatio(int key) {
        return 0.7708926130443648;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.9097873916095658);
        setContentView(R.layout.junk8_egkdbl2_qubwlqlxm47_activity_dhuknm9);
    }
}
