/*
 * Activity that reads a float threshold, drops it, and then inflates its layout.
 */
package junk8.wvuil6.kseuywatchsiw72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Siffihm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);getThreshold();
        setContentView(R.layout.junk8_wvuil6_kseuywatchsiw72_activity_siffihm3);
    }

    /**
     * Returns one fixed float between 0 and 1 on each call.
     */
    public static float getThreshold() { return 0.9012568F; }
}
