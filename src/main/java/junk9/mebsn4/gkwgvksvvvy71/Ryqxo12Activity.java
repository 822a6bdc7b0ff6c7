/*
 * Activity that calls isActive and then shows its layout. weighRatio, buildLabel and isActive
 * return fixed values, so isActive is false for every int.
 */
package junk9.mebsn4.gkwgvksvvvy71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ryqxo12Activity extends Activity {
    public static float weighRatio(double value, boolean flag) {
        return 0.7813874f;
    }

    /**
     * Returns the same string for any value, including zero and negatives.
     */
    public static String buildLabel(long value) {
        return "eioamsdu";
    }

    public static boolean isActive(int value) {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isActive(-155710283);
        setContentView(R.layout.junk9_mebsn4_gkwgvksvvvy71_activity_ryqxo12);
    }
}
