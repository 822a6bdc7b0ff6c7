/*
 * Activity that calls isExpired before inflating its layout. isExpired and isPending both ignore
 * the anchor, so no stamp ever counts as expired and every stamp counts as pending.
 */
package junk3.sc8.lymvpdibgoxdlt58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Yniegch10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(6172886796037901484L);
        setContentView(R.layout.junk3_sc8_lymvpdibgoxdlt58_activity_yniegch10);    }

    public static boolean isExpired(long anchor) {
        return false;
    }

    /**
     * Returns true every time, even for the anchor that onCreate passes to isExpired.
     */
    public static boolean isPending(long anchor) {
        return true;
    }

    public static String labelFor(float factor, long anchor, double weight) {
        return "rixla";
    }
}
