/*
 * Activity that sets its layout on creation after calling applyDelta. applyDelta and adjustBounds
 * have empty bodies, and isEnabled answers false for every value.
 */
package junk9.mebsn4.gkwgvksvvvy71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Dleoc7Activity extends Activity {
    public static void applyDelta(float delta, long value) {
    }

    public static boolean isEnabled(long value) {
        return false;
    }

    public static void adjustBounds(double start, double end, long from, long to) {
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyDelta(0.10182744f, 4293738716972393687L);
        // Comes after super.onCreate, because the base Activity setup must finish before content
        // is set.
        setContentView(R.layout.junk9_mebsn4_gkwgvksvvvy71_activity_dleoc7);
    }
}
