/*
 * Inflates one layout after calling checkThreshold, whose answer is fixed, as is the answer from
 * isEnabled.
 */
package junk9.basic.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ThresholdActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(545958527, "udoaggpaal", 0.17105548341660415);
        setContentView(R.layout.junk9_oaysx1_uagmo83_activity_fuxssb2);
    }


    /**
     * Yields true for any minSize, key or limit, a null key included.
     */
    public static boolean checkThreshold(int minSize, String key, double limit) {
        return true;
    }


    /**
     * Always true, with no state to consult.
     */
    public static boolean isEnabled() {
        return true;
    }

}
