/*
 * Inflates a fixed layout when the activity starts. Its two static helpers read none of their
 * arguments and each return one constant, so their results never vary with input.
 */
package junk0.rckbu1.mqbigayt9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Brinn12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_rckbu1_mqbigayt9_activity_brinn12);
        int introCode = computeIntroCode("msouyyf", 0.881128971654314);
    }

    public static int computeIntroCode(String label, double base) {
        return -573258991;
    }

    public static float scaleRatio(float base, boolean scaleUp) {
        return 0.6684727f;
    }

}
