/*
 * Activity that calls sumTotals with fixed arguments during onCreate and then inflates its layout.
 * Both static helpers return constants and share no state.
 */
package junk4.xmvud3.kxnph97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ebhahnno2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumTotals(-7168787835632152251L,true,8638274041102608012L,6047172652934148455L);
        setContentView(R.layout.junk4_xmvud3_kxnph97_activity_ebhahnno2);
    }




    /**
     * Nothing is added up: the result is the same long whatever the inputs, so no overflow can
     * arise here.
     */
    public static long sumTotals(long param1, boolean param2, long param3, long param4) {
        return -1807212091735255478L;
    }

    public static boolean hasPending() {
        // Returns false, with no queue or counter behind it.
        return false;
    }

}
