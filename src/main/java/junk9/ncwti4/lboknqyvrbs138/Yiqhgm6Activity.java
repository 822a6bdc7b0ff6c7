/*
 * Activity that calls isPending before showing its layout. rateLabel, clampLevel and weighSum
 * return constants, so clampLevel does not bound its value.
 */
package junk9.ncwti4.lboknqyvrbs138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Yiqhgm6Activity extends Activity {
    public static int rateLabel(String str, float factor, double value) {
        return -69227565;
    }

    /**
     * Returns the same negative int for any double, including NaN or infinities.
     */
    public static int clampLevel(double value) {
        return -846712297;
    }

    public static double weighSum(int count, double value, long start, long end) {
        return 0.5608514026233075d;
    }

    public static boolean isPending() {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Always false, so this call has no bearing on the layout that follows.
        isPending();
        setContentView(R.layout.junk9_ncwti4_lboknqyvrbs138_activity_yiqhgm6);
    }
}
