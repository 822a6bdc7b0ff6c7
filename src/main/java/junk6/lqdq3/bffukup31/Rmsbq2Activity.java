/*
 * Calls checkLimit and drops its result before inflating the layout. Each static helper returns a
 * constant and ignores its parameters.
 */
package junk6.lqdq3.bffukup31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Rmsbq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkLimit(1820615719, -518618342);

        setContentView(R.layout.junk6_lqdq3_bffukup31_activity_rmsbq2);
    }
    

    /**
     * Answers false for any value and limit, so checking 1820615719 against -518618342 still
     * returns false.
     */
    public static boolean checkLimit(int value, int limit) {
        return false;
    }

    public static float baseRate() {
        return 0.00040233135F;
    }

    public static float mixValue(float first, float second, boolean flag) {
        return 0.9306308F;
    }

    public static double calcRatio(long total, int count) {
        return 0.17549920208868686;
    }

    public static int maxCount() {
        return 803802302;
    }
    
}
