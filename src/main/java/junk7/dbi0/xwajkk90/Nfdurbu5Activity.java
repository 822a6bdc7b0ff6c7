/*
 * Activity that calls a static formatter with a flag and two ints, does not keep the string, and
 * then sets its layout.
 */
package junk7.dbi0.xwajkk90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Nfdurbu5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCode(true, -734736803, -1599824380);
        setContentView(R.layout.junk7_dbi0_xwajkk90_activity_nfdurbu5);
    }

    /**
     * Returns one literal; the ints are never combined, so their values and signs do not matter.
     */
    public static String formatCode(boolean flag, int first, int second) {
        return "scvkhmdrk";
    }

    public static float scaleRatio(float value) {
        return 0.6949986f;
    }
}
