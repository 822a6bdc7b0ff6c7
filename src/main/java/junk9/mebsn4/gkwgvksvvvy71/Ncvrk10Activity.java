/*
 * Activity that inflates its layout after calling pickMode. Its helpers return fixed values:
 * isStable is false for any double, and estimateRate does not depend on count or total.
 */
package junk9.mebsn4.gkwgvksvvvy71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ncvrk10Activity extends Activity {
    /**
     * Gives the same result for true and false, so flag has no effect.
     */
    public static int pickMode(boolean flag) {
        return -81957699;
    }

    public static float estimateRate(int count, int total) {
        return 0.19859475f;
    }

    public static boolean isStable(double value) {
        return false;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        pickMode(false);
        setContentView(R.layout.junk9_mebsn4_gkwgvksvvvy71_activity_ncvrk10);
    }
}
