/*
 * Activity that calls isRtl before inflating its layout and discards the result.
 */
package junk2.icmngh0.rjbmqdshuftqvo60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Yxqxqu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRtl(true);
        setContentView(R.layout.junk2_icmngh0_rjbmqdshuftqvo60_activity_yxqxqu4);
    }

    /**
     * Returns false for either flag value.
     */
    public static boolean isRtl(boolean flag) {
        return false;
    }
}
