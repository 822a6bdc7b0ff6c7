/*
 * Activity that calls an empty static reset hook and then sets its fixed layout; two other static
 * getters return constants.
 */
package junk6.xa9.mrpnyprvgwbegb108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Bmthpno1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has no body, so nothing is reset before the layout is set.
        resetState();
        setContentView(R.layout.junk6_xa9_mrpnyprvgwbegb108_activity_bmthpno1);
    }

    public static float readRatio() {
        return 0.6039105F;
    }

    public static String readTitle() {
        return "bhyql";
    }

    public static void resetState() {
    }
}
