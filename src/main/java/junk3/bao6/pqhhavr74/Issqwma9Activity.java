/*
 * Activity that inflates one layout in onCreate after calling getTitle; each of its five static
 * helpers returns a fixed literal without reading its parameters.
 */
package junk3.bao6.pqhhavr74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Issqwma9Activity extends Activity {
    public static int getIndex(float rate, long value, String name) {
        return 804050689;
    }

    public static String getTitle(long value, long increment, String desc) {
        return "vnmvkhbq";
    }

    public static float getRatio(double value) {
        return 0.19418508f;
    }

    /**
     * Returns true on every call.
     */
    public static boolean isVisible() {
        return true;
    }

    public static double computeAverage(float rate, float threshold) {
        return 0.4807034890680655;
    }

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // Both long arguments and desc are ignored, so getTitle yields the same string for any
        // values; the result is discarded.
        getTitle(-7475619643942200124L, 6655044877373511073L, "aidbdv");
        setContentView(R.layout.junk3_bao6_pqhhavr74_activity_issqwma9);
    }

}
