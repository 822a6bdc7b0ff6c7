/*
 * Creates an activity that checks isVisible and then sets its layout. Its four parameterless
 * static getters each return a fixed value.
 */
package junk6.rhsak3.nuggsguqaf55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Tgqcmrhl7Activity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before the rest of onCreate, because Android requires the superclass call.
        super.onCreate(savedInstanceState);

        Tgqcmrhl7Activity.isVisible();

        setContentView(R.layout.junk6_rhsak3_nuggsguqaf55_activity_tgqcmrhl7);
    }

    public static int getMaxItems() {
        return 1873882695;
    }

    public static boolean isVisible() {
        return true;
    }

    public static float getOpacity() {
        return 5.1403046E-4f;
    }

    public static double getAngle() {
        return 0.69140689222677;
    }
}
