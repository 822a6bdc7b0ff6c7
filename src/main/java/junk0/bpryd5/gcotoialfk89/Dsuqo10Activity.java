/*
 * Activity that calls the empty applySetting with fixed values before setting its layout; neither
 * helper stores anything.
 */
package junk0.bpryd5.gcotoialfk89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dsuqo10Activity extends Activity {

    /**
     * Nothing is applied; value, enabled and name are not read, so a null name is accepted.
     */
    public static void applySetting(int value, boolean enabled, String name) {
    }

    /**
     * Empty body; value is not read.
     */
    public static void updateSpeed(float value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySetting(1432951221, false, "lyiskf");

        setContentView(R.layout.junk0_bpryd5_gcotoialfk89_activity_dsuqo10);
    }
}
