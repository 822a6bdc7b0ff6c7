/*
 * Activity that calls isWithin before inflating its layout. isWithin answers true for any inputs,
 * and resetFlag does nothing.
 */
package junk3.sc8.lymvpdibgoxdlt58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Qjuvpntb9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithin(3069381376117177040L, 0.4678033f, 0.76541716f);
        setContentView(R.layout.junk3_sc8_lymvpdibgoxdlt58_activity_qjuvpntb9);    }

    /**
     * Empty body, so the reverse flag changes nothing.
     */
    public static void resetFlag(boolean reverse) {
    }

    public static boolean isWithin(long timestamp, float width, float height) {
        return true;
    }
}
