/*
 * Activity that calls captureTimestamp before inflating its layout and discards the long it
 * returns.
 */
package junk2.lyyrk9.arlcrquschk117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Wdvltc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        captureTimestamp(true, 0.9672668f, 0.1562658960017751d);
        setContentView(R.layout.junk2_lyyrk9_arlcrquschk117_activity_wdvltc5);
    }

    /**
     * Returns a fixed long rather than a clock reading; none of the arguments are read.
     */
    public static long captureTimestamp(boolean flag, float factor, double offset) {
        return -7478362693019617135L;
    }
}
