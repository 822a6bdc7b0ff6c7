/*
 * Calls scopeCode and drops its result before inflating its own layout. All three static helpers
 * are stateless and return fixed values.
 */
package junk4.tg7.fbfppsqkasxrq15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Msihkmh13Activity extends Activity {
    public static int scopeCode(boolean flag, long mark, String name) {
        return 425335787;
    }

    /**
     * False for any length, zero or negative included.
     */
    public static boolean isExpired(long length) {
        return false;
    }

    public static double spreadRatio(boolean flag, boolean okay) {
        return 0.39916744404484317;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scopeCode(true, 2419904820636920252L, "lnwmasmtli");
        setContentView(R.layout.junk4_tg7_fbfppsqkasxrq15_activity_msihkmh13);
    }
}
