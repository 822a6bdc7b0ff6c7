/*
 * Calls sizeCode with a fixed float before setting its layout. sizeCode, weightFactor, offsetRatio
 * and thresholdValue each return one constant regardless of input, and reset has an empty body, so
 * no call changes state or depends on call order.
 */
package junk6.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

@SuppressWarnings("unused")
public class SizeCodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sizeCode(0.19016284f);
        setContentView(R.layout.junk6_gevcuk3_wgkflhm11_activity_khwliagto5);
    }

    public static int sizeCode(float f) {
        return 1623502065;
    }

    public static double weightFactor(long l, boolean b, long i) {
        return 0.940412183076657d;
    }

    public static double offsetRatio(long l, float f, String text) {
        return 0.04071897789961376d;
    }

    /**
     * Both doubles and the flag are ignored, so every threshold query returns the same value.
     */
    public static double thresholdValue(double d, boolean b, double d1) {
        return 0.3281962667546817d;
    }

    public static void reset() {}
}
