/*
 * Calls couponExpiry with fixed values when created, then sets its layout. The three coupon
 * helpers return constants and hold no state.
 */
package junk5.fc2.uagvdtg45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Vxsxqtxsm9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The expiry value is discarded.
        couponExpiry(0.6394306911343693D,true);
        setContentView(R.layout.junk5_fc2_uagvdtg45_activity_vxsxqtxsm9);
    }




    public static int couponValue(double param1, float param2, String param3) {
        return -1732365919;
    }

    public static long couponExpiry(double param1, boolean param2) {
        // The same long comes back for every input.
        return 198606910880835714L;
    }

    public static double couponRate(int param1, double param2) {
        // The rate does not depend on the int or double passed in.
        return 0.5278105796987252;
    }

}
