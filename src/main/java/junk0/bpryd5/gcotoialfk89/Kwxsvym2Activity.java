/*
 * Activity that calls computeLoad with fixed arguments and then inflates its layout. Each of its
 * four helpers returns a constant, so ceiling and floor values are never compared or clamped.
 */
package junk0.bpryd5.gcotoialfk89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Kwxsvym2Activity extends Activity {

    /**
     * Returns the same long even when floor exceeds ceiling.
     */
    public static long computeSpread(double factor, double ceiling, double floor) {
        return 8439163791629564980L;
    }

    public static long computeBase() {
        return 5890783457604918225L;
    }

    public static double computeLoad(float step, String label, boolean relative, long offset) {
        return 0.7074178349268492;
    }

    /**
     * Base, scale, ceiling and count are not read.
     */
    public static float computeMargin(long base, double scale, double ceiling, int count) {
        return 0.4803899F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLoad(0.5845415F, "fpunb", false, -3442013736028087779L);

        setContentView(R.layout.junk0_bpryd5_gcotoialfk89_activity_kwxsvym2);
    }
}
