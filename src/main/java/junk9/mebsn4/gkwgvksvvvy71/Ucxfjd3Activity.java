/*
 * Activity that calls computeFactor once before displaying its layout.
 */
package junk9.mebsn4.gkwgvksvvvy71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.yiliangscan.R;

public class Ucxfjd3Activity extends Activity {
    /**
     * Returns one constant for all four combinations of first and second.
     */
    public static double computeFactor(boolean first, boolean second) {
        return 0.8317951823110239d;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeFactor(true, true);
        setContentView(R.layout.junk9_mebsn4_gkwgvksvvvy71_activity_ucxfjd3);
    }
}
