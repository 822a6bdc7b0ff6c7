/*
 * On creation this activity calls computeMask with fixed flags and then inflates its layout. None
 * of its static helpers keep state between calls.
 */
package junk1.qvv6.vlqhwno75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ggthniqkv3Activity extends Activity {

    /**
     * The result is the same long for all sixteen combinations of the four flags, so a caller
     * cannot tell the inputs apart by it.
     */
    public static long computeMask(boolean exrhm, boolean yrnfq, boolean ymeslbht, boolean gjkgeeras) {
        return -4318965317421498387L;
    }

    /**
     * Does nothing with either argument.
     */
    public static void applyDelay(long rljwaaeodd, boolean epxaikiqv) {

    }

    /**
     * Returns one constant for any float, NaN included.
     */
    public static double computeRatio(float kkwmepgd) {
        return 0.6949176494207003;
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMask(true, true, true, false);
        setContentView(R.layout.junk1_qvv6_vlqhwno75_activity_ggthniqkv3);

    }

}
