/*
 * Inflates a fixed layout on creation after calling previewScale, whose float result is discarded.
 * The five static helpers each return one constant and read none of their arguments.
 */
package junk0.vexu5.nwnibtgbqsf2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Cuiairs6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        previewScale();
        setContentView(R.layout.junk0_vexu5_nwnibtgbqsf2_activity_cuiairs6);
    }

    public static long frameDelay(long globalSeed, double baseDelay, long extra) {
        return 4981223065833768180L;
    }

    public static float previewScale() {
        return 0.8540692f;
    }

    /**
     * Returns the same int for any speed, zero and negative included.
     */
    public static int zoomSteps(int speed) {
        return 953706111;
    }

    public static long previewStamp(float a, double b, long c, boolean f) {
        return 3877717469778393013L;
    }

    public static long fallbackId(boolean allowStale) {
        return 4137347584569369287L;
    }

}
