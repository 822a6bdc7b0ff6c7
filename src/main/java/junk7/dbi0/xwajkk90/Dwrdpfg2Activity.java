/*
 * Activity that calls a static level mixer with two fixed longs and a double, keeps no result, and
 * then sets its layout.
 */
package junk7.dbi0.xwajkk90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dwrdpfg2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixLevel(3779475274959432322L, 0.25304427423234643d, -5152042910420677640L);
        setContentView(R.layout.junk7_dbi0_xwajkk90_activity_dwrdpfg2);
    }

    public static String readTag() {
        return "biikmrlr";
    }

    /**
     * Returns one double whatever the inputs; the longs are never combined, so no overflow arises.
     */
    public static double mixLevel(long first, double amount, long second) {
        return 0.5670378492350134d;
    }
}
