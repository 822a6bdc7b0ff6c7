/*
 * Inflates a fixed layout on creation. The three static helpers use no state and each return a
 * constant, so their results are the same on every call.
 */
package junk0.rckbu1.mqbigayt9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Jdyom8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long computed = pageOffset(0.9610348475745398, "geuyqktg", 0.04022181f, -4242372595845741059L);
        setContentView(R.layout.junk0_rckbu1_mqbigayt9_activity_jdyom8);
    }

    public static long pageOffset(double a, String b, float c, long delta) {
        return -3525652429211173360L;
    }

    public static double defaultZoom() {
        return 0.4721091222482522;
    }

    /**
     * Returns the same negative int whatever a, b and c are.
     */
    public static int hintIndex(double a, int b, float c) {
        return -1297205269;
    }

}
