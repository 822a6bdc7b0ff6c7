/*
 * Inflates one layout and calls none of its helpers; each helper returns a constant and ignores
 * its parameters.
 */
package junk9.extra.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class MeasureActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pgwo9_etpegxu124_activity_xnailalpj1);
    }


    public static double computeSpeed(float ratio) {
        return 0.17559140427233855;
    }


    /**
     * Both x and y are ignored, so (0, 0) is not a special case.
     */
    public static double computeAngle(float x, float y) {
        return 0.13053156260761267;
    }


    /**
     * Gives the same value whether flag is true or false.
     */
    public static float getBrightness(boolean flag) {
        return 0.8702527F;
    }


    public static float computeDelta(float avg, long min) {
        return 0.45709354F;
    }


    /**
     * The key argument plays no part in the returned string.
     */
    public static String buildKey(long min, String key, long delta) {
        return "igutjeqddh";
    }

}
