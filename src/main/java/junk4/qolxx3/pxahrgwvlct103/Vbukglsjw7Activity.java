/*
 * An Android screen that calls checkLimit with fixed arguments before inflating its layout and
 * ignores the false it returns. The remaining static helpers read no fields and no parameters;
 * each returns one constant float or string.
 */
package junk4.qolxx3.pxahrgwvlct103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Vbukglsjw7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(-9162634276919662069L, 0.803999180996143, 0.026151896F, "mganpddawl");

        setContentView(R.layout.junk4_qolxx3_pxahrgwvlct103_activity_vbukglsjw7);
    }

    /**
     * Returns false for every input, so no combination of factor, measure, rate or begin passes
     * this check.
     */
    public static boolean checkLimit(long factor, double measure, float rate, String begin) {
        return false;
    }

    public static float scaleRatio(float percent, String tint) {
        return 0.30632532F;
    }

    public static float readOpacity() {
        return 0.1276387F;
    }

    public static String readTagline() {
        return "omtqb";
    }

    public static float sampleLevel(int level, long step) {
        return 0.10235137F;
    }
}
