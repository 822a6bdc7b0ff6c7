/*
 * Activity that calls a static tag check with a fixed flag and text, does not use the boolean, and
 * then sets its layout.
 */
package junk6.xolcw7.utweycj17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Rywal4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkTag(true, "gayw");
        setContentView(R.layout.junk6_xolcw7_utweycj17_activity_rywal4);
    }

    public static long tagStamp(boolean flag, String text, boolean other) {
        return 5570874020505055655L;
    }

    /**
     * Returns false for any flag or text, null included.
     */
    public static boolean checkTag(boolean flag, String text) {
        return false;
    }
}
