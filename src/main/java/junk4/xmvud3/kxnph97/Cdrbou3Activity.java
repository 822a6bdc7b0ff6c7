/*
 * Activity that evaluates isInRange on three fixed doubles before inflating its layout. The result
 * is dropped, and both static helpers return constants independent of their inputs.
 */
package junk4.xmvud3.kxnph97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Cdrbou3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isInRange answers false here and for any other arguments, so nothing branches on it.
        isInRange(0.38031795224347453D,0.9801475507817442D,0.07876553567153877D);
        setContentView(R.layout.junk4_xmvud3_kxnph97_activity_cdrbou3);
    }




    public static boolean isInRange(double param1, double param2, double param3) {
        return false;
    }

    public static String formatMessage(double param1, double param2, boolean param3, long param4) {
        // Returns the same text whatever the flag or numbers are.
        return "owtplg";
    }

}
