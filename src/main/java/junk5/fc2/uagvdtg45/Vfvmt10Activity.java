/*
 * Activity that calls cartSize with fixed values during onCreate and then inflates its layout. The
 * three static helpers keep no cart state.
 */
package junk5.fc2.uagvdtg45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Vfvmt10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The size is dropped, and the arguments do not influence it.
        cartSize(-540664217,"sqk",false,0.73274565F);
        setContentView(R.layout.junk5_fc2_uagvdtg45_activity_vfvmt10);
    }




    /**
     * Empty body; no item is stored, so cartSize is unaffected by it.
     */
    public static void addToCart(int param1, String param2, double param3, double param4) {
    }

    public static int cartSize(int param1, String param2, boolean param3, float param4) {
        return -2119654771;
    }

    public static int cartCode(String param1, float param2, String param3) {
        // Returns a constant code for any strings or float.
        return -309026502;
    }

}
