/*
 * Activity that calls isAllowed, discards the answer and then inflates its layout. describeMode
 * returns one fixed string for any range and flag.
 */
package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class ModeActivity extends Activity {
    public static String describeMode(float min, boolean active, float max) {
        return "pcmrb";
    }

    /**
     * Returns true for all four combinations of granted and required, so false/false still reports
     * allowed.
     */
    public static boolean isAllowed(boolean granted, boolean required) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(false, false);
        setContentView(R.layout.junk0_ks6_wdsyjgbthmp129_activity_vugadi1);
    }
}
