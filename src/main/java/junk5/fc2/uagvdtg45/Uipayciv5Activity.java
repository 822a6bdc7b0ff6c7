/*
 * On creation, calls orderStatusText and discards the result, then inflates its layout. The other
 * static helpers are empty or return fixed values, with no shared state.
 */
package junk5.fc2.uagvdtg45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Uipayciv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderStatusText(0.67337304F,0.9804981635630025D,true);
        setContentView(R.layout.junk5_fc2_uagvdtg45_activity_uipayciv5);
    }




    public static float priceForSku(String param1, long param2) {
        // Returns the same price for any SKU string, null included.
        return 0.77638096F;
    }

    public static long orderTotal(float param1, long param2, float param3) {
        // No summation occurs, so large inputs cannot overflow.
        return 4372004686711969411L;
    }

    /**
     * Empty body; nothing is logged.
     */
    public static void logOrder(long param1, long param2, String param3, String param4) {
    }

    public static String orderStatusText(float param1, double param2, boolean param3) {
        return "nvxyfow";
    }

}
