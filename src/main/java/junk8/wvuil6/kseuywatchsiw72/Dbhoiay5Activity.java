/*
 * Activity that sets one layout, then passes fixed literals to a static method whose body is
 * empty. The other static helpers ignore their arguments and each returns one constant, so no call
 * here changes state or output.
 */
package junk8.wvuil6.kseuywatchsiw72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dbhoiay5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_wvuil6_kseuywatchsiw72_activity_dbhoiay5);
        
        // Runs after setContentView, but since applyOffsets does nothing, its place relative to
        // the layout has no effect.
        applyOffsets(false,
                0.7446769607562054D,
                0.47832961111117944D, 
                -2652149984780802433L);
    }
    
    /**
     * Every compute helper below returns the same literal for any input, including null strings or
     * NaN doubles.
     */
    public static float computeWeight(double mass, boolean activeSensors) { return 0.6974762F; }
    public static long computeDelay(String tag, double coeff, float velocity, boolean activeSensors) { return -6939252069431152313L; }
    public static long computeTotal(String key, boolean andMore, boolean activeSensors) { return 3404280957602806008L; }
    public static double computeRatio(int size) { return 0.3205520685623444D; }

    public static void applyOffsets(boolean dydabledFeature, 
        double acceleration, double position, long userID) {}
}
