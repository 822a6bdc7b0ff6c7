/*
 * On creation, calls isAllowed with fixed arguments and then sets its layout; isAllowed and
 * isVisible always return true, and applyFilter does nothing.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

@SuppressWarnings("unused")
public class AllowedCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(-1751578505, "noccb", "thitkkm");
        setContentView(R.layout.junk6_hlipw3_rwabhxjec82_activity_qjhrxamd0);
    }

    public static boolean isVisible() {
        return true;
    }

    public static void applyFilter(int i, float f, String text, boolean b) {}

    /**
     * All three arguments are ignored, so the result is true for any input, including null
     * strings.
     */
    public static boolean isAllowed(int i, String first, String second) {
        return true;
    }
}
