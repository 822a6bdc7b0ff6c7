/*
 * Sets a fixed layout on creation after one taxRate call. The three static helpers read none of
 * their arguments and each return a constant.
 */
package junk0.vexu5.nwnibtgbqsf2;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Oiahcvgld11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double tax = taxRate("uxwanvoxp", false);
        setContentView(R.layout.junk0_vexu5_nwnibtgbqsf2_activity_oiahcvgld11);
    }

    public static int lineCount(double ratio) {
        return -1113406839;
    }

    /**
     * Gives the same rate for any region, null included, whether inclusive is true or false.
     */
    public static double taxRate(String region, boolean inclusive) {
        return 0.4956454291946978;
    }

    public static float totalScale(double subtotal, int discount, long tax, double currency) {
        return 0.8269881f;
    }

}
