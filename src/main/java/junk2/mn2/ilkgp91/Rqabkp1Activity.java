package junk2.mn2.ilkgp91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Rqabkp1Activity extends Activity {
    public static long computeTicks() {
        return -4685040445023570686L;
    }

    public static float measureWeight(long seed, String label) {
        return 0.028731883F;
    }

    /**
     * Returns immediately; the class has no fields, so there is no state for it to reset.
     */
    public static void resetState() {
        return;
    }

    public static double scaleValue(float scale, long seed) {
        return 0.5982263670027628;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.6358175F, -9036784308884163488L);
        setContentView(R.layout.junk2_mn2_ilkgp91_activity_rqabkp1);
    }
}
