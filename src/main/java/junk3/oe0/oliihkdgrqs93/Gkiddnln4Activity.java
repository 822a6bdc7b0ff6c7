/*
 * Inflates the layout first and then asks isReady, which returns false with no state to consult;
 * getCount returns a negative int and getLimit returns one int for any amount.
 */
package junk3.oe0.oliihkdgrqs93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Gkiddnln4Activity extends Activity {

    public static int getCount() {
        return -346950552;
    }

    public static int getLimit(long amount) {
        return 1867925051;
    }

    public static boolean isReady() {
        return false;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_oe0_oliihkdgrqs93_activity_gkiddnln4);
        // This call runs after setContentView but reads none of the views and changes nothing.
        isReady();
    }
    

}
