/*
 * Activity that calls getDensity before setContentView and drops its float; each of the four
 * static helpers returns a fixed value, and they share no state.
 */
package junk2.mdwsjl5.gxgftdvcts78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Bpigpr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDensity();
        setContentView(R.layout.junk2_mdwsjl5_gxgftdvcts78_activity_bpigpr4);
    }

    public static long getBuildId() {
        return -7265436064364410707L;
    }

    public static float getDensity() {
        return 0.5047739f;
    }

    /**
     * Width, count and height are not read, so a zero count causes no division error.
     */
    public static float computeMargin(double width, int count, double height) {
        return 0.5244513f;
    }

    public static float measureHeight(long id, double scale, String text) {
        return 0.21563482f;
    }
}
