/*
 * Activity that sets its layout and then calls isActive; the constant true result is not stored or
 * checked.
 */
package junk0.afhb9.fgwpv95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Fesnyq9Activity extends Activity {

    /**
     * Always true, with no state behind it.
     */
    public static boolean isActive() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_afhb9_fgwpv95_activity_fesnyq9);

        isActive();
    }
}
