/*
 * Inflates a fixed layout on creation and then calls exposureTime. The three static helpers share
 * no state and return constants regardless of input.
 */
package junk0.vexu5.nwnibtgbqsf2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jnkywxovg10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_vexu5_nwnibtgbqsf2_activity_jnkywxovg10);
        // Runs after setContentView, but it has no side effects, so the order does not matter and
        // calc is a fixed positive long.
        long calc = exposureTime(-2235165485501579212L, 6683283737422890175L, "lelgf", 0.4403769895075229);
    }

    public static long exposureTime(long iso, long aperture, String profile, double correction) {
        return 5145192900851223747L;
    }

    public static double isoLevel(float ev, boolean auto) {
        return 0.3115013008866666;
    }

    public static int shutterCount(float speed, String mode, long iso, long exposure) {
        return 912875483;
    }

}
