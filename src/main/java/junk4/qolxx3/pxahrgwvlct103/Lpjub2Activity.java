/*
 * An Android screen that calls computeFactor once during creation, discards the double, and then
 * sets its layout.
 */
package junk4.qolxx3.pxahrgwvlct103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Lpjub2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(-6702905914628111859L, true, -4017456724346308860L, -1960981115);

        setContentView(R.layout.junk4_qolxx3_pxahrgwvlct103_activity_lpjub2);
    }

    /**
     * Returns one fixed double; score, direction, duration and end are ignored, so the large
     * negative longs passed from onCreate have no effect.
     */
    public static double computeFactor(long score, boolean direction, long duration, int end) {
        return 0.4917616618499322;
    }

    public static double estimateLoad(int b, boolean visible) {
        return 0.22682908288483794;
    }
}
