/*
 * Activity that calls a static helper during onCreate, discards its result, then sets its layout.
 */
package junk2.icmngh0.rjbmqdshuftqvo60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dcqdnfo1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScaleFactor();
        setContentView(R.layout.junk2_icmngh0_rjbmqdshuftqvo60_activity_dcqdnfo1);
    }

    /**
     * Returns the same fixed float on every call and takes no input.
     */
    public static float getScaleFactor() {
        return 0.023344874f;
    }
}
