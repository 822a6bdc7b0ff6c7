/*
 * Calls scoreRatio with fixed arguments before setting its layout; noiseLevel, scoreRatio and
 * curveValue each return one constant regardless of input.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

@SuppressWarnings("unused")
public class ScoreRatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreRatio(true, "emrtpwtapk", -438182210, 0.63344276f);
        setContentView(R.layout.junk6_hlipw3_rwabhxjec82_activity_hrjbytecm9);
    }

    public static float noiseLevel() {
        return 0.18395668f;
    }

    /**
     * None of b, text, i or f is read, so a null text cannot cause an exception here.
     */
    public static double scoreRatio(boolean b, String text, int i, float f) {
        return 0.46086288297072875d;
    }

    public static double curveValue(float f, long l, float f1, int i) {
        return 0.15229227742455265d;
    }
}
