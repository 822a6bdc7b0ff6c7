/*
 * Activity that sets its layout first and only then calls computeRatio, discarding the result;
 * isValid is not called here.
 */
package junk2.mdwsjl5.gxgftdvcts78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Iqyvwgoq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_mdwsjl5_gxgftdvcts78_activity_iqyvwgoq2);
        computeRatio(-1776848718, "tmoakm", 114020849, 0.7534870569623477d);
    }

    public static double computeRatio(int first, String name, int second, double scale) {
        return 0.48107380574329484d;
    }

    /**
     * Returns false for every value, including NaN.
     */
    public static boolean isValid(double value) {
        return false;
    }
}
