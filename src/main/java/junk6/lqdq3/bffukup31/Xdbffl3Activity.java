/*
 * Calls deriveSeed, ignoring its return, and then inflates the activity's layout. The static
 * helpers do no computing: each returns one constant.
 */
package junk6.lqdq3.bffukup31;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Xdbffl3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        deriveSeed(0.7466290899300431, "xpwphhuv", 0.0008326769F, 3794701209039951177L);

        setContentView(R.layout.junk6_lqdq3_bffukup31_activity_xdbffl3);
    }
    

    public static long deriveSeed(double factor, String text, float weight, long base) {
        return -4912193133899892503L;
    }

    /**
     * Returns true even when min exceeds max or value lies outside them, since no argument is
     * compared.
     */
    public static boolean isValid(int value, float min, float max) {
        return true;
    }

    public static long pickId(boolean flag, double value, String text) {
        return 2661017861569533312L;
    }
    
}
