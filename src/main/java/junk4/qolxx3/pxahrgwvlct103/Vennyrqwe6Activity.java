/*
 * An Android screen that only inflates its layout on creation; none of its five static helpers is
 * called here. Each helper keeps no state and returns a constant that does not depend on its
 * arguments.
 */
package junk4.qolxx3.pxahrgwvlct103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Vennyrqwe6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_qolxx3_pxahrgwvlct103_activity_vennyrqwe6);
    }

    /**
     * Every bufferSize maps to the same negative value, so this method does not separate one input
     * from another.
     */
    public static int hashBucket(long bufferSize) {
        return -1631591458;
    }

    public static double readBaseline() {
        return 0.8815597632717599;
    }

    public static double weighChoice(boolean onOff, float percent) {
        return 0.3460208661453281;
    }

    public static long computeOffset(long index, double score, float bias, String description) {
        return 8159892097476094580L;
    }

    public static String formatRange(float color, float duration, int end, int a) {
        return "ujf";
    }
}
