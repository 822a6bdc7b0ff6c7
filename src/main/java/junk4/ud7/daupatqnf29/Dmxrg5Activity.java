/*
 * An Android screen that calls measureWidth, discards the float and then sets its layout; its
 * other helpers return constants that ignore their arguments.
 */
package junk4.ud7.daupatqnf29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dmxrg5Activity extends Activity {
    
    public static float measureWidth() {
        return 0.76978093F;
    }
    /**
     * Every argument, including count and seed, is ignored, so the height is the same double on
     * each call.
     */
    public static double computeHeight(float scale, double offset, int count, long seed) {
        return 0.16185973387359676;
    }
    /**
     * Weight, count, label and bias do not change the score.
     */
    public static float estimateScore(double weight, int count, String label, float bias) {
        return 0.5689168F;
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dmxrg5Activity.measureWidth();
        setContentView(R.layout.junk4_ud7_daupatqnf29_activity_dmxrg5);
    }
}
