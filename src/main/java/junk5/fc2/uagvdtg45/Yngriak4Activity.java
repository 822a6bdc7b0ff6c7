/*
 * Activity that calls wishIndex during onCreate, discards the int, then inflates its layout. The
 * helpers keep no list of wishes.
 */
package junk5.fc2.uagvdtg45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Yngriak4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wishIndex(0.8842193776644537D);
        setContentView(R.layout.junk5_fc2_uagvdtg45_activity_yngriak4);
    }




    /**
     * Empty body, so wishCount does not change after this call.
     */
    public static void addWish(String param) {
    }

    public static int wishCount(float param1, int param2, double param3, long param4) {
        // Returns a constant whatever the arguments.
        return 387920338;
    }

    public static float wishPriority(float param1, boolean param2, boolean param3) {
        return 0.06427342F;
    }

    public static int wishIndex(double param) {
        // Returns a fixed int; the double is ignored.
        return 1063374777;
    }

}
