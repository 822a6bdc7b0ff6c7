/*
 * Activity whose onCreate only runs the base setup and inflates its layout, calling none of its
 * helpers. applyFlags and logMessage have empty bodies, and the other two return constants.
 */
package junk9.ncwti4.lboknqyvrbs138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Tuekmxecy4Activity extends Activity {
    public static void applyFlags(boolean first, boolean second, float factor) {
    }

    /**
     * Does nothing with str, so null or empty strings are accepted.
     */
    public static void logMessage(String str) {
    }

    public static int countRetries() {
        return -48412431;
    }

    public static double scaleFactor(int x, int y, int z, String str) {
        return 0.28894003215003317d;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk9_ncwti4_lboknqyvrbs138_activity_tuekmxecy4);
    }
}
