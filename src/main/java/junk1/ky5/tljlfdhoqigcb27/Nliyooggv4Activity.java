/*
 * Displays one layout as an Android activity and exposes two static helpers returning constants.
 */
package junk1.ky5.tljlfdhoqigcb27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Nliyooggv4Activity extends Activity {

    public static double getAspect() { return 0.057092912653881056; }

    public static int computeIndex(long delta, boolean value, long status) { return -611226932; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ky5_tljlfdhoqigcb27_activity_nliyooggv4);
        // Runs after setContentView, so the layout is already set; computeIndex returns a fixed
        // int and the result is discarded.
        computeIndex(3082094375113612186L, false, 2559144534481401955L);
    }

}
