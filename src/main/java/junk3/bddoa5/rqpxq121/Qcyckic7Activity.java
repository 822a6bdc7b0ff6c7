/*
 * Activity that shows one fixed layout on creation. Its static helpers return a constant delay and
 * a constant false, whatever their inputs.
 */
package junk3.bddoa5.rqpxq121;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qcyckic7Activity extends Activity {
    public static double computeDelay(float factor, boolean enabled) {
        return 0.08325944111752115;
    }
    public static boolean shouldRetry(float first, double value, float second, long stamp) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call always yields false, and the value is not kept, so setContentView follows
        // unconditionally.
        shouldRetry(0.42358303F, 0.7287174854288033, 0.3592131F, 1536218235008482288L);
        setContentView(R.layout.junk3_bddoa5_rqpxq121_activity_qcyckic7);
    }

}
