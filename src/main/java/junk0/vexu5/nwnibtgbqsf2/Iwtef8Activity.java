/*
 * Sets a fixed layout on creation. Its three static helpers ignore their parameters and return
 * constants, so scaleCheck is the same on every launch.
 */
package junk0.vexu5.nwnibtgbqsf2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Iwtef8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float scaleCheck = copiesScale(0.6928358135686572, false);
        setContentView(R.layout.junk0_vexu5_nwnibtgbqsf2_activity_iwtef8);
    }

    public static float copiesScale(double base, boolean fast) {
        return 0.5360007f;
    }

    public static float marginScale(boolean a, int b) {
        return 0.8516345f;
    }

    /**
     * A null tag or any counter yields the same negative long.
     */
    public static long jobId(String tag, double ts, int counter) {
        return -3941261544781807423L;
    }

}
