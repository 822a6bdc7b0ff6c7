/*
 * Activity that passes a fixed negative timeout to updateTimeout, which ignores it, and then
 * inflates its layout. getRatio and getCount return constants for any input.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class TimeoutActivity extends Activity {
    public static void updateTimeout(long timeout) {
    }

    public static float getRatio(int total) {
        // Returns the same ratio even when total is zero, and no division takes place.
        return 0.50255305f;
    }

    public static int getCount(long since) {
        return 1392696352;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative timeout is accepted because updateTimeout does no range check.
        updateTimeout(-6640974173784176987L);
        setContentView(R.layout.junk0_ks6_wdsyjgbthmp129_activity_rivjhosc6);
    }
}
